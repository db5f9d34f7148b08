/*
 * Builds the legend screen's view model, starting from the singleton MattressLegendState.
 */
package ru.talvitix.android.presentation.mattresslegend

import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel

class MattressLegendViewModel @Inject constructor() : BaseViewModel<MattressLegendState>(MattressLegendState)
