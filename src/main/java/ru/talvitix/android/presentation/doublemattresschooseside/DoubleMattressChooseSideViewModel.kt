/*
 * Drives side selection for a double mattress. Picking a side enables the next button. Pressing
 * next either asks for confirmation when that side is taken, or saves the device and its side
 * config. After saving, a disconnected device goes on to the Wi-Fi password screen, while a
 * connected one is rebound and leads to the success screen. Initial state is copied from the
 * params with no side picked. The button moves from NONACTIVE to ACTIVE on a choice, to PROGRESS
 * while connecting, and back to ACTIVE.
 */
package ru.talvitix.android.presentation.doublemattresschooseside

import com.github.terrakok.modo.back
import com.github.terrakok.modo.forward

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.talvitix.android.R
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.mattress.MattressConfig
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.view.ButtonProgressState

class DoubleMattressChooseSideViewModel @Inject constructor(
    val deviceInteractor: DeviceInteractor,
    val mattressInteractor: MattressInteractor,
    val params: DoubleMattressChooseSideParams
) : BaseViewModel<DoubleMattressChooseSideState>(
    DoubleMattressChooseSideState(
        deviceId = params.mattress.deviceId,
        deviceConnected = params.mattressConnected,
        selectedSide = MattressSide.NONE,
        rightSideBusy = params.rightSideBusy,
        leftSideBusy = params.leftSideBusy
    )
) {

    override fun backPressed() {
        modo.back()
    }

    /**
     * Any choice, including repeating the current side, makes the next button active.
     */
    fun chooseSide(side: MattressSide) {
        updateState {
            it.copy(
                selectedSide = side,
                buttonNextState = ButtonProgressState.ACTIVE
            )
        }
    }

    /**
     * Does nothing until a side is picked; a busy side needs confirmation before connecting.
     */
    fun nextPressed() {
        if (state.selectedSide == MattressSide.NONE) return
        if (checkSideBusy(state.selectedSide)) {
            showConfirmNotification()
        } else {
            connectToMattress()
        }
    }

    /**
     * Connects straight away, bypassing nextPressed's side guard and busy check.
     */
    fun confirmConnect() {
        connectToMattress()
    }

    private fun showConfirmNotification() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                NotificationEvent(
                    R.string.connect_to_busy_side_message,
                    1020,
                    R.string.connect_to_busy_side_title,
                    R.string.connect_the_gadget,
                    R.string.cancel,
                    DialogButtonType.NEUTRAL,
                    R.drawable.ic_attention_alert
                )
            )
        }
    }

    /**
     * A side other than LEFT or RIGHT counts as busy, so it always goes through the confirmation
     * notification.
     */
    private fun checkSideBusy(selectedSide: MattressSide) = when (selectedSide) {
        MattressSide.LEFT -> state.leftSideBusy
        MattressSide.RIGHT -> state.rightSideBusy
        else -> true
    }

    private fun connectToMattress() = vmScopeErrorHandled.launch {
        // PROGRESS is set first so the button shows work while the device and config are saved.
        updateState {
            it.copy(buttonNextState = ButtonProgressState.PROGRESS)
        }
        deviceInteractor.saveDevice(params.mattress)
        val mattressConfig = MattressConfig(
            deviceId = state.deviceId,
            currentSide = state.selectedSide
        )
        deviceInteractor.saveMattressConfig(mattressConfig)
        // A device that is not connected needs Wi-Fi setup next, so the button is reset before
        // leaving and no rebind happens.
        if (!state.deviceConnected) {
            updateState {
                it.copy(buttonNextState = ButtonProgressState.ACTIVE)
            }
            modo.forward(Screens.WifiPassword(params.mattress))
            return@launch
        }
        try {
            // Snapshot of the state, so rebinding and the success screen use the same device id.
            val currentState = state
            mattressInteractor.rebindTrackerToPelrerex(currentState.deviceId)
            modo.forward(Screens.DeviceConnectSuccess(currentState.deviceId))
        } finally {
            updateState {
                it.copy(buttonNextState = ButtonProgressState.ACTIVE)
            }
        }
    }
}
