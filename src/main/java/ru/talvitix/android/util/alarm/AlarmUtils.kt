/*
 * Schedules and cancels a single exact wake-up alarm that delivers a broadcast to AlarmReceiver.
 * Both receivers call initRepeatingAlarm with the configured start time, and cancelRepeatingAlarm
 * removes the alarm.
 */
package ru.talvitix.android.util.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Calendar
import javax.inject.Inject
import ru.talvitix.android.util.PermissionNotGrantedException
import ru.talvitix.android.util.PermissionNotGrantedExceptionType

private const val NOTIFICATION_SLEEP_REQUEST_CODE = 1

class AlarmUtils @Inject constructor(private val context: Context) {
    private val alarmMgr: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * The fixed request code and FLAG_UPDATE_CURRENT give every AlarmUtils instance a matching
     * PendingIntent. Because of this, setting a new alarm replaces the pending one, and cancel
     * finds it.
     */
    private val alarmIntent: PendingIntent = Intent(context, AlarmReceiver::class.java).run {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        PendingIntent.getBroadcast(
            context,
            NOTIFICATION_SLEEP_REQUEST_CODE,
            this,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun initRepeatingAlarm(calendar: Calendar) {
        // On Android 12 and later, exact alarms need permission. Without it the method throws and
        // nothing is scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if ((alarmMgr == null) || (!alarmMgr.canScheduleExactAlarms())) {
                throw PermissionNotGrantedException(PermissionNotGrantedExceptionType.NOTIFICATION)
            }
        }
        // A time already passed today is moved to the next day
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            // Example: a start time of 22:00 checked at 22:00:01 becomes 22:00 tomorrow. Only one
            // day is ever added.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        // The alarm is exact and allowed to fire while idle, but it is one-shot, which is why
        // AlarmReceiver schedules it again each time it fires.
        alarmMgr.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            alarmIntent
        )
    }

    fun cancelRepeatingAlarm() {
        alarmMgr.cancel(alarmIntent)
    }
}
