/*
 * Schedules and cancels AlarmManager alarm-clock alarms for a SmartClockItem and builds the
 * PendingIntents the alarm flow passes around. scheduleNextAlarm finds the next matching day and
 * hands that moment to setupAlarmClock. setupAlarmClock registers it with getAlarmIntent as the
 * broadcast to AlarmClockReceiver and getOpenAlarmTabIntent as the tap target. The dismiss and
 * snooze intents go to RealTimeMonitorService with flag extras, and the toast helpers with
 * formatSecondsToTimeString turn a trigger time into a message for the user.
 */
package ru.talvitix.android.presentation.smartclock.logic

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.core.app.AlarmManagerCompat

import java.util.Calendar

import ru.talvitix.android.R
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService
import ru.talvitix.android.util.ext.toSeconds
import ru.talvitix.android.util.ext.toFormatString

import timber.log.Timber

fun Context.scheduleNextAlarm(alarm: SmartClockItem, showToast:Boolean):Long {
    val calendarAlarmTime = Calendar.getInstance().apply {
        // Аккуратно обнуляем данные, заполняем время из настройки
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        set(Calendar.MINUTE, alarm.wakeUpTime.minutes)
        set(Calendar.HOUR_OF_DAY, alarm.wakeUpTime.hours)
    }
    Timber.d("SmartAlarm scheduleNextAlarm пришли в планирование будильника")

    // День недели, с которого начинается поиск
    var today = calendarAlarmTime[Calendar.DAY_OF_WEEK]

    val flagInRepeatNever = alarm.repeatDays.isRepeatNever()

    var plannedInTimeMillis: Long = 0L

    var isAlarmPlanned = false
    // Starts at today's wake time and steps one day at a time until a moment is in the future and
    // either falls on an enabled day or belongs to a never-repeating alarm. For example, an alarm
    // set for Monday 07:00 only and called on Wednesday at 08:00: Wednesday has passed and
    // Thursday to Sunday are disabled, so the next Monday 07:00 is set.
    while(!isAlarmPlanned) {

        // today follows Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) and wraps from 8 back to 1,
        // so it keeps pace with the calendar's date.
        if (today > END_DAY_OF_WEEK) today = START_DAY_OF_WEEK

        val flagInFuture: Boolean = System.currentTimeMillis() < calendarAlarmTime.timeInMillis
        val flagEnabledInDay: Boolean = alarm.repeatDays.checkDayIsEnabled(today)

        if (flagInFuture && (flagEnabledInDay || flagInRepeatNever)) {
            plannedInTimeMillis = calendarAlarmTime.timeInMillis
            // setupAlarmClock shows its own countdown toast because a time is passed in, and
            // showToast adds a second toast with the date.
            setupAlarmClock(alarm, plannedInTimeMillis)
            isAlarmPlanned = true
            if(showToast) {
                val messageText = getString(
                    R.string.smart_clock_alarm_will_fire_in,
                    calendarAlarmTime.toFormatString("dd-MM HH:mm")
                )
                doToast(messageText)
            }
            Timber.d("SmartAlarm scheduleNextAlarm ${calendarAlarmTime.toFormatString("dd-MM HH:mm")}")
        }

        // This still runs after planning, but the loop then ends, and the planned value is already
        // saved.
        calendarAlarmTime.add(Calendar.DATE, 1)
        today++
    }

    return plannedInTimeMillis
}

fun Context.setupAlarmClock(alarm: SmartClockItem, triggerInMillis: Long? = null) {
    val calendarAlarmTime = Calendar.getInstance().apply {
        // Аккуратно обнуляем данные, заполняем время из настройки
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        set(Calendar.MINUTE, alarm.wakeUpTime.minutes)
        set(Calendar.HOUR_OF_DAY, alarm.wakeUpTime.hours)
    }

    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Without an explicit time, today's wake time is used as it is, without moving it to a later
    // day.
    val triggerTimeInMillis: Long = triggerInMillis ?: calendarAlarmTime.timeInMillis

    try {
        // An alarm-clock alarm fires at the exact time and uses the tap intent as the system's
        // next-alarm info. getAlarmIntent is the broadcast that runs when it fires.
        AlarmManagerCompat.setAlarmClock(
            alarmManager,
            triggerTimeInMillis,
            getOpenAlarmTabIntent(),
            getAlarmIntent(alarm, triggerTimeInMillis)
        )
        if (triggerInMillis != null) {
            // время срабатывания передано явно
            val messageText = getString(
                R.string.smart_clock_alarm_will_fire_in,
                formatSecondsToTimeString(triggerInMillis.toSeconds)
            )
            doToast(messageText)

        } else {
            // сообщаем пользователю время включения будильника
            val messageText = getString(
                R.string.smart_clock_alarm_is_set_on,
                formatSecondsToTimeString(calendarAlarmTime.timeInMillis.toSeconds)
            )
            doToast(messageText)
        }
    } catch (e: Exception) {
        // Any exception is reported only by a toast, and the caller gets no error.
        showErrorToast(e)
    }
}

fun Context.cancelAlarmClock(alarm: SmartClockItem) {
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val pendingIntent = getAlarmIntent(alarm)
    // cancel matches PendingIntents by request code and intent while ignoring extras. So
    // rebuilding with today's time string still finds the alarm set for a later day under the same
    // extraId.
    alarmManager.cancel(pendingIntent)
}

/** открыть таб будильника при нажатие на любое уведомление от будильника */
fun Context.getOpenAlarmTabIntent(): PendingIntent {
    // CLEAR_TOP brings an existing MainActivity forward instead of stacking a new one. Request
    // code 0 doesn't clash with AlarmClockReceiver's code 0, because that intent targets
    // AlarmActivity.
    val intent = Intent(this, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

/** Отключить будильник нажатием на кнопку в уведомлении при запущенном будильнике */
fun Context.getDismissAlarmIntent(): PendingIntent {
    val intent = Intent(this, RealTimeMonitorService::class.java).apply {
        putExtra("alarm_sound_stop_flag", true)
        putExtra("alarm_snooze_flag", false)
    }

    // Dismiss and snooze target the same service and differ only in extras, which PendingIntent
    // identity ignores, so request codes 1 and 2 keep them apart.
    val notificationId = 1

    return PendingIntent.getForegroundService(
        this,
       notificationId,
        intent,
        PendingIntent.FLAG_MUTABLE,
    )
}

/** Отложить будильник (snooze) */
fun Context.getSnoozeAlarmIntent(smartClockItemStringId: String): PendingIntent {
    val intent = Intent(this, RealTimeMonitorService::class.java).apply {
        putExtra("alarm_sound_stop_flag", false)
        putExtra("alarm_snooze_flag", true)
        putExtra("receiver_alarm_parcelable_id", smartClockItemStringId)
    }

    val notificationId = 2

    return PendingIntent.getForegroundService(
        this,
        notificationId,
        intent,
        PendingIntent.FLAG_MUTABLE,
    )
}

/** Пендинг интент для AlarmClock */
fun Context.getAlarmIntent(alarm: SmartClockItem, triggerInMillis: Long? = null): PendingIntent {

    val calendar = Calendar.getInstance().apply {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        set(Calendar.MINUTE, alarm.wakeUpTime.minutes)
        set(Calendar.HOUR_OF_DAY, alarm.wakeUpTime.hours)
        // The moment the alarm is set for, which may be a later day than today.
        triggerInMillis?.let { timeInMillis = it }
    }

    // дата для проверки будильника по часам
    val alarmTimeString = calendar.toFormatString("dd-MM HH:mm")

    val intent = Intent(this, AlarmClockReceiver::class.java).apply {
        putExtra("receiver_type_intent", "receiver_type_start_service")
        putExtra("alarm_time_string_intent", alarmTimeString)
        putExtra("receiver_alarm_parcelable_id", alarm.id)
    }

    // Request code extraId gives each alarm its own PendingIntent. Rescheduling the same alarm
    // replaces it, and FLAG_UPDATE_CURRENT refreshes its time extra.
    return PendingIntent.getBroadcast(
        this,
        alarm.extraId,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}

fun Context.showErrorToast(e: Exception) {
    // A null message shows nothing.
    e.message?.let {
        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    }
}

fun Context.doToast(message:String, length: Int = Toast.LENGTH_LONG) = Toast.makeText(this, message, length).show()

fun Context.formatSecondsToTimeString(totalSeconds: Int): String {
    // totalSeconds is an absolute epoch time, and the span until it is split into units. For
    // example, 90061 s ahead gives 1 day, 1 hour, 1 minute and 1 second.
    var remainingSeconds = totalSeconds - Calendar.getInstance().timeInMillis.toSeconds

    val days = remainingSeconds / DAY_SECONDS
    remainingSeconds -= days * DAY_SECONDS

    val hours = (remainingSeconds % DAY_SECONDS) / HOUR_SECONDS
    remainingSeconds -= hours * HOUR_SECONDS

    val minutes = (remainingSeconds % HOUR_SECONDS) / MINUTE_SECONDS
    remainingSeconds -= minutes * MINUTE_SECONDS

    val seconds = remainingSeconds % MINUTE_SECONDS

    var result = ""

    // Zero units are left out. A time that isn't in the future leaves every unit zero or negative
    // and yields an empty string.
    if (days > 0) result += getString(R.string.smart_clock_alarm_days, days) + " "
    if (hours > 0) result += getString(R.string.smart_clock_alarm_hours, hours) + " "
    if (minutes > 0) result += getString(R.string.smart_clock_alarm_minutes, minutes) + " "
    if (seconds > 0) result += getString(R.string.smart_clock_alarm_seconds, seconds) + ""

    // trimEnd drops a trailing comma if the last unit's string ends with one.
    return result.trim().trimEnd(',')
}

/**
 * These match Calendar.SUNDAY (1) through Calendar.SATURDAY (7), the values passed to
 * checkDayIsEnabled.
 */
const val START_DAY_OF_WEEK = 1
const val END_DAY_OF_WEEK = 7

const val DAY_SECONDS = 86400
const val DAY_MINUTES = 1440
const val HOUR_SECONDS = 3600
const val HOUR_MINUTES = 60
const val MINUTE_SECONDS = 60
