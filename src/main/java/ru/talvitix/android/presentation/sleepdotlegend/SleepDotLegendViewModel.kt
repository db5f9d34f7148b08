/*
 * Legend view model whose initial state copies isFullLegend from the injected fragment params. It
 * adds no behavior of its own.
 */
package ru.talvitix.android.presentation.sleepdotlegend

import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel

class SleepDotLegendViewModel @Inject constructor(
    params: SleepDotLegendFragmentParams,
) : BaseViewModel<SleepDotLegendState>(
    initialState = SleepDotLegendState(
        isFullLegend = params.isFullLegend
    )
)
