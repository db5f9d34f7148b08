/*
 * Seeds the legend screen state from the launch parameters' legend type, and forwards the
 * demo-close action with the configured close mode.
 */
package ru.talvitix.android.presentation.legend

import javax.inject.Inject

import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

class LegendViewModel @Inject constructor(
    private val params: LegendScreenParams
) : BaseViewModel<LegendState>(LegendState(params.legendType)) {

    fun closeDemoClicked() {
        DemoClose.close(modo, params.demoCloseMode)
    }
}
