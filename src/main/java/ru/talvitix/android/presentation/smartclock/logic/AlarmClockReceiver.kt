/*
 * Handles alarm broadcasts and sends each one down one of two paths, based on a type extra. The
 * service path copies the alarm time and id into an intent and starts RealTimeMonitorService as a
 * foreground service. The activity path posts a full-screen, high-priority alarm notification that
 * opens AlarmActivity, with a dismiss action built by getDismissAlarmIntent from ClockLogic.
 * Before posting, it gives SystemUI read access to a raw sound resource URI and rebuilds the
 * notification channel, so these steps happen on every fire in that order.
 */
package ru.talvitix.android.presentation.smartclock.logic

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import ru.talvitix.android.R
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService

import timber.log.Timber

class AlarmClockReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The path is chosen by a string extra. getAlarmIntent in ClockLogic always sends the
        // service type, and any other or missing value only logs a warning.
        when(val type = intent.getStringExtra("receiver_type_intent")) {
            "receiver_type_start_activity" -> {
                Timber.i("SmartAlarm AlarmClockReceiver: запуск будильника")
                val smartAlarmTime = intent.getStringExtra("alarm_time_string_intent")
                if (smartAlarmTime != null) {
                    // A missing alarm id reaches the notification as the text "null", because
                    // toString on a null String? gives that string. A missing time skips the alarm
                    // completely.
                    alarmNotificationFire(
                        context,
                        smartAlarmTime,
                        intent.getStringExtra("receiver_alarm_parcelable_id").toString()
                    )
                }
            }
            "receiver_type_start_service" -> {
                val smartAlarmTime = intent.getStringExtra("alarm_time_string_intent")
                if (smartAlarmTime != null) {
                    Timber.i("SmartAlarm AlarmClockReceiver: запуск сервиса мониторинга. Время сработки: $smartAlarmTime")
                    startMonitoringService(context, smartAlarmTime, intent)
                }
            }
            else -> Timber.w("SmartAlarm AlarmClockReceiver: не обрабатываем receiverType = $type")
        }
    }

    private fun startMonitoringService(
        context: Context,
        smartAlarmTime: String,
        intent: Intent
    ) {
        // Only the time and the id are forwarded. A missing id is passed on as a null extra.
        val serviceIntent = Intent(context, RealTimeMonitorService::class.java).apply {
            putExtra(
                "alarm_time_string_intent",
                smartAlarmTime
            )
            putExtra(
                "receiver_alarm_parcelable_id",
                intent.getStringExtra("receiver_alarm_parcelable_id")
            )
        }
        // On Android 8 and later this starts a foreground service, which the platform then expects
        // to call startForeground within a short time.
        ContextCompat.startForegroundService(context, serviceIntent)
    }

    /**
     * Grants access to the sound, rebuilds the channel, then builds a notification whose tap
     * intent and full-screen intent both open AlarmActivity.
     */
    private fun alarmNotificationFire(
        context: Context,
        smartAlarmTime: String,
        alarmStringId: String
    ) {

        /** Разрешение от приложения на чтение заданного звука для SystemUI */
        grantUriPermission(
            context = context,
            uriString = getUriStringByResId(context, getResIdByTrackId(context, 1))
        )

        /** Настройка канала для уведомлений.
         * Канал удаляется и создаётся заново при каждом срабатывании. */
        val channelId = "Alarm_Channel"
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The app can't change channel settings such as importance and DND bypass once the channel
        // exists, so deleting it first lets the settings below apply on every fire. After the
        // delete, the null check normally passes.
        removeNotificationChannel(notificationManager)

        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channelTitle: String = context.getString(R.string.smart_alarm_channel)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelTitle, importance).apply {
                setBypassDnd(true)
                // The channel plays no sound, and setSound(null) on the builder matches this,
                // while lights and vibration stay on.
                setSound(null, null)
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                enableLights(true)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }

        /** Настройки для PendingIntent старта AlarmActivity */
        val intent = Intent(context, AlarmActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("alarm_id", 1)
            putExtra("receiver_alarm_parcelable_id", alarmStringId)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for AlarmActivity and
        // overwrites its extras, so the latest alarm id wins. FLAG_IMMUTABLE declares mutability,
        // which Android 12 and later require.
        val receiverIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        /** Собираем notification будильника */

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.smart_clock_alarm))
            .setContentText(context.getString(R.string.smart_clock_alarm_time, smartAlarmTime))
            .setOngoing(true)
            .setAutoCancel(false)
            .setSound(null)
            .addAction(0, context.getString(R.string.disable), context.getDismissAlarmIntent())
            .setContentIntent(receiverIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setFullScreenIntent(receiverIntent, true)

        // A fixed id makes a new alarm replace the one already shown instead of adding a second
        // notification. Ongoing with no auto-cancel keeps it from being swiped away or cleared by
        // a tap.
        val notificationId = 9998

        // Any failure to build or post is only logged, so the broadcast finishes without crashing.
        try {
            val notification = notificationBuilder.build()
            notificationManager.notify(notificationId, notification)
        } catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }

    private fun parseUriByResId(context: Context, resId: Int): Uri {
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId".toUri()
    }

    private fun getResIdByTrackId(context: Context, trackId: Int): Int {
        // For example, trackId 1 looks up the raw resource alarm_track_1. getIdentifier returns 0
        // when no such resource exists, and the URI would then end in "/0".
        return context.resources.getIdentifier("alarm_track_$trackId", "raw", context.packageName)
    }

    private fun getUriStringByResId(context: Context, resId: Int): String {
        return "android.resource://" + context.packageName + "/" + resId
    }

    /**
     * Gives the SystemUI package read permission on an app-private resource URI, so it can open
     * the sound.
     */
    private fun grantUriPermission(context: Context, uriString: String) {
        context.grantUriPermission(
            "com.android.systemui",
            uriString.toUri(),
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }

    private fun getAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setLegacyStreamType(AudioManager.STREAM_ALARM)
            .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
            .build()
    }

    private fun removeNotificationChannel(notificationManager: NotificationManager) {
        try {
            // A failed delete is only logged at debug level, and the caller goes on to create or
            // reuse the channel.
            notificationManager.deleteNotificationChannel("Alarm_Channel")
        } catch (e: Exception) {
            Timber.d("SmartClock не смогли удалить notification channel")
        }
    }

    private fun isAppRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.packageName
        val procInfos = activityManager.runningAppProcesses ?: return false
        for (processInfo in procInfos) {
            if (processInfo.processName == packageName) return true
        }
        return false
    }
}
