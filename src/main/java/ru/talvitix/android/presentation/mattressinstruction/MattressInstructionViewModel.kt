/*
 * View model for the instruction screen, starting BaseViewModel with the single
 * MattressInstructionState and injectable without dependencies.
 */
package ru.talvitix.android.presentation.mattressinstruction

import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel

class MattressInstructionViewModel @Inject constructor() :
    BaseViewModel<MattressInstructionState>(MattressInstructionState)
