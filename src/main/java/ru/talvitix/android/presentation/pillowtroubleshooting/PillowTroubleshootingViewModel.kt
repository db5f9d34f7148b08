/*
 * Handles ending the demo by passing modo and the injected params' close mode, which may be null,
 * to DemoClose.close. Back navigation comes from BaseViewModel.
 */
package ru.talvitix.android.presentation.pillowtroubleshooting

import javax.inject.Inject

import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

class PillowTroubleshootingViewModel @Inject constructor(
    private val params: PillowTroubleshootingScreenParams
) : BaseViewModel<PillowTroubleshootingState>(PillowTroubleshootingState) {

    fun closeDemoClicked() {
        DemoClose.close(modo, params.demoCloseMode)
    }
}
