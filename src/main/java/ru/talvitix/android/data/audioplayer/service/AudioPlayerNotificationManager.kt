/*
 * Builds a media3 PlayerNotificationManager for the now-playing notification, with its channel,
 * small icon, listener and description adapter. It links the notification to the platform media
 * session and turns off the rewind and fast-forward actions. After construction,
 * showNotificationForPlayer attaches a player and hideNotification detaches it.
 */
package ru.talvitix.android.data.audioplayer.service

import android.content.Context
import android.media.session.MediaSession
import android.support.v4.media.session.MediaSessionCompat

import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager

import ru.talvitix.android.R

class AudioPlayerNotificationManager(
    context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {

    companion object {
        /**
         * Fixed IDs, so every instance posts to the same channel under the same notification ID.
         */
        private const val NOW_PLAYING_CHANNEL_ID = ".NOW_PLAYING"
        private const val NOW_PLAYING_NOTIFICATION_ID = 45881
    }

    private val notificationManager: PlayerNotificationManager

    init {
        val builder = PlayerNotificationManager.Builder(
            context, NOW_PLAYING_NOTIFICATION_ID, NOW_PLAYING_CHANNEL_ID
        )
        // Created without an onArtworkLoaded callback, and release is never called on it here.
        val mediaDescriptionAdapter = AudioPlayerDescriptionAdapter(context)

        with(builder) {
            setChannelNameResourceId(R.string.audio_player_notification_channel)
            setChannelDescriptionResourceId(R.string.audio_player_notification_channel_description)
            setSmallIconResourceId(R.drawable.ic_launcher_foreground)
            setNotificationListener(notificationListener)
            setMediaDescriptionAdapter(mediaDescriptionAdapter)
        }

        notificationManager = builder.build()

        // Only a platform MediaSession.Token is accepted. If the compat token wraps anything else,
        // the session link is skipped.
        val compatToken = sessionToken.token as? MediaSession.Token
        if (compatToken != null) {
            notificationManager.setMediaSessionToken(compatToken)
        }

        notificationManager.setUseRewindAction(false)
        notificationManager.setUseFastForwardAction(false)
    }

    /**
     * Setting the player to null makes PlayerNotificationManager stop showing the notification.
     */
    fun hideNotification() {
        notificationManager.setPlayer(null)
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }
}
