/*
 * Runs the auto-connect screen. A device search starts when the view model is created, and each
 * found device is added once, by deviceId, to the state list. A click stores the chosen device in
 * selectedDevice, then branches by type. An Ergomotion is connected and then confirmed through a
 * dialog event. A Mattress goes through the mattress interactor's two callbacks. Anything else is
 * connected, saved and followed by the success screen. searchJob keeps searches to one at a time,
 * and connecting() marks the single item being connected, while each step reads its device back
 * from state.
 */
package ru.talvitix.android.presentation.autoconnect

import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.ErgomotionConfirmEvent
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.navigation.Screens

/**
 * Both pauses come before selectedDevice is read, so the device used is whatever is stored after
 * the delay.
 */
private const val ERGOMOTION_REFUSED_DELAY_MILLIS = 500L
private const val ERGOMOTION_CONFIRMED_DELAY_MILLIS = 500L

class AutoConnectViewModel @Inject constructor(
    params: AutoConnectScreenParams,
    private val deviceInteractor: DeviceInteractor,
    private val pillowInteractor: PillowInteractor,
    private val mattressInteractor: MattressInteractor,
    private val sleepDotInteractor: SleepDotInteractor,
    private val ergomotionInteractor: ErgomotionInteractor,
    private val userInteractor: UserInteractor,
    private val analytics: Analytics
) : BaseViewModel<AutoConnectState>(
    AutoConnectState(
        showBackButton = params.showBackButton
    )
) {

    /**
     * Kept so a new search is skipped while this one is active, and so selectConfirmed can cancel
     * it.
     */
    private var searchJob: Job? = null

    init {
        // Because this search is already active, a resumed() call during it finds the job running
        // and starts nothing.
        searchDevices()
    }

    fun searchClicked() {
        searchDevices()
    }

    fun resumed() {
        if (state.devices.isEmpty()) {
            searchDevices()
        }
    }

    fun deviceClicked(position: Int) {
        // position indexes state.devices as last drawn. The device is stored first because every
        // branch below reads it back from state rather than taking it as an argument.
        val selectedDevice = state.devices[position].device
        updateState {
            it.copy(
                selectedDevice = selectedDevice
            )
        }
        if (selectedDevice is Ergomotion) {
            ergomotionConfirmSelection()
        } else if (selectedDevice is Mattress) {
            mattressConfirmSelection()
        } else {
            selectConfirmed()
        }
    }

    fun addManuallyClicked() {
        modo.forward(Screens.DeviceTypeSelect)
    }

    /**
     * The stored device is replaced by a copy carrying the picked type, so selectConfirmed
     * connects and saves the typed copy. setErgomotionType still receives the earlier instance
     * together with the type.
     */
    fun ergomotionConfirmed(type: ErgomotionType) = vmScopeErrorHandled.launch {
        delay(ERGOMOTION_CONFIRMED_DELAY_MILLIS)
        val device = state.selectedDevice ?: return@launch
        if (device !is Ergomotion) return@launch
        updateState {
            it.copy(selectedDevice = device.copy(type = type))
        }

        ergomotionInteractor.setErgomotionType(device, type)
        ergomotionInteractor.sendCommand(device, Command.LightToggle)
        selectConfirmed()
    }

    /**
     * Sends LightToggle and then disconnects. ergomotionConfirmSelection sends the same command
     * after connecting.
     */
    fun ergomotionRefused() = vmScopeErrorHandled.launch {
        delay(ERGOMOTION_REFUSED_DELAY_MILLIS)
        val device = state.selectedDevice ?: return@launch
        if (device !is Ergomotion) return@launch
        ergomotionInteractor.sendCommand(device, Command.LightToggle)
        ergomotionInteractor.disconnect(device)
    }

    fun retryClicked() = vmScopeErrorHandled.launch {
        // Ignored while any connection runs. Otherwise it repeats deviceClicked's type branch for
        // the device already stored.
        if (state.connecting) return@launch
        val selectedDevice = state.selectedDevice ?: return@launch
        if (selectedDevice is Ergomotion) {
            ergomotionConfirmSelection()
        } else if (selectedDevice is Mattress) {
            mattressConfirmSelection()
        } else selectConfirmed()
    }

    fun onRepeatMattressErrorDialogClicked() = mattressConfirmSelection()

    fun onCancelErrorDialogClicked() {
        // Only updates state: no item stays marked as connecting and every item is fully visible
        // again.
        connecting(null)
    }

    fun onUnauthorizedConfirmedClicked() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()

            // newStack replaces the navigation stack, so no earlier screen stays behind the
            // welcome screen.
            modo.newStack(Screens.Welcome)
        }
    }

    private fun selectConfirmed() {
        vmScopeErrorHandled.launch {
            // Cancelling ends the search flow, whose onCompletion clears the searching flag,
            // before this device is marked as connecting.
            searchJob?.cancel()
            val device = state.selectedDevice ?: return@launch

            connecting(device.deviceId)

            try {
                // An Ergomotion matches no branch in connect(), so for it this returns at once;
                // its connection was made in ergomotionConfirmSelection. Mattresses are skipped by
                // saveDevice.
                connect(device)
                saveDevice(device)

                analytics.logEvent(
                    "device_add",
                    "device_type" to device.deviceType.name.lowercase()
                )

                modo.externalForward(
                    Screens.DeviceConnectSuccess(device.deviceId)
                )
            } catch (t: Throwable) {
                // Any failure in connecting, saving, logging or navigating lands here and unmarks
                // the item.
                this@AutoConnectViewModel.handleException(t)
                connecting(null)
            }
        }
    }

    private suspend fun saveDevice(device: Device) {
        if (device !is Mattress) {
            save(device)
        } else {
            // saved after a successful connection in connect()
        }
    }

    /**
     * Connects first, then posts ErgomotionConfirmEvent, which the fragment turns into the type
     * dialog. On a connect failure the marker is cleared and the exception rethrown, so the event
     * is never posted.
     */
    private fun ergomotionConfirmSelection() = vmScopeErrorHandled.launch {
        val device = state.selectedDevice ?: return@launch
        if (device !is Ergomotion) return@launch

        connecting(device.deviceId)

        try {
            ergomotionInteractor.connectErgomotion(device)
        } catch (t: Throwable) {
            connecting(null)
            throw t
        }

        connecting(null)

        ergomotionInteractor.sendCommand(device, Command.LightToggle)

        eventLiveData.postValue(ErgomotionConfirmEvent)

        connecting(null)
    }

    /**
     * Skips selectConfirmed, so the mattress is saved only by connect's single-sided first
     * callback.
     */
    private fun mattressConfirmSelection() = vmScopeErrorHandled.launch {
        val device = state.selectedDevice ?: return@launch
        if (device !is Mattress) return@launch

        connecting(device.deviceId)
        connect(device)
    }

    private suspend fun save(device: Device) {
        deviceInteractor.saveDevice(device)
    }

    private suspend fun connect(device: Device) {
        // Pillows and sleep dots disconnect the current device of their kind before connecting.
        // Other types match no branch.
        when (device) {
            is Pillow -> {
                pillowInteractor.disconnect()
                pillowInteractor.connectPillow(device)
            }
            is SleepDot -> {
                sleepDotInteractor.disconnect()
                sleepDotInteractor.connectDot(device)
            }
            is Mattress -> {
                // Two callbacks go to the interactor, which decides which runs, and both clear the
                // connecting marker. A double-sided mattress opens DoubleMattressWelcome either
                // way, with mattressConnected telling which callback ran. A single-sided one is
                // rebound, saved and sent to the success screen from the first, or to the Wi-Fi
                // password screen from the second.
                mattressInteractor.tryToConnectWithAction(
                    device,
                    {
                        if (device.isDoubleSide) {
                            connectDoubleMattress(device, isConnected = true)
                            connecting(null)
                        } else {
                            vmScopeErrorHandled.launch {
                                mattressInteractor.rebindTrackerToPelrerex(
                                    device.deviceId
                                )
                                deviceInteractor.saveDevice(device)
                                connecting(null)

                                modo.externalForward(
                                    Screens.DeviceConnectSuccess(device.deviceId)
                                )
                            }
                        }
                    },
                    {
                        if (device.isDoubleSide) {
                            connectDoubleMattress(device, isConnected = false)
                            connecting(null)
                        } else {
                            modo.externalForward(
                                Screens.WifiPassword(device)
                            )
                            connecting(null)
                        }
                    }
                )
            }
        }
    }

    private fun connectDoubleMattress(mattress: Mattress, isConnected: Boolean) {
        vmScopeErrorHandled.launch {
            // Side statuses are fetched before navigating, and the right and left busy flags are
            // passed in that order.
            val statuses = mattressInteractor.getMatressSideInfo(mattress.deviceId)

            modo.externalForward(
                Screens.DoubleMattressWelcome(
                    mattress,
                    statuses.rightSideBusy,
                    statuses.leftSideBusy,
                    mattressConnected = isConnected
                )
            )
        }
    }

    /**
     * Starts collecting found devices into the list unless a search is already running.
     */
    private fun searchDevices() {
        // A null job and a finished or cancelled one both read as not active and start a new
        // search. An active job makes the call do nothing.
        if (searchJob?.isActive != true) {
            searchJob = vmScopeErrorHandled.launch {
                deviceInteractor.observeSearchDevices()
                    .onStart { searching(true) }
                    .onCompletion { searching(false) }
                    .flowOn(Dispatchers.IO)
                    .collect(::collectDevice)
            }
        }
    }

    private fun searching(searching: Boolean) {
        updateState {
            // Starting a search empties the list, so each search shows only what it finds.
            // Stopping keeps the results.
            if (searching) it.copy(devices = emptyList(), searching = true)
            else it.copy(searching = false)
        }
    }

    /**
     * With items A and B, connecting("A") makes A connecting and fully visible, leaves B dimmed,
     * and sets state.connecting true. connecting(null) leaves both idle and fully visible, with
     * state.connecting false.
     */
    private fun connecting(currentId: String?) {
        updateState {
            val devices = it.devices.map { connectDevice ->
                val selected = connectDevice.device.deviceId == currentId
                connectDevice.copy(
                    connecting = selected,
                    fullVisible = currentId == null || selected
                )
            }
            it.copy(devices = devices, connecting = currentId != null)
        }
    }

    /**
     * Devices found during a connection arrive dimmed like the others. A deviceId already listed
     * is dropped, so the first entry for a device stays.
     */
    private fun collectDevice(device: Device) {
        updateState { current ->
            val connectItem = DeviceConnectItem(
                device = device,
                connecting = false,
                fullVisible = !current.connecting
            )
            val hasInList = current.devices.any { it.device.deviceId == device.deviceId }

            if (!hasInList) current.copy(devices = current.devices + connectItem)
            else current
        }
    }
}
