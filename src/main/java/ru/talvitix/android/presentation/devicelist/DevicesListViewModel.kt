/*
 * Builds the device list screen from the stored devices and reacts to taps by navigating,
 * selecting a default device or connecting to hardware. rebuildState runs on creation and on every
 * resume. It splits devices into report items (pillow, sleep dot, mattress) and sleep items
 * (Ergomotion), publishes them, then fills in live pillow monitoring status in the background.
 * Selecting a device stores it as the default, rebuilds the navigation screens, connects to it and
 * rebuilds the lists again, with the loader shown until that sequence ends.
 */
package ru.talvitix.android.presentation.devicelist

import com.github.terrakok.modo.backToTabRoot
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.preferences.Prefs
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
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.ext.dayTime
import ru.talvitix.android.util.ext.minuteOfDay
import ru.talvitix.android.util.ext.rebuildScreens
import ru.talvitix.android.util.ext.timeString

/**
 * Upper bound in milliseconds for the pillow collection-status query. A query that times out
 * counts as not monitoring.
 */
private const val CONNECT_TIMEOUT_MS = 5000L

class DevicesListViewModel @Inject constructor(
    private val deviceInteractor: DeviceInteractor,
    private val deviceRepository: DeviceRepository,
    private val pillowInteractor: PillowInteractor,
    private val sleepDotInteractor: SleepDotInteractor,
    private val mattressInteractor: MattressInteractor,
    private val ergomotionInteractor: ErgomotionInteractor,
    private val userInteractor: UserInteractor,
    private val prefs: Prefs
) : BaseViewModel<DevicesListState>(DevicesListState()) {

    init {
        rebuildState()
    }

    /**
     * Each call launches a new coroutine. Overlapping calls from init, resumed and deviceSelected
     * can each publish their own lists.
     */
    private fun rebuildState() = vmScopeErrorHandled.launch {
        // Sorting by enum ordinal groups devices by type in declaration order, and both lists keep
        // that order.
        val devices = deviceRepository.getDevices().sortedBy { it.deviceType.ordinal }
        val defaultDeviceId = deviceInteractor.defaultDeviceOrNull()?.deviceId ?: ""
        val defaultErgomotionId = ergomotionInteractor.defaultErgomotionOrNull()?.deviceId ?: ""
        // mapNotNull drops every device that the type dispatch below does not map. Each of the
        // four handled types therefore lands in at most one of the two lists.
        val reportsDevices = devices.mapNotNull { toReportDeviceListItem(it, defaultDeviceId) }
        val sleepDevices = devices.mapNotNull { toSleepDeviceListItem(it, defaultErgomotionId) }
        updateState {
            it.copy(
                reportsDevices = reportsDevices,
                sleepDevices = sleepDevices
            )
        }
        // The default device is looked up a second time here, and a pillow default is the only
        // type reconnected on a plain rebuild.
        deviceInteractor.defaultDeviceOrNull()?.also {
            if (it.deviceType == DeviceType.Pillow) {
                connectDevices(it)
            }
        }
        // The lists are published before this point, so the screen shows them at once with
        // monitoring false for pillows. This call then corrects each pillow afterwards.
        updateDevicesStatus(reportsDevices)
    }

    /**
     * Updates the monitoring status of the listed pillows.
     */
    private suspend fun updateDevicesStatus(devices: List<ReportsDeviceListItem>) = vmScopeErrorHandled.launch(Dispatchers.IO) {
        // Waits half a second before querying, then checks pillows one at a time on the IO
        // dispatcher.
        delay(500)
        devices.forEach {
            when (val device = it.device) {
                is Pillow -> updatePillowStatus(device)
            }
        }
    }

    private suspend fun updatePillowStatus(pillow: Pillow) {
        // Yields null after CONNECT_TIMEOUT_MS, and null is shown as not monitoring. The updated
        // list is derived from the state as it is when the answer arrives, so only the matching
        // pillow's item changes.
        val isCollecting = withTimeoutOrNull(timeMillis = CONNECT_TIMEOUT_MS) { pillowInteractor.collectionStatus() }
        val items = state.reportsDevices.map {
            if (it.device.deviceId == pillow.deviceId)
                it.copy(monitoring = isCollecting ?: false, isLoading = false)
            else
                it
        }
        updateState { it.copy(reportsDevices = items) }
    }

    private suspend fun toReportDeviceListItem(device: Device, defaultDeviceId: String): ReportsDeviceListItem? {
        val isDefault = device.deviceId == defaultDeviceId
        return when (device) {
            is Pillow -> toReportDeviceListItem(device, isDefault)
            is SleepDot -> toReportDeviceListItem(device, isDefault)
            is Mattress -> toReportDeviceListItem(device, isDefault)
            else -> null
        }
    }

    private fun toSleepDeviceListItem(device: Device, defaultErgomotionId: String): SleepDeviceListItem? {
        val isDefault = device.deviceId == defaultErgomotionId
        return when (device) {
            is Ergomotion -> toSleepDeviceListItem(device, isDefault)
            else -> null
        }
    }

    private suspend fun toReportDeviceListItem(pillow: Pillow, isDefault: Boolean): ReportsDeviceListItem {
        val config = deviceRepository.getPillowConfig(pillow.deviceId)
        // Both a missing config and a null timeString become an empty string.
        val start = config?.monitoringStartTime?.let { it.timeString ?: "" } ?: ""
        return ReportsDeviceListItem(
            device = pillow,
            selected = isDefault,
            monitoring = false,
            monitoringTime = start,
            isAutoMonitoringEnable = config?.autoMonitoringEnable ?: true,
            isLoading = false
        )
    }

    private suspend fun toReportDeviceListItem(sleepDot: SleepDot, isDefault: Boolean): ReportsDeviceListItem {
        val config = deviceInteractor.getSleepDotConfig(sleepDot.deviceId)
        val start = config?.monitoringStartTime
        val end = config?.monitoringEndTime
        // Without both ends the interval text is empty and the device counts as not monitoring.
        val timeInterval = if (start != null && end != null) "${start.timeString} - ${end.timeString}" else ""
        val deviceTime = Calendar.getInstance().dayTime.minuteOfDay
        val isActiveInCurrentTime = if (start != null && end != null) {
            val startInterval = start.minuteOfDay
            val endInterval = end.minuteOfDay
            // An end lower than the start means the window crosses midnight. With start 1320 and
            // end 420, device time 1380 gives !(false) = true (active), and 720 gives !(true &&
            // true) = false.
            if (endInterval < startInterval) {
                !(deviceTime < startInterval && deviceTime >= endInterval)
            } else {
                // Here the window is [start, end), start included and end excluded. With start 540
                // and end 1020, device time 600 is active and 1020 is not. When start equals end,
                // no time is active.
                !(deviceTime < startInterval || deviceTime >= endInterval)
            }
        } else false
        return ReportsDeviceListItem(
            device = sleepDot,
            selected = isDefault,
            monitoring = isActiveInCurrentTime,
            monitoringTime = timeInterval,
            isAutoMonitoringEnable = config?.autoMonitoringEnable ?: false,
            isLoading = false
        )
    }

    private suspend fun toReportDeviceListItem(mattress: Mattress, isDefault: Boolean): ReportsDeviceListItem {
        val config = deviceInteractor.getMattressConfig(mattress.deviceId)
        val start = config?.monitoringStartTime?.let { it.timeString ?: "" } ?: ""
        return ReportsDeviceListItem(
            device = mattress,
            selected = isDefault,
            monitoring = false,
            monitoringTime = start,
            isAutoMonitoringEnable = config?.autoMonitoringEnable ?: false,
            isLoading = false
        )
    }

    private fun toSleepDeviceListItem(ergomotion: Ergomotion, isDefault: Boolean): SleepDeviceListItem {
        return SleepDeviceListItem(device = ergomotion, selected = isDefault)
    }

    /**
     * position indexes the current state list directly. A position outside it throws instead of
     * being ignored.
     */
    fun reportDeviceClicked(position: Int) {
        val device = state.reportsDevices[position].device
        modo.externalForward(Screens.DeviceDetails(device.deviceId))
    }

    fun sleepDeviceClicked(position: Int) {
        val device = state.sleepDevices[position].device
        modo.externalForward(Screens.DeviceDetails(device.deviceId))
    }

    /**
     * Only posts an event carrying the position. The dialog and anything that follows it are
     * handled by whoever observes eventLiveData.
     */
    fun showErgoDialog(position: Int) {
        eventLiveData.postValue(DeviceListEvent.ShowErgoInProfileDialog(position))
    }

    fun resumed() {
        rebuildState()
    }

    fun backClicked() {
        modo.backToTabRoot()
    }

    fun addClicked() {
        modo.forward(Screens.AutoConnect(true))
    }

    /**
     * Both selection entry points resolve the device from state at tap time and go through
     * deviceSelected.
     */
    fun reportDeviceSelected(position: Int) = deviceSelected(state.reportsDevices[position].device)

    fun sleepDeviceSelected(position: Int) = deviceSelected(state.sleepDevices[position].device)

    /**
     * Repeats the last selection. Nothing happens if no device has been selected yet.
     */
    fun retryClicked() {
        state.selectedDevice?.also { deviceSelected(it) }
    }

    fun onUnauthorizedConfirmedClicked() {
        // Logout finishes before the navigation stack is replaced with the welcome screen.
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    /**
     * The outer and inner finally blocks both clear the loader, so it is hidden whether the
     * selection succeeds or throws.
     */
    private fun deviceSelected(device: Device) = vmScopeErrorHandled.launch {
        try {
            updateState { state.copy(selectedDevice = device) }
            updateState { state.copy(showLoader = true) }
            deviceInteractor.setDefaultDevice(device)
            try {
                updateState { state.copy(showLoader = true) }
                deviceInteractor.setDefaultDevice(device)
                val hasErgomotion = deviceInteractor.hasErgomotion()
                modo.rebuildScreens(
                    device.deviceType,
                    hasErgomotion,
                    prefs.isFirstTimeDreamBookFeature
                )
                // Connection errors are caught here so that rebuildState still runs and the lists
                // reflect the new default even when the hardware is unreachable.
                try {
                    connectDevices(device)
                } catch (t: Throwable) {
                    // a connection failure is reported without failing the selection
                    handleException(t)
                }
                rebuildState()
            } finally {
                updateState { state.copy(showLoader = false) }
            }
        } finally {
            updateState { state.copy(showLoader = false) }
        }
    }

    /**
     * The cases for sleep dots and mattresses disconnect the other device types before connecting
     * the chosen one. The Ergomotion case connects without disconnecting anything. Types not
     * listed are ignored.
     */
    private suspend fun connectDevices(device: Device) {
        when (device) {
            is Pillow -> {
                pillowInteractor.connectPillow(device, false)
                pillowInteractor.connectPillow()
            }
            is SleepDot -> {
                pillowInteractor.disconnect()
                sleepDotInteractor.connectDot()
            }
            is Mattress -> {
                sleepDotInteractor.disconnect()
                pillowInteractor.disconnect()
                // The lambda hides the loader and opens the Wi-Fi password screen for this
                // mattress. It runs only if the interactor invokes it.
                mattressInteractor.tryToConnectWithAction(device) {
                    updateState { state.copy(showLoader = false) }
                    modo.externalForward(Screens.WifiPassword(device))
                }
            }
            is Ergomotion -> {
                ergomotionInteractor.connectErgomotion(device)
            }
            else -> {/* no-op */}
        }
    }

}
