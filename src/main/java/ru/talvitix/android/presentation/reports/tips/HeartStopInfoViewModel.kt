/*
 * Starts the heart-stop view model from a default state and adds nothing to its base.
 */
package ru.talvitix.android.presentation.reports.tips

import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel

class HeartStopInfoViewModel @Inject constructor() : BaseViewModel<HeartStopInfoState>(
        HeartStopInfoState()
){

}
