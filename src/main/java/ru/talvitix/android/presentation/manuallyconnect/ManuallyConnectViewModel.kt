/*
 * Drives the manual device connection screen as a state machine over ManuallyConnectState: button
 * and back presses move between the intro screens, a search fills the ManuallySelect list, and a
 * click on an item starts connecting that device. The picked device is written into the state
 * first, and every confirm step reads it back from there, so each step does nothing unless the
 * state is ManuallySelect with a device of the matching kind. Pillows and sleep dots are connected
 * and then saved. Mattresses hand over to interactor callbacks that choose the next screen, and
 * Ergomotion devices first toggle their light and wait for the user to confirm or refuse.
 * searchJob and connectJob keep the running search and connection so that a new search, a confirm
 * or a back press can cancel them.
 */
package ru.talvitix.android.presentation.manuallyconnect

import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack
import com.github.terrakok.modo.replace
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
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
import ru.talvitix.android.presentation.autoconnect.DeviceConnectItem
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.ErgomotionConfirmEvent
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.navigation.Screens

/**
 * Pause before acting on the user's answer to the Ergomotion confirmation, used by
 * ergomotionConfirmed and ergomotionRefused respectively.
 */
private const val ERGOMOTION_CONFIRMED_DELAY_MILLIS = 500L
private const val ERGOMOTION_REFUSED_DELAY_MILLIS = 500L

class ManuallyConnectViewModel @Inject constructor(
    private val deviceInteractor: DeviceInteractor,
    private val pillowInteractor: PillowInteractor,
    private val sleepDotInteractor: SleepDotInteractor,
    private val ergomotionInteractor: ErgomotionInteractor,
    private val mattressInteractor: MattressInteractor,
    private val userInteractor: UserInteractor,
    private val params: ManuallyConnectFragmentParams,
    private val analytics: Analytics
) : BaseViewModel<ManuallyConnectState>(ManuallyConnectState.Intro(params.deviceType)) {
    /**
     * The running device search; search() replaces it only after cancelling the previous one, and
     * selectConfirmed and backPressed cancel it.
     */
    private var searchJob: Job? = null
    /**
     * The connect-and-save job started by selectConfirmed; while it is active, further confirms
     * are ignored.
     */
    private var connectJob: Job? = null

    /**
     * Restarts the search from scratch, which also empties the list found so far.
     */
    fun refreshClicked() {
        search()
    }

    /**
     * A mattress gets a second intro screen before searching, while other types search straight
     * from the first one; ChargeManually returns to Intro, and on the device list the button does
     * nothing.
     */
    fun buttonClicked() {
        val deviceType = params.deviceType
        when (state) {
            is ManuallyConnectState.Intro -> {
                if (state.deviceType == DeviceType.Mattress) {
                    updateState { ManuallyConnectState.SecondIntro(deviceType) }
                } else {
                    search()
                }
            }
            is ManuallyConnectState.SecondIntro -> {
                search()
            }
            is ManuallyConnectState.ChargeManually -> {
                updateState { ManuallyConnectState.Intro(deviceType) }
            }
            is ManuallyConnectState.ManuallySelect -> {}
        }
    }

    /**
     * The clicked item is stored as selectedDevice before dispatching, because every confirm path
     * reads the device back from the state instead of taking it as an argument. position must be a
     * valid index into devices.
     */
    fun deviceClicked(position: Int) {
        val newState = state
        if (newState !is ManuallyConnectState.ManuallySelect) return
        val pickedDevice = newState.devices[position].device
        updateState {
            newState.copy(selectedDevice = pickedDevice)
        }
        when (pickedDevice) {
            is Mattress -> {
                mattressConfirmSelection()
            }
            is Ergomotion -> {
                ergomotionConfirmSelection()
            }
            else -> {
                selectConfirmed()
            }
        }
    }

    /**
     * Repeats the confirm path for the device already in the state; with no selection,
     * selectConfirmed only cancels the search and returns.
     */
    fun retryClicked() {
        val currentState = state
        if (currentState !is ManuallyConnectState.ManuallySelect) return
        val selectedDevice = currentState.selectedDevice
        when (selectedDevice) {
            is Mattress -> {
                mattressConfirmSelection()
            }
            is Ergomotion -> {
                ergomotionConfirmSelection()
            }
            else -> {
                selectConfirmed()
            }
        }
    }

    /**
     * Only sleep dots and pillows have a manual charging screen; for Ergomotion and Mattress the
     * click is ignored.
     */
    fun redLightClicked() {
        when (state.deviceType) {
            DeviceType.SleepDot, DeviceType.Pillow -> {
                updateState {
                    ManuallyConnectState.ChargeManually(params.deviceType)
                }
            }
            DeviceType.Ergomotion, DeviceType.Mattress -> {}
        }
    }

    /**
     * Marks the mattress as connecting and hands it to connect, whose callbacks choose the next
     * screen and clear the connecting marks. This path bypasses selectConfirmed, so connectJob is
     * not set, and saving, when it happens, is done inside those callbacks.
     */
    private fun mattressConfirmSelection() = vmScopeErrorHandled.launch {
        val newState = state
        if (newState !is ManuallyConnectState.ManuallySelect) return@launch
        val device = newState.selectedDevice
        if (device !is Mattress) return@launch
        connecting(device)
        connect(device)
    }

    fun onRepeatMattressErrorDialogClicked() = mattressConfirmSelection()

    /**
     * Unmarks connecting so every item can be picked again; outside ManuallySelect this builds an
     * empty list screen.
     */
    fun onCancelErrorDialogClicked() {
        connecting(null)
    }

    fun onUnauthorizedConfirmedClicked() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            // After logout the whole navigation stack is replaced by the Welcome screen.
            modo.newStack(Screens.Welcome)
        }
    }

    /**
     * Drops any current link, reconnects, toggles the light and posts ErgomotionConfirmEvent so
     * the view can ask for confirmation; the answer comes back through ergomotionConfirmed or
     * ergomotionRefused.
     */
    private fun ergomotionConfirmSelection() = vmScopeErrorHandled.launch {
        val newState = state
        if (newState !is ManuallyConnectState.ManuallySelect) return@launch
        val device = newState.selectedDevice
        if (device !is Ergomotion) return@launch

        connecting(device)
        try {
            ergomotionInteractor.disconnect(device)
            ergomotionInteractor.connectErgomotion(device)
        } catch (e: Throwable) {
            // On a failed connection the list is made usable again before the error goes on to the
            // launching scope.
            connecting(null)
            throw e
        }
        connecting(null)
        ergomotionInteractor.sendCommand(device, Command.LightToggle)
        eventLiveData.postValue(ErgomotionConfirmEvent)
        connecting(null)
    }

    /**
     * The device is read again from the state after the delay, and the chosen type is stored both
     * in the state copy and through the interactor. The light is toggled a second time. connect
     * has no Ergomotion branch, so selectConfirmed here only saves the device, which by then
     * carries the new type.
     */
    fun ergomotionConfirmed(ergomotionType: ErgomotionType) = vmScopeErrorHandled.launch {
        delay(ERGOMOTION_CONFIRMED_DELAY_MILLIS)
        val newState = state
        if (newState !is ManuallyConnectState.ManuallySelect) return@launch
        val device = newState.selectedDevice
        if (device !is Ergomotion) return@launch

        // The state is re-read inside the update so that a change made meanwhile is not
        // overwritten; if it is no longer ManuallySelect, it is kept as it is.
        updateState {
            val currentState = state
            if (currentState is ManuallyConnectState.ManuallySelect) {
                currentState.copy(selectedDevice = device.copy(type = ergomotionType))
            } else currentState
        }
        ergomotionInteractor.setErgomotionType(device, ergomotionType)
        ergomotionInteractor.sendCommand(device, Command.LightToggle)
        selectConfirmed()
    }

    /**
     * Toggles the light again and disconnects, leaving the list and the selection on screen so
     * another item can be tried.
     */
    fun ergomotionRefused() = vmScopeErrorHandled.launch {
        delay(ERGOMOTION_REFUSED_DELAY_MILLIS)
        val newState = state
        if (newState !is ManuallyConnectState.ManuallySelect) return@launch
        val device = newState.selectedDevice
        if (device !is Ergomotion) return@launch
        ergomotionInteractor.sendCommand(device, Command.LightToggle)
        ergomotionInteractor.disconnect(device)
    }

    /**
     * Both jobs are cancelled first so that neither can change the state after the screen is left.
     * ManuallySelect returns to the screen it was reached from: SecondIntro for a mattress, Intro
     * otherwise. Only Intro leaves this screen.
     */
    override fun backPressed() {
        searchJob?.cancel()
        connectJob?.cancel()
        when (state) {
            is ManuallyConnectState.SecondIntro -> {
                updateState { ManuallyConnectState.Intro(state.deviceType) }
            }
            is ManuallyConnectState.Intro -> {
                super.backPressed()
            }
            is ManuallyConnectState.ChargeManually -> {
                updateState { ManuallyConnectState.Intro(state.deviceType) }
            }
            is ManuallyConnectState.ManuallySelect -> {
                if (state.deviceType == DeviceType.Mattress) {
                    updateState { ManuallyConnectState.SecondIntro(state.deviceType) }
                } else {
                    updateState { ManuallyConnectState.Intro(state.deviceType) }
                }
            }
        }
    }

    private fun search() {
        val previousSearch = searchJob
        searchJob = vmScopeErrorHandled.launch(Dispatchers.Default) {
            // Joining before the reset matters: otherwise the old flow's onCompletion could set
            // searching to false on the new list.
            previousSearch?.cancelAndJoin()
            updateState {
                ManuallyConnectState.ManuallySelect(
                    deviceType = params.deviceType,
                    devices = emptyList(),
                    searching = true,
                    connecting = false,
                )
            }
            // When the search ends, the list stays but is no longer marked as searching
            val observeDevice = deviceInteractor.observeSearchDevices(params.deviceType)
                .onCompletion {
                    // Runs whether the flow ends normally, fails or is cancelled; after a back
                    // press the state is no longer ManuallySelect and is left unchanged.
                    updateState { state ->
                        if (state is ManuallyConnectState.ManuallySelect) {
                            state.copy(devices = state.devices, searching = false)
                        } else state
                    }
                }.flowOn(Dispatchers.IO)
            observeDevice.collect { device ->
                collectDevice(device)
            }
        }
    }

    /**
     * Adds a found device unless an item with the same deviceId is already listed. While a
     * connection runs, the new item is dimmed like the others, since fullVisible is the inverse of
     * state.connecting.
     */
    private fun collectDevice(device: Device) {
        updateState {
            val state = state
            if (state is ManuallyConnectState.ManuallySelect) {
                val item = DeviceConnectItem(
                    device = device,
                    connecting = false,
                    fullVisible = !state.connecting
                )
                if (state.devices.find { it.device.deviceId == device.deviceId } == null) {
                    state.copy(devices = state.devices + item)
                } else state
            } else state
        }
    }

    private fun selectConfirmed() {
        // A second confirm while a connection is still running is ignored.
        if (connectJob?.isActive == true) return
        // The search is stopped so that no new items arrive while connecting.
        searchJob?.cancel()
        val newState = state
        if (newState is ManuallyConnectState.ManuallySelect) {
            val device = newState.selectedDevice ?: return
            connecting(device)
            connectJob = vmScopeErrorHandled.launch {
                try {
                    connect(device)
                    save(device)
                    // Logged as device_add with the lowercase enum name, for example a Pillow type
                    // gives "pillow".
                    analytics.logEvent("device_add", "device_type" to (device.deviceType.name.lowercase()))
                    modo.replace(Screens.DeviceConnectSuccess(device.deviceId))
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the job ends as cancelled; any other failure is
                    // reported and the list is unmarked.
                    if (e is CancellationException) throw e
                    handleException(e)
                    connecting(null)
                }
            }
        }
    }

    private suspend fun save(newDevice: Device) {
        deviceInteractor.saveDevice(newDevice)
    }

    /**
     * Pillows and sleep dots drop any current connection before connecting the new one. For a
     * mattress the interactor runs one of two callbacks. If connected, a double-sided mattress
     * goes to its welcome screen; a single-sided one is rebound and saved, then moves forward to
     * the success screen. If disconnected, it goes to the double-sided welcome screen or to Wi-Fi
     * password entry. Other device types fall through with no action.
     */
    private suspend fun connect(newDevice: Device) {
        when (newDevice) {
            is Pillow -> {
                pillowInteractor.disconnect()
                pillowInteractor.connectPillow(newDevice)
            }
            is SleepDot -> {
                sleepDotInteractor.disconnect()
                sleepDotInteractor.connectDot(newDevice)
            }
            is Mattress -> {
                mattressInteractor.tryToConnectWithAction(
                    mattress = newDevice,
                    isConnectedAction = {
                        if (newDevice.isDoubleSide) {
                            connectDoubleMattress(newDevice, true)
                            connecting(null)
                        } else {
                            vmScopeErrorHandled.launch {
                                mattressInteractor.rebindTrackerToPelrerex(newDevice.deviceId)
                                deviceInteractor.saveDevice(newDevice)
                                modo.forward(Screens.DeviceConnectSuccess(newDevice.deviceId))
                                connecting(null)
                            }
                        }
                    },
                    isDisconnectedAction = {
                        if (newDevice.isDoubleSide) {
                            connectDoubleMattress(newDevice, false)
                            connecting(null)
                        } else {
                            modo.forward(Screens.WifiPassword(newDevice))
                            connecting(null)
                        }
                    }
                )
            }
        }
    }

    /**
     * Fetches which sides are busy and opens the welcome screen with the right flag, then the left
     * one, plus whether the mattress is connected. It runs in its own coroutine, so the caller
     * clears the connecting marks before this navigation takes place.
     */
    private fun connectDoubleMattress(
        newDevice: Mattress,
        mattressConnected: Boolean
    ) {
        vmScopeErrorHandled.launch {
            val dto = mattressInteractor.getMatressSideInfo(newDevice.deviceId)
            modo.forward(
                Screens.DoubleMattressWelcome(
                    newDevice,
                    dto.rightSideBusy,
                    dto.leftSideBusy,
                    mattressConnected
                )
            )
        }
    }

    // A null device makes every item active again; otherwise the given device is marked as being connected
    private fun connecting(device: Device?) {
        if (device == null) {
            updateState {
                if (it is ManuallyConnectState.ManuallySelect) {
                    it.copy(
                        deviceType = params.deviceType,
                        devices = it.devices.map { item ->
                            item.copy(
                                fullVisible = true,
                                connecting = false
                            )
                        },
                        searching = false,
                        connecting = false,
                    )
                } else {
                    // Clearing outside ManuallySelect builds an empty list screen, so a cancel
                    // from an error dialog lands on the list.
                    ManuallyConnectState.ManuallySelect(
                        deviceType = params.deviceType,
                        devices = emptyList(),
                        searching = false,
                        connecting = false,
                    )
                }
            }
        } else {
            // Every item is dimmed, and only the one equal to the device by == is flagged as
            // connecting; outside ManuallySelect nothing changes.
            updateState { state ->
                if (state is ManuallyConnectState.ManuallySelect) {
                    val devices = state.devices.map {
                        DeviceConnectItem(
                            device = it.device,
                            connecting = it.device == device,
                            fullVisible = false
                        )
                    }
                    state.copy(devices = devices, searching = false, connecting = true)
                } else state
            }
        }
    }
}
