/*
 * Posts a high-priority notification that shows a given time, and posts it only while the app is
 * not in the foreground. The constructor registers the notification channel first. Each
 * launchNotification call then rebuilds the builder through initNotificationSleep before it posts,
 * so the lateinit builder is always set before it is read.
 */
package ru.talvitix.android.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.talvitix.android.R
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.util.ext.applicationInForeground
import ru.talvitix.android.util.ext.timeString

class NotificationUtils(private val context: Context) {

    /**
     * Reassigned on every launch; reading it before initNotificationSleep has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    val notificationManager = NotificationManagerCompat.from(context)

    init {
        createNotificationChannel()
    }

    fun launchNotification(time: Time) {
        NotificationManagerCompat.from(context)
        initNotificationSleep(time)
        // While the app is visible, nothing is posted, although the builder has still been
        // rebuilt.
        if (!context.applicationInForeground()) {
            // Reusing the fixed NOTIFICATION_ID replaces any earlier notification instead of
            // adding a second one.
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.description = CHANNEL_DESCRIPTION
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun initNotificationSleep(time: Time) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // Tapping the notification clears the app's existing task and starts MainActivity as
            // its new root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // updates it in place.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val contentExtendedText = context.getString(R.string.notification_monitoring_description)
        // The formatted time fills the title resource's format argument, while the description
        // serves as both the collapsed text and the expanded BigTextStyle text.
        val contentText = context.getString(R.string.notification_monitoring_title, time.timeString)
        // Auto-cancel removes the notification once the user taps it.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(
                R.drawable.ic_launcher_monochrome
            )
            .setContentTitle(contentText)
            .setContentText(contentExtendedText)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(contentExtendedText)
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        notificationBuilder = builder
    }

}

private const val NOTIFICATION_ID = 10001
/**
 * Creating a channel again with this same ID keeps any settings the user has already changed for
 * it.
 */
private const val CHANNEL_ID = "talvitix_notification_sleep_new"
private const val CHANNEL_NAME = "Talvitix notification"
private const val CHANNEL_DESCRIPTION = "Talvitix notification for sleep"
