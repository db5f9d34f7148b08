/*
 * Holds the legend screen's fixed, data-free state; all of its behaviour is inherited from
 * BaseViewModel.
 */
package ru.talvitix.android.presentation.ergomotionlegend

import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel

class ErgomotionLegendViewModel @Inject constructor() :
    BaseViewModel<ErgomotionLegendState>(ErgomotionLegendState)
