/*
 * Runs the general screen in demo mode from a fixed idle state; only starting monitoring and
 * closing the demo act, both driven by the injected params' demo close mode.
 */
package ru.talvitix.android.presentation.pillowgeneral

import com.github.terrakok.modo.forward
import javax.inject.Inject
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

class PillowGeneralDemoViewModel @Inject constructor(
    private val params: PillowGeneralScreenParams
) : PillowGeneralAbsViewModel(DEMO_STATE) {

    override fun startMonitoringClicked() {
        // Forwards to the realtime data screen with a true flag and the same demo close mode, so
        // that screen receives the same close mode.
        modo.forward(
            Screens.RealtimeDataScreen(
                true,
                params.demoCloseMode
            )
        )
    }

    override fun monitoringTimeClicked() {}

    override fun noConnectionTextButtonClicked() {}

    override fun onBluetoothPermissionNotGranted() {}

    fun closeDemoClicked() {
        DemoClose.close(modo, params.demoCloseMode)
    }

    override fun resumed() {}

    override fun audioPlayerClicked() {}

    override fun audioPlayerPlayPauseClicked() {}

    override fun audioPlayerCloseClicked() {}
}

/**
 * Starting state: Idle with Time(22, 0) and default flags, plus an inactive player; no handler
 * here updates it.
 */
private val DEMO_STATE = PillowGeneralState(
    GeneralState.Idle(
        Time(22, 0)
    ),
    PlayerState.Inactive
)
