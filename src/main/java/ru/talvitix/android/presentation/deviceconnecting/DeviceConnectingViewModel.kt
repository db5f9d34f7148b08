/*
 * Drives the device-connecting screen. When the target device is a Mattress, it starts a wifi
 * connection attempt and also collects the mattress connection state flow to update the progress
 * shown. A Connecting state copies its progress into the screen state, while Connected or
 * Disconnected both set progress to 100. Only Connected also makes the mattress the default device
 * and replaces this screen with the success screen. The connection job is kept so that leaving the
 * screen can cancel it.
 */
package ru.talvitix.android.presentation.deviceconnecting

import com.github.terrakok.modo.newStack
import com.github.terrakok.modo.replace
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens

class DeviceConnectingViewModel @Inject constructor(
    private val params: DeviceConnectingScreenParams,
    private val mattressInteractor: MattressInteractor,
    val deviceInteractor: DeviceInteractor,
    private val userInteractor: UserInteractor
) : BaseViewModel<DeviceConnectingState>(DeviceConnectingState(progress = START_CONNECTION_PROGRESS_START)) {

    /**
     * Holds only the latest connection attempt; a retry overwrites it, so backPressed cancels just
     * the most recent job.
     */
    private var mattressConnectingJob: Job? = null

    init {
        when (val device = params.device) {
            is Mattress -> {
                startMattressConnection(device)
                // Observation is started only once here, so retries through repeatDialogClicked
                // reuse this collector instead of adding another one.
                observeMattressConnection(device)
            }
        }
    }

    override fun backPressed() {
        super.backPressed()
        // Close connection, since a user is leaving screen
        if (mattressConnectingJob?.isActive == true) {
            // This cancels only the connect call; the state collector launched in
            // observeMattressConnection is a separate coroutine and keeps running.
            mattressConnectingJob?.cancel()
        }
    }

    // region UI actions
    fun repeatDialogClicked() {
        when (val device = params.device) {
            is Mattress -> startMattressConnection(device)
        }
    }

    fun cancelDialogClicked() {
        backPressed()
    }

    fun onUnauthorizedConfirmedClicked() {
        vmScopeErrorHandled.launch {
            // Logout runs to completion before the Welcome stack is opened; if it throws, the
            // navigation below is skipped.
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }
    // endregion

    // region Mattress
    /**
     * Attempt to establish mattress wifi connection
     */
    private fun startMattressConnection(mattress: Mattress) {
        mattressConnectingJob = vmScopeErrorHandled.launch {
            mattressInteractor.connectMattress(mattress, params.wifiPassword)
        }
    }

    private fun observeMattressConnection(mattress: Mattress) {
        vmScopeErrorHandled.launch {
            mattressInteractor.observeMattressState()
                .collect { state ->
                    when (state) {
                        is DeviceConnectionState.Connecting -> updateState { it.copy(progress = state.progress) }
                        is DeviceConnectionState.Connected -> {
                            updateState { it.copy(progress = COMPLETE_CONNECTION_PROGRESS_COMPLETED) }
                            // The default device is set before navigating, so the success screen
                            // opens only after setDefaultDevice has returned.
                            deviceInteractor.setDefaultDevice(mattress)
                            modo.replace(Screens.DeviceConnectSuccess(mattress.deviceId))
                        }
                        is DeviceConnectionState.Disconnected -> updateState { it.copy(progress = COMPLETE_CONNECTION_PROGRESS_COMPLETED) }
                    }
                }
        }
    }
    // endregion
}

/**
 * Progress value the screen state starts with.
 */
private const val START_CONNECTION_PROGRESS_START = 0

/**
 * Progress shown once connecting ends, whether it succeeded or dropped.
 */
private const val COMPLETE_CONNECTION_PROGRESS_COMPLETED = 100
