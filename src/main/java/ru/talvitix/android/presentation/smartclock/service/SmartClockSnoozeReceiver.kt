package ru.talvitix.android.presentation.smartclock.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import java.util.Calendar
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import ru.talvitix.android.presentation.smartclock.util.ALARM_TIME_FORMAT
import ru.talvitix.android.presentation.smartclock.util.ALARM_TIME_STRING_INTENT
import ru.talvitix.android.presentation.smartclock.util.RECEIVER_ALARM_PARCELABLE_ID
import ru.talvitix.android.util.ext.toFormatString

/**
 * The end of a snooze: the alarm that RealTimeMonitorService put off rings again now, through the
 * same monitoring service that the alarm clock starts.
 */
class SmartClockSnoozeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != IntentConstants.SMART_ALARM_CANCEL_ACTION_KEY) return
        val alarm = IntentCompat.getParcelableExtra(intent, IntentConstants.RECEIVER_ALARM_PARCELABLE, SmartClockItem::class.java) ?: return
        val serviceIntent = Intent(context, RealTimeMonitorService::class.java).apply {
            putExtra(ALARM_TIME_STRING_INTENT, Calendar.getInstance().toFormatString(ALARM_TIME_FORMAT))
            putExtra(RECEIVER_ALARM_PARCELABLE_ID, alarm.id)
        }
        ContextCompat.startForegroundService(context, serviceIntent)
    }
}
