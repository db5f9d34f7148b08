/*
 * Turns Firebase Cloud Messaging data pushes into system notifications and reports receipts and
 * token refreshes to Galvenor. onMessageReceived passes a non-empty data map to
 * handlePushNotification. That method builds a notification, optionally fetches a big picture and
 * adds buttons parsed from JSON. It then hands the notification to showNotification, which creates
 * the channel and posts it. Tapping the body opens clickUrl through ACTION_VIEW with the Galvenor
 * key as extras. Each button opens MainActivity with its own URL. The image is downloaded inline
 * before the notification appears, so a slow server delays display.
 */
package ru.talvitix.android.data.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.app.NotificationCompat

import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.mobile_sdk.Galvenor

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import ru.talvitix.android.R
import ru.talvitix.android.presentation.main.MainActivity

import timber.log.Timber

class TalvitixFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Only data payloads are rendered. An empty map is logged and dropped, and no receipt is
     * reported to Galvenor.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("[Talvitix onMessageReceived] Новое пуш-уведомление")
        val galvenorUniqueKey = remoteMessage.data["uniqueKey"]
        Timber.i("[Talvitix onMessageReceived] galvenorUniqueKey: $galvenorUniqueKey")
        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            Timber.i("[Talvitix onMessageReceived] Data: ${remoteMessage.data}")
            // The notification is shown before Galvenor hears of receipt, and receipt is reported
            // only when the payload carries a uniqueKey.
            handlePushNotification(data, galvenorUniqueKey)
            galvenorUniqueKey?.let {
                Timber.i("[Talvitix onMessageReceived] Отправляем событие что сообщение получено: $it")
                Galvenor.onPushReceived(applicationContext, it)
            }
        } else {
            Timber.e("[Talvitix onMessageReceived] Пустое сообщение")
        }
    }

    private fun handlePushNotification(
        data: Map<String, String>,
        galvenorUniqueKey: String?
    ) {

        // Missing title, message and clickUrl become empty strings, while a missing imageUrl or
        // buttons stays null so that step is skipped.
        val title = data["title"] ?: ""
        val message = data["message"] ?: ""
        val clickUrl = data["clickUrl"] ?: ""
        val imageUrl = data["imageUrl"]
        val buttonsJson = data["buttons"]

        val pendingIntent = createPendingIntent(clickUrl, galvenorUniqueKey)

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_monochrome)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // If the download throws an IOException or the bytes don't decode, the bitmap is null and
        // the notification keeps the default style.
        imageUrl?.let {
            val bitmap = getBitmapFromUrl(it)
            if (bitmap != null) {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                )
            }
        }

        buttonsJson?.let {
            addButtonsToNotification(notificationBuilder, it)
        }

        showNotification(notificationBuilder)
    }

    private fun createPendingIntent(clickUrl: String, galvenorUniqueKey: String?): PendingIntent {

        // The same key is stored under two extras, "galvenorUniqueKey" and KEY_PUSH_MESSAGE_ID.
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(clickUrl)
            putExtra("galvenorUniqueKey", galvenorUniqueKey)
            // CLEAR_TOP together with NEW_TASK lets the activity start from a service context and
            // drops activities above an existing instance.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(KEY_PUSH_MESSAGE_ID, galvenorUniqueKey)
        }
            .let {
                // Request code 0 with FLAG_UPDATE_CURRENT means a new push with a matching intent
                // overwrites the extras of the earlier content PendingIntent rather than creating
                // another one; FLAG_ONE_SHOT lets each one fire once.
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

    }

    private fun addButtonsToNotification(
        notificationBuilder: NotificationCompat.Builder,
        buttonsJson: String
    ) {
        try {
            // Buttons are added one by one, so a JSONException stops at the bad entry and keeps
            // earlier buttons: for [{"text":"A","url":"a"},{"text":"B"}] button A is added, then
            // getString("url") throws on B and only A shows.
            val buttonsArray = JSONArray(buttonsJson)
            for (i in 0 until buttonsArray.length()) {
                val buttonObject: JSONObject = buttonsArray.getJSONObject(i)
                val text = buttonObject.getString("text")
                val url = buttonObject.getString("url")

                val buttonIntent = Intent(this, MainActivity::class.java).apply {
                    data = Uri.parse(url)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // The array index is the request code, so the first button uses 0 and the second
                // 1.
                val buttonPendingIntent = PendingIntent.getActivity(
                    this,
                    i,
                    buttonIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                // Icon 0 adds the action without an icon.
                notificationBuilder.addAction(0, text, buttonPendingIntent)
            }
        } catch (e: JSONException) {
            Timber.e("[Talvitix addButtonsToNotification] Ошибка обработки кнопок: ${e.message}")
        }
    }

    /**
     * Returns null on any IOException, including a malformed URL, and null from decodeStream when
     * the body isn't an image; the connection is closed in finally on both paths.
     */
    private fun getBitmapFromUrl(urlString: String): Bitmap? {
        return try {
            val connection = URL(urlString).openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            Timber.e("[Talvitix getBitmapFromUrl] Ошибка загрузки изображения: ${e.message}")
            null
        }
    }

    private fun showNotification(
        notificationBuilder: NotificationCompat.Builder
    ) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created before every post; creating it again with the same CHANNEL_ID
        // doesn't add a second channel.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Рекламные рассылки",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Рассылки, которые содержат рекламу"
        }
        notificationManager.createNotificationChannel(channel)
        // The notification id is always 0, so each new push replaces the one already shown instead
        // of stacking.
        notificationManager.notify(
            0,
            notificationBuilder.build()
        )
        Timber.i("[Talvitix showNotification] Пуш-уведомление отображено")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.d("[TalvitixFirebaseMessagingService] onNewToken: $token")
        // Every refreshed token is forwarded to Galvenor with the Firebase provider.
        Galvenor.updatePushToken(
            baseContext,
            token,
            GalvenorFirebase
        )
    }
}
