/*
 * Drives the auto-monitoring time screen. It loads the saved schedule for the device into state
 * and follows the device's connection state. On confirm it sends the schedule to the pillow or
 * sleep dot, saves the config, sets or cancels a local repeating alarm, logs analytics and
 * navigates on. A sleep dot takes two passes through this screen: with no startTime, the chosen
 * time becomes the start and the screen is reopened with it. The second pass picks the end time
 * and writes both. A pillow uses one start time repeated every day.
 */
package ru.talvitix.android.presentation.automonitoringtime

import com.github.terrakok.modo.back
import com.github.terrakok.modo.backTo
import com.github.terrakok.modo.backToRoot
import com.github.terrakok.modo.backToTabRoot
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotConfig
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.MonitoringDurationSetupException
import ru.talvitix.android.util.alarm.AlarmUtils
import ru.talvitix.android.util.ext.getCalendarFromTime

/**
 * Milliseconds to wait after asking a disconnected pillow to connect, before sending it the
 * schedule.
 */
private const val DELAY_RECONNECT = 1000L

// All seven weekday bits set
private const val REPEAT_MODE_EVERY_DAY = 127

/**
 * The initial state copies the params and starts as Disconnected until the first emission from
 * deviceConnection replaces it. time shows the state's 22:00 default until init loads the saved
 * value.
 */
class AutoMonitoringTimeViewModel @Inject constructor(
    params: AutoMonitoringTimeFragmentParams,
    private val deviceInteractor: DeviceInteractor,
    private val pillowInteractor: PillowInteractor,
    private val sleepDotInteractor: SleepDotInteractor,
    private val mattressInteractor: MattressInteractor,
    private val galvenorAnalytics: GalvenorAnalytics,
    private val analytics: Analytics,
    private val alarmUtils: AlarmUtils,
    private val prefs: Prefs,
) : BaseViewModel<AutoMonitoringTimeState>(
    AutoMonitoringTimeState(
        isInitial = params.isInitial,
        startTime = params.startTime,
        deviceId = params.deviceId,
        device = params.device,
        openedFrom = params.openedFrom,
        connectionState = DeviceConnectionState.Disconnected()
    )
) {
    /**
     * Starts connection tracking, then loads the saved time. A pillow uses the config's start
     * time. A sleep dot uses the start time on the first pass and the end time (default 07:00) on
     * the second. Enabled defaults to true when no config exists. A mattress or unknown device
     * throws, so the coroutine ends before state is updated.
     */
    init {
        deviceConnection()
        vmScopeErrorHandled.launch {
            val device = deviceInteractor.getDevice(state.deviceId)
            val time: Time
            val isEnabled: Boolean
            if (device is Pillow) {
                val config = deviceInteractor.getPillowConfig(device.deviceId)
                time = config?.monitoringStartTime ?: Time(22, 0)
                isEnabled = config?.autoMonitoringEnable ?: true

                // Runs after time and isEnabled are read, so on a first visit the screen shows the
                // 22:00/enabled defaults while this call writes that same schedule to the pillow.
                setDefaultPillowTime()
            } else if (device is SleepDot) {
                if (state.startTime == null) {
                    val config = deviceInteractor.getSleepDotConfig(device.deviceId)
                    time = config?.monitoringStartTime ?: Time(22, 0)
                    isEnabled = config?.autoMonitoringEnable ?: true
                } else {
                    val config = deviceInteractor.getSleepDotConfig(device.deviceId)
                    time = config?.monitoringEndTime ?: Time(7, 0)
                    isEnabled = config?.autoMonitoringEnable ?: true
                }
            } else if (device is Mattress) {
                throw IllegalStateException("Try to enable auto monitoring on mattress manually")
            } else {
                throw IllegalStateException("Unknown device type")
            }

            updateState {
                state.copy(
                    time = time,
                    isAutoMonitoringEnable = isEnabled
                )
            }
        }
    }

    /**
     * Back presses are ignored while isInitial is true and no start time has been chosen yet.
     */
    override fun backPressed() {
        if (state.startTime == null && state.isInitial) return
        super.backPressed()
    }

    /**
     * Picks the state flow by device type, collects it on the IO dispatcher and copies each
     * emission into state. updatePillowTime and updateSleepDotTime read this value to decide
     * whether to connect first.
     */
    private fun deviceConnection() = vmScopeErrorHandled.launch {
        when (val device = deviceInteractor.getDevice(state.deviceId)) {
            is Pillow -> pillowInteractor.observePillowState()
            is SleepDot -> sleepDotInteractor.observeDotState()
            is Mattress -> mattressInteractor.observeMattressState()
            else -> {
                throw IllegalStateException("Unknown device type")
            }
        }.flowOn(Dispatchers.IO).collect { connectionState ->
            updateState {
                it.copy(connectionState = connectionState)
            }
        }
    }

    fun buttonClicked(time: Time, isEnable: Boolean) {
        setAutoCollection(time, isEnable)
    }

    fun checkNotificationPermission(){
        vmScopeErrorHandled.launch {
            deviceInteractor.checkNotificationPermission()
        }
    }

    /**
     * Seeds a default only when the stored config has neither a start time nor an enabled flag;
     * for example, a new pillow gets 22:00 every day, switched on. The saved config records the
     * start time but leaves autoMonitoringEnable unchanged.
     */
    private suspend fun setDefaultPillowTime() {
        val config = deviceInteractor.getPillowConfig(state.deviceId) ?: PillowConfig(state.deviceId)
        if (config.monitoringStartTime != null || config.autoMonitoringEnable != null) {
            // monitoring time already set
            return
        }

        val time = Time(22, 0)
        pillowInteractor.setAutoCollection(true, time, REPEAT_MODE_EVERY_DAY)
        analytics.logEvent("automonitoring_time_edit")
        deviceInteractor.savePillowConfig(
            config.copy(monitoringStartTime = time)
        )
    }

    /**
     * Updates state first, so the screen shows the new value and processed is true while the
     * device work runs. The final reset to false happens only on success, which is why
     * handleException also clears it. A mattress matches neither branch and only gets the alarm
     * change.
     */
    private fun setAutoCollection(time: Time, isEnable: Boolean) = vmScopeErrorHandled.launch {
        updateState {
            it.copy(
                time = time,
                processed = true,
                isAutoMonitoringEnable = isEnable
            )
        }
        val device = deviceInteractor.getDevice(state.deviceId)
        if (device is Pillow) {
            updatePillowTime(device, time, isEnable)
        } else if (device is SleepDot) {
            updateSleepDotTime(device, time, isEnable)
        }

        // The local alarm follows the enabled flag for every device type, after the device write
        // has finished.
        if (isEnable) alarmUtils.initRepeatingAlarm(time.getCalendarFromTime())
        else alarmUtils.cancelRepeatingAlarm()

        updateState { it.copy(processed = false) }
    }

    /**
     * Connects if needed, sends the schedule with all weekdays set, saves the config, reports to
     * analytics and then navigates. Because the device call comes before savePillowConfig, an
     * exception from it leaves the stored config and the screen as they were.
     */
    private suspend fun updatePillowTime(pillow: Pillow, time: Time, isEnable: Boolean) {
        val config = deviceInteractor.getPillowConfig(pillow.deviceId) ?: PillowConfig(pillow.deviceId)
        if (state.connectionState is DeviceConnectionState.Disconnected) {
            pillowInteractor.connectPillow()
            delay(DELAY_RECONNECT)
        }
        pillowInteractor.setAutoCollection(isEnable, time, REPEAT_MODE_EVERY_DAY)
        analytics.logEvent("automonitoring_time_edit")
        deviceInteractor.savePillowConfig(
            config.copy(monitoringStartTime = time, autoMonitoringEnable = isEnable)
        )

        val clear = "%CLEAR%"
        // When monitoring is disabled, the %CLEAR% marker replaces every time field sent to
        // analytics.
        val nextTriggerDateTime = if (isEnable) getNextOccurrenceDateTimeUtc(time.hours, time.minutes) else clear
        val nextTriggerTime = if (isEnable) getNextOccurrenceTimeUtc(time.hours, time.minutes) else clear

        galvenorAnalytics.onPillowAutoMonitoringStateChange(
            automonitoringEnabled = isEnable,
            autoMonitoringDateTimeUtc = nextTriggerDateTime,
            autoMonitoringTimeLocal = if (isEnable) {
                // The local time as picked, zero-padded: for example, 7 and 5 become 07:05.
                String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    time.hours,
                    time.minutes
                )
            } else clear,
            autoMonitoringTimeUtc = nextTriggerTime
        )

        // Initial setup replaces the back stack with the tabs for this pillow. Otherwise
        // openedFrom decides the exit: GENERAL returns to the Tabs screen, DETAILS goes one step
        // back, and null goes to the tab root.
        if (state.isInitial) {
            modo.newStack(
                Screens.tabs(
                    Screens.PillowGeneral(),
                    sleepDeviceName = pillow.name,
                    hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                )
            )
        }
        else if (state.openedFrom == OpenedFrom.GENERAL)
            modo.backTo("Tabs")
        else if (state.openedFrom == OpenedFrom.DETAILS)
            modo.back()
        else modo.backToTabRoot()
    }

    /**
     * With no start time, this is the first pass: nothing is written to the dot, and the chosen
     * time is passed as startTime to a new instance of this screen. On the second pass, the stored
     * start time and the picked end time are sent and saved together.
     */
    private suspend fun updateSleepDotTime(sleepDot: SleepDot, time: Time, isEnable: Boolean) {
        val config = deviceInteractor.getSleepDotConfig(sleepDot.deviceId) ?: SleepDotConfig(sleepDot.deviceId)
        state.startTime?.let {
            if (state.connectionState is DeviceConnectionState.Disconnected) {
                sleepDotInteractor.connectDot()
            }
            sleepDotInteractor.setAutoCollection(isEnable, it, time)
            analytics.logEvent("automonitoring_time_edit")
            deviceInteractor.saveSleepDotConfig(
                config.copy(
                    monitoringStartTime = it,
                    monitoringEndTime = time,
                    autoMonitoringEnable = isEnable
                )
            )
        }

        if (state.isInitial && state.startTime != null)
            modo.newStack(
                Screens.tabs(
                    Screens.SleepDotGeneral(),
                    sleepDeviceName = sleepDot.name,
                    hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                )
            )
        else if (state.startTime == null)
            modo.forward(
                Screens.AutoMonitoringTime(
                    isInitial = state.isInitial,
                    deviceId = state.deviceId,
                    device = state.device,
                    startTime = time,
                    openedFrom = state.openedFrom
                )
            )
        else if (state.openedFrom == OpenedFrom.GENERAL)
            modo.backTo("Tabs")
        else if (state.openedFrom == OpenedFrom.DETAILS)
            // After a two-pass setup there are two instances of this screen on the stack; going
            // back to the root removes both.
            modo.backToRoot()
        else modo.backToTabRoot()

    }

    /**
     * Clears processed for any failure so the button works again. A
     * MonitoringDurationSetupException is shown as a wrong-duration dialog, and every other error
     * goes to the base handler.
     */
    override fun handleException(throwable: Throwable) {
        updateState { it.copy(processed = false) }
        if (throwable is MonitoringDurationSetupException) {
            eventLiveData.postValue(
                NotificationEvent(
                    R.string.sleep_dot_wrong_duration_dialog_message,
                    title = R.string.sleep_dot_wrong_duration_dialog_title,
                    firstButtonText = R.string.ok,
                    iconResId = R.drawable.ic_time_attention,
                )
            )
        } else {
            super.handleException(throwable)
        }
    }

    /**
     * Builds today's occurrence at the given local hour and minute, moves it to tomorrow if that
     * time has passed, then converts it to UTC. For example, at 23:10 in a UTC+3 zone with 22:00
     * chosen, the trigger is tomorrow at 22:00 local, which is output as tomorrow's date and
     * 19:00.
     */
    private fun getNextOccurrenceDateTimeUtc(hours: Int, minutes: Int): String {
        val now = ZonedDateTime.now()
        var triggerSystem: ZonedDateTime = now.withHour(hours)
            .withMinute(minutes)
            .withSecond(0)
            .withNano(0)
        if (triggerSystem.isBefore(now)) triggerSystem =
            triggerSystem.plusDays(1)
        return triggerSystem.withZoneSameInstant(ZoneId.of("UTC"))
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm"))
    }

    /**
     * Same computation as getNextOccurrenceDateTimeUtc but formatted as HH:mm only. The roll to
     * the next day can still change the result when the zone's offset differs between the two
     * days.
     */
    private fun getNextOccurrenceTimeUtc(hours: Int, minutes: Int): String {
        val now = ZonedDateTime.now()
        var triggerSystem: ZonedDateTime = now.withHour(hours)
            .withMinute(minutes)
            .withSecond(0)
            .withNano(0)
        if (triggerSystem.isBefore(now)) triggerSystem =
            triggerSystem.plusDays(1)
        return triggerSystem.withZoneSameInstant(ZoneId.of("UTC"))
            .format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"))
    }
}
