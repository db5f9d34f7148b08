/*
 * Drives the details screen for one saved device (pillow, sleep dot, mattress or Ergomotion)
 * chosen by `params.deviceId`. On creation it refreshes that device's config and starts one
 * observer that turns its stored config plus its live connection state into
 * `DeviceDetailsState.Idle`. Each emission builds a fresh `Idle`, so the `removing` flag is copied
 * forward from the current state. That flag is set by the removal flow, which blocks back presses
 * while it runs. The removal flow deletes and disconnects the device, may reconnect a fallback
 * device and rebuild the navigation stack, then leaves the screen and logs an analytics event.
 */
package ru.talvitix.android.presentation.devicedetails

import androidx.annotation.DrawableRes
import com.github.terrakok.modo.back
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressConfig
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotConfig
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.presentation.automonitoringtime.OpenedFrom
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.ConnectFailed
import ru.talvitix.android.util.MattressUnknownException
import ru.talvitix.android.util.ext.timeString
import ru.talvitix.android.util.ext.rebuildScreens

class DeviceDetailsViewModel @Inject constructor(
    private val deviceInteractor: DeviceInteractor,
    private val pillowInteractor: PillowInteractor,
    private val sleepDotInteractor: SleepDotInteractor,
    private val mattressInteractor: MattressInteractor,
    private val ergomotionInteractor: ErgomotionInteractor,
    private val userInteractor: UserInteractor,
    private val prefs: Prefs,
    private val params: DeviceDetailsFragmentParams,
    private val analytics: Analytics,
) : BaseViewModel<DeviceDetailsState>(DeviceDetailsState.Initial) {


    /**
     * Both calls only launch coroutines and return at once, and each looks up the device by
     * `params.deviceId` on its own.
     */
    init {
        updateDeviceConfig()
        observeDevice()
    }

    /**
     * `ConnectFailed` and `MattressUnknownException` are dropped silently. Every other error goes
     * to the base handler, and this covers errors passed in by the removal flow too.
     */
    override fun handleException(throwable: Throwable) {
        if (throwable !is ConnectFailed && throwable !is MattressUnknownException) {
            super.handleException(throwable)
        }
    }

    override fun backPressed() {
        // Leaving the screen mid-removal is ignored, so only the removal flow itself navigates
        // back once its work is done.
        if ((state as? DeviceDetailsState.Idle)?.removing == true) {
            return
        }
        super.backPressed()
    }

    fun removeDeviceClicked() = vmScopeErrorHandled.launch {
        // This does nothing unless the screen is `Idle`. The local `state` snapshot is reused
        // below, including in the `finally` block.
        val state = state as? DeviceDetailsState.Idle ?: return@launch
        try {
            // The flag is set before any suspending call, so observer emissions during removal
            // keep `removing = true` and `backPressed` is blocked.
            updateState { state.copy(removing = true) }
            val deviceToRemove = state.device
            // This is computed before `removeDevice`, so a pillow or sleep dot is compared with
            // the default as it stood while it was still saved.
            val needRebuildScreens = needRebuildScreens(deviceToRemove)
            deviceInteractor.removeDevice(deviceToRemove)
            when (deviceToRemove) {
                is Pillow -> pillowInteractor.disconnect()
                is SleepDot -> sleepDotInteractor.disconnect()
                is Ergomotion -> ergomotionInteractor.disconnect(deviceToRemove)
                is Mattress -> mattressInteractor.unbindTrackerFromPelrerex(deviceToRemove.deviceId)
            }
            val hasErgomotion = deviceInteractor.hasErgomotion()
            val devices = deviceInteractor.getDevices()
            // The fallback is the first remaining device that is neither the removed one nor an
            // Ergomotion. For example, removing a SleepDot from [Ergomotion, SleepDot, Pillow]
            // selects the Pillow. With no such device, screens are rebuilt with no selected type.
            when (val default = devices.firstOrNull { it != deviceToRemove && it.deviceType != DeviceType.Ergomotion }) {
                null -> {
                    modo.rebuildScreens(null, hasErgomotion, prefs.isFirstTimeDreamBookFeature)
                }
                else -> {
                    if (needRebuildScreens) {
                        // A failed connection to the fallback does not stop removal. The error is
                        // passed to `handleException` and the screens are still rebuilt.
                        try {
                            connectDevices(default)
                        } catch (e: Throwable) {
                            handleException(e)
                        }
                        modo.rebuildScreens(
                            selectedDeviceType = default.deviceType,
                            hasErgomotion = hasErgomotion,
                            hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                        )
                    }
                }
            }
            // This runs on every successful path, after any rebuild, so the back step applies to
            // the rebuilt stack.
            modo.back()
            val deviceTypeForAnalytics = deviceToRemove.deviceType
            analytics.logEvent("device_delete", "device_type" to deviceTypeForAnalytics.name.lowercase())
        } finally {
            // Runs even when removal throws. It writes back the snapshot taken at launch with
            // `removing` cleared.
            updateState { state.copy(removing = false) }
        }
    }

    /**
     * Ergomotion shows no monitoring time, so only the other device types open the auto-monitoring
     * time screen, passing `OpenedFrom.DETAILS`.
     */
    fun timeClicked() {
        (state as? DeviceDetailsState.Idle)?.let {
            if (it.device is Ergomotion) return
            modo.forward(
                Screens.AutoMonitoringTime(
                    false,
                    it.device.deviceId,
                    it.device,
                    openedFrom = OpenedFrom.DETAILS
                )
            )
        }
    }

    /**
     * Returns the device for the delete confirmation, or null while the screen is not `Idle`.
     */
    fun onDeleteClick() = (state as? DeviceDetailsState.Idle)?.device

    fun onUnauthorizedConfirmedClicked() {
        // The Welcome stack replaces the current one only after `logout` returns without error.
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    /**
     * Removing an Ergomotion or a Mattress always rebuilds the screens. A pillow or sleep dot
     * rebuilds them only when its id matches the current default device.
     */
    private suspend fun needRebuildScreens(deviceToRemove: Device): Boolean {
        return when (deviceToRemove) {
            is Ergomotion -> true
            is Mattress -> true
            else -> deviceToRemove.deviceId == deviceInteractor.defaultDeviceOrNull()?.deviceId.orEmpty()
        }
    }

    /**
     * Only pillow, sleep dot and Ergomotion configs are refreshed here. A mattress or any other
     * type does nothing.
     */
    private fun updateDeviceConfig() = vmScopeErrorHandled.launch {
        when (val device = deviceInteractor.getDevice(params.deviceId)) {
            is Pillow -> pillowInteractor.updatePillowConfig()
            is SleepDot -> sleepDotInteractor.updateSleepDotConfig()
            is Ergomotion -> ergomotionInteractor.updateErgomotionConfig(device)
            else -> Unit
        }
    }

    /**
     * The `when` has no fallback branch, so a device of another type, or a null lookup, leaves the
     * state at `Initial`.
     */
    private fun observeDevice() = vmScopeErrorHandled.launch {
        when (val device = deviceInteractor.getDevice(params.deviceId)) {
            is Pillow -> observePillow(device)
            is SleepDot -> observeSleepDot(device)
            is Mattress -> observeMattress(device)
            is Ergomotion -> observeErgomotion(device)
        }
    }

    private fun observePillow(device: Pillow) = vmScopeErrorHandled.launch {
        // `filterNotNull` holds the first emission back until a stored config exists. `combine`
        // then emits once both flows have produced a value, and again on each change of either
        // one. `flowOn` moves only the upstream work to IO, while `updateState` runs in the
        // collector.
        deviceInteractor.observePillowConfig(device.deviceId).filterNotNull().combine(pillowInteractor.observePillowState()) { config, state ->
            val batteryLevel = config.batteryLevel
            DeviceDetailsState.Idle(
                device = device,
                deviceConnected = state is DeviceConnectionState.Connected,
                time = config.time(),
                timeLabel = R.string.autoenable,
                firmwareVersion = config.deviceVersion,
                batteryIcon = batteryLevel.batteryIcon(DeviceType.Pillow),
                removable = true,
                removing = this@DeviceDetailsViewModel.state.let { it is DeviceDetailsState.Idle && it.removing },
                isAutoMonitoringEnable = config.autoMonitoringEnable ?: false,
            )
        }
            .flowOn(Dispatchers.IO)
            .collect { state ->
                updateState { state }
            }
    }

    private fun observeSleepDot(device: SleepDot) = vmScopeErrorHandled.launch {
        // This mirrors the pillow observer, but its time is a start–end range labelled
        // `enable_period` and its low-battery threshold is 20 rather than 10.
        deviceInteractor.observeSleepDotConfig(
            device.deviceId
        ).filterNotNull().combine(sleepDotInteractor.observeDotState()) { config, state ->
            val batteryLevel = config.batteryLevel
            DeviceDetailsState.Idle(
                device = device,
                deviceConnected = state is DeviceConnectionState.Connected,
                time = config.time(),
                timeLabel = R.string.enable_period,
                firmwareVersion = config.deviceVersion,
                batteryIcon = batteryLevel.batteryIcon(DeviceType.SleepDot),
                removable = true,
                removing = this@DeviceDetailsViewModel.state.let { it is DeviceDetailsState.Idle && it.removing },
                isAutoMonitoringEnable = config.autoMonitoringEnable ?: false,
            )
        }
            .flowOn(Dispatchers.IO)
            .collect { state ->
                updateState { state }
            }
    }

    private fun observeMattress(device: Mattress) = vmScopeErrorHandled.launch {
        // The config is read once, with a default `MattressConfig` when none is stored. After that
        // only the connection state is observed, so later config changes don't reach this state.
        // No battery icon is shown.
        val config = deviceInteractor.getMattressConfig(device.deviceId) ?: MattressConfig(device.deviceId)
        mattressInteractor.observeMattressState().flowOn(Dispatchers.IO).collect { state ->
            val idle = DeviceDetailsState.Idle(
                device = device,
                deviceConnected = state is DeviceConnectionState.Connected,
                time = config.time(),
                timeLabel = R.string.autoenable,
                firmwareVersion = config.deviceVersion,
                batteryIcon = null,
                removable = true,
                removing = this@DeviceDetailsViewModel.state.let { it is DeviceDetailsState.Idle && it.removing },
                isAutoMonitoringEnable = config.autoMonitoringEnable ?: false,
            )
            updateState { idle }
        }
    }

    private fun observeErgomotion(device: Ergomotion) = vmScopeErrorHandled.launch {
        // Ergomotion has no monitoring time and no battery icon. Its firmware comes from
        // `softwareVersion`, and `isAutoMonitoringEnable` is left at the `Idle` default.
        deviceInteractor.observeErgomotionConfig(device.deviceId).filterNotNull().combine(
            ergomotionInteractor.observeState(device)
        ) { config, state ->
            DeviceDetailsState.Idle(
                device = device,
                deviceConnected = state is ErgomotionConnectionState.Connected,
                time = "",
                timeLabel = R.string.empty,
                firmwareVersion = config.softwareVersion,
                batteryIcon = null,
                removable = true,
                removing = this@DeviceDetailsViewModel.state.let { it is DeviceDetailsState.Idle && it.removing }
            )
        }
            .flowOn(Dispatchers.IO)
            .collect { state ->
                updateState { state }
            }
    }

    /**
     * Yields an empty string when no start time is set.
     */
    private fun PillowConfig.time() = monitoringStartTime?.timeString ?: ""

    /**
     * Either end may be missing. With only a start time set, the result is the start text followed
     * by " - " and nothing after it.
     */
    private fun SleepDotConfig.time() = "${
        monitoringStartTime?.timeString ?: ""
    } - ${
        monitoringEndTime?.timeString ?: ""
    }"

    private fun MattressConfig.time() = monitoringStartTime?.timeString ?: ""

    /**
     * Levels below the device's low threshold show the low icon, levels below 80 show the mid
     * icon, and all others show full. For example, 15 is mid for a pillow (threshold 10) but low
     * for a sleep dot (threshold 20), and 80 is full for both.
     */
    @DrawableRes
    fun Int.batteryIcon(deviceType: DeviceType): Int {
        return when {
            this < deviceType.lowBatteryLevel() -> R.drawable.ic_battery_low
            this < 80 -> R.drawable.ic_battery_mid
            else -> R.drawable.ic_battery_full
        }
    }

    private fun DeviceType.lowBatteryLevel(): Int {
        return when (this) {
            DeviceType.Pillow -> 10
            else -> 20
        }
    }

    /**
     * Pillow and sleep dot exclude each other, so the other one is disconnected first. A mattress
     * disconnects both and opens the Wi-Fi password screen when `tryToConnectWithAction` runs its
     * disconnected action. An Ergomotion connects without disconnecting anything.
     */
    private suspend fun connectDevices(device: Device) {
        when (device) {
            is Pillow -> {
                sleepDotInteractor.disconnect()
                pillowInteractor.connectPillow()
            }
            is SleepDot -> {
                pillowInteractor.disconnect()
                sleepDotInteractor.connectDot()
            }
            is Mattress -> {
                sleepDotInteractor.disconnect()
                pillowInteractor.disconnect()
                mattressInteractor.tryToConnectWithAction(
                    mattress = device,
                    isDisconnectedAction = {
                        modo.externalForward(Screens.WifiPassword(device))
                    }
                )
            }
            is Ergomotion -> {
                ergomotionInteractor.connectErgomotion(device)
            }
            else -> Unit
        }
    }
}
