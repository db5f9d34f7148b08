/*
 * Runs audio playback for the app as a media session service built around an injected ExoPlayer,
 * and exposes a local Binder for in-app clients. A bound client first stores a track list and
 * section through the binder. When a session controller later sets media items, the session
 * callback builds progressive media sources from that stored list, optionally adds a bearer
 * header, then prepares and seeks the player. PlayerNotificationManager draws the notification:
 * its listener moves the service into the foreground while the notification is ongoing, and the
 * player listener takes it out again when playback pauses. Shared mutable state is the stored
 * playlist and section, the HTTP factory's default headers and the isForegroundService flag, so
 * setPlaylist has to run before the controller sets media items.
 */
package ru.talvitix.android.data.audioplayer.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerNotificationManager
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.audioplayer.AlbumSection
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.toCurrentLocaleString
import timber.log.Timber

class AudioPlayerService : MediaSessionService() {

    @Inject
    lateinit var player: ExoPlayer

    @Inject
    lateinit var prefs: Prefs

    /**
     * All three are assigned in onCreate, with notificationManager last, so callbacks that can
     * fire earlier check isInitialized before touching it.
     */
    private lateinit var descriptionAdapter: AudioPlayerDescriptionAdapter
    private lateinit var mediaSession: MediaSession
    private lateinit var notificationManager: PlayerNotificationManager

    /**
     * Invoked only from onNotificationCancelled, and only when the user swiped the notification
     * away; the binder sets and clears it.
     */
    private var notificationDismissedByUserListener: (() -> Unit)? = null
    /**
     * Set after a successful startForeground and cleared on every detach, so onNotificationPosted
     * calls startForeground once per foreground period rather than on every repost.
     */
    private var isForegroundService = false

    /**
     * One shared factory whose default request properties onSetMediaItems overwrites on each call,
     * so the header in effect is the one from the latest playlist load.
     */
    private val dataSourceFactory = DefaultHttpDataSource.Factory()
    /**
     * Lazy so that the service Context is only handed to DefaultDataSource.Factory on first use in
     * onSetMediaItems, after the service has been created.
     */
    private val mediaSourceFactory by lazy {
        ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this, dataSourceFactory))
    }

    /**
     * Written only by the binder's setPlaylist and read by onSetMediaItems; the section decides
     * the repeat mode applied there.
     */
    private var currentPlaylist: List<Track> = emptyList()
    private var currentSection: AlbumSection = AlbumSection.MUSIC

    private val _playerState = MutableStateFlow(false)
    val playerState: StateFlow<Boolean> = _playerState.asStateFlow()

    private val playerListener: Player.Listener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            Timber.tag(LOG_TAG).d("Состояние воспроизведения изменилось: $playbackState")

            // Any state other than BUFFERING or READY, that is IDLE or ENDED, falls to the else
            // branch.
            if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
                Timber.tag(LOG_TAG)
                    .d("Плеер в состоянии BUFFERING/READY: $playbackState")

                // READY with playWhenReady false means playback is paused; DETACH drops foreground
                // status but leaves the notification visible, so the system may now stop the
                // service.
                if (playbackState == Player.STATE_READY && !player.playWhenReady) {
                    stopForeground(STOP_FOREGROUND_DETACH)
                    isForegroundService = false
                    Timber.tag(LOG_TAG).d("Foreground-сервис остановлен")
                }

            } else {
                // Detaching the player makes PlayerNotificationManager cancel its notification,
                // which reaches onNotificationCancelled and so stops the service.
                notificationManager.setPlayer(null)
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            Timber.tag(LOG_TAG).d("Смена трека, причина: $reason")

            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                Timber.tag(LOG_TAG).d("Плеер автоматически перешел к следующему треку")
            }

            // Принудительно обновляем уведомление при смене трека
            if (::notificationManager.isInitialized) {
                // Redraws the notification so it shows the new item's title and artwork straight
                // away.
                notificationManager.invalidate()
            }

            super.onMediaItemTransition(mediaItem, reason)
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            // Обновляем уведомление при изменении метаданных (заголовок, исполнитель, иконка)
            if (::notificationManager.isInitialized) {
                notificationManager.invalidate()
            }

            super.onMediaMetadataChanged(mediaMetadata)
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Auto transitions are only logged here; the notification is already refreshed in
            // onMediaItemTransition.
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                Timber.tag(LOG_TAG).d("Автопереход между треками (DISCONTINUITY_REASON_AUTO_TRANSITION)")
            }
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        }

        override fun onPlayerError(error: PlaybackException) {
            // Errors are logged and shown as a toast; playback is not retried here.
            Timber.tag(LOG_TAG).e(error, "Ошибка воспроизведения")
            Toast.makeText(applicationContext, R.string.audio_playback_error, Toast.LENGTH_LONG)
                .show()
        }

    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession {
        Timber.tag(LOG_TAG).d("Запрошена MediaSession")
        // Every controller receives the same single session built in onCreate.
        return mediaSession
    }

    override fun onCreate() {
        // Injection must run before anything reads player or prefs below.
        AndroidInjection.inject(this)
        super.onCreate()
        Timber.tag(LOG_TAG).d("AudioPlayerService создан")

        // Registered before notificationManager is built, which is why the listener callbacks
        // check isInitialized.
        player.addListener(playerListener)

        createNotificationChannel()

        mediaSession = MediaLibraryService.MediaLibrarySession.Builder(this, player, object : MediaLibraryService.MediaLibrarySession.Callback {

            override fun onSetMediaItems(
                session: MediaSession,
                controller: MediaSession.ControllerInfo,
                mediaItems: MutableList<MediaItem>,
                startIndex: Int,
                startPositionMs: Long
            ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
                Timber.tag(LOG_TAG).d("Получено элементов для воспроизведения: ${mediaItems.size}")

                // Without a stored playlist the player is left untouched and an empty item list is
                // returned.
                if (currentPlaylist.isEmpty()) {
                    Timber.tag(LOG_TAG).w("onSetMediaItems called with empty playlist")
                    return Futures.immediateFuture(
                        MediaSession.MediaItemsWithStartPosition(
                            listOf(),
                            0,
                            startPositionMs
                        )
                    )
                }

                // Only the first requested item's mediaId is used, matched against track ids as
                // strings; the requested items themselves are not loaded.
                val mediaId = mediaItems.getOrNull(0)?.mediaId
                Timber.tag(LOG_TAG).d("Запрошенный mediaId: $mediaId")
                val track = currentPlaylist.firstOrNull { it.id.toString() == mediaId }

                // Добавляем авторизацию для всех запросов
                val authToken = prefs.authToken

                // The header is set before any media source is created below; an unauthorized user
                // gets an empty map so a token set by an earlier call is not sent again.
                if (prefs.isAuthorized() && !authToken.isNullOrBlank()) {
                    dataSourceFactory.setDefaultRequestProperties(
                        mapOf("Authorization" to "Bearer %s".format(authToken))
                    )
                    Timber.tag(LOG_TAG).d("Добавлен заголовок авторизации")
                } else {
                    dataSourceFactory.setDefaultRequestProperties(emptyMap())
                    Timber.tag(LOG_TAG).d("Пользователь не авторизован — заголовок авторизации не добавляем")
                }

                // The whole stored playlist is loaded, whatever the controller asked for.
                val mediaItemsList = currentPlaylist.map { playlistTrack ->
                    Timber.tag(LOG_TAG).d("Adding track to source: ${playlistTrack.id}")
                    playlistTrack.toMediaItem()
                }

                val mediaSources = mediaItemsList.map { mediaSourceFactory.createMediaSource(it) }

                // Resolution example with track ids [5, 7, 9]: mediaId "7" gives index 1; an
                // unmatched mediaId with startIndex 2 gives 2; an unmatched mediaId with
                // startIndex 10 falls back to 0.
                val validStartIndex = startIndex.takeIf { it in currentPlaylist.indices }

                val resolvedStartIndex = track?.let {
                    currentPlaylist.indexOf(track)
                }?.takeIf { it >= 0 }
                    ?: validStartIndex ?: 0

                Timber.tag(LOG_TAG).d("Preparing player")

                // Sources are set before prepare; the notification manager is attached again
                // because the player listener may have detached it on IDLE or ENDED.
                player.setMediaSources(mediaSources)
                notificationManager.setPlayer(player)
                player.prepare()
                player.playWhenReady = true
                // MUSIC loops the whole list, so it never reaches ENDED by itself; every other
                // section stops after its last track.
                player.repeatMode = if (currentSection == AlbumSection.MUSIC) {
                    Player.REPEAT_MODE_ALL
                } else {
                    Player.REPEAT_MODE_OFF
                }

                Timber.tag(LOG_TAG).d("Переход к индексу $resolvedStartIndex")

                // C.TIME_UNSET seeks to the item's default position, so startPositionMs is only
                // passed back in the result and never applied to the player.
                player.seekTo(resolvedStartIndex, C.TIME_UNSET)

                // The list, index and position returned here go back to the session as the outcome
                // of the controller's request.
                return Futures.immediateFuture(
                    MediaSession.MediaItemsWithStartPosition(
                        mediaItemsList,
                        resolvedStartIndex,
                        startPositionMs
                    )
                )
            }
        })
            .build()

        // The adapter is created before notificationManager, so its redraw callback has to check
        // isInitialized.
        descriptionAdapter = AudioPlayerDescriptionAdapter(this) {
            if ((this::notificationManager).isInitialized) {
                notificationManager.invalidate()
            }
        }

        // Notification id 1; the channel id is the same string resource as in
        // createNotificationChannel, which has already run above.
        val notificationBuilder = PlayerNotificationManager.Builder(
            this,
            1,
            getString(R.string.audio_player_notification_id)
        )

        notificationBuilder.setMediaDescriptionAdapter(descriptionAdapter)
        notificationBuilder.setNotificationListener(object :
            PlayerNotificationManager.NotificationListener {

            override fun onNotificationPosted(
                notificationId: Int,
                notification: Notification,
                ongoing: Boolean
            ) {
                Timber.tag(LOG_TAG)
                    .d("Уведомление опубликовано: id=$notificationId, ongoing=$ongoing")

                // An ongoing notification is the trigger for foreground status.
                if (ongoing) {
                    // Поднимаем сервис в foreground, если ещё не сделали
                    if (!isForegroundService) {
                        try {
                            Timber.tag(LOG_TAG).d("Пытаемся поднять foreground")

                            // Starting the service explicitly keeps it alive once clients unbind;
                            // startForeground then attaches the already posted notification.
                            val intent = Intent(applicationContext, this@AudioPlayerService.javaClass)
                            ContextCompat.startForegroundService(applicationContext, intent)

                            startForeground(notificationId, notification)

                            isForegroundService = true

                            Timber.tag(LOG_TAG).d("Foreground поднят успешно")
                        } catch (e: Exception) {
                            // On failure the flag stays false, so the next ongoing post tries
                            // again.
                            Timber.tag(LOG_TAG).e(e, "Ошибка при startForeground")
                        }
                    } else {
                        Timber.tag(LOG_TAG)
                            .d("Foreground уже поднят — пропускаем startForeground")
                    }
                } else {
                    Timber.tag(LOG_TAG)
                        .d("Уведомление не ongoing — ничего не делаем")
                }
            }

            override fun onNotificationCancelled(
                notificationId: Int,
                dismissedByUser: Boolean
            ) {
                Timber.tag(LOG_TAG)
                    .d("Уведомление отменено, dismissedByUser=$dismissedByUser")

                // Every cancellation detaches foreground and stops the service; only a user
                // dismissal also notifies the client.
                stopForeground(STOP_FOREGROUND_DETACH)
                stopSelf()
                isForegroundService = false

                if (dismissedByUser) {
                    notificationDismissedByUserListener?.invoke()
                }
            }
        })

        notificationManager = notificationBuilder.build()
        // The session token ties the notification's controls to this media session.
        notificationManager.setMediaSessionToken(mediaSession.platformToken)
        notificationManager.setPlayer(player)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Only this action gets the local binder; every other bind goes to MediaSessionService,
        // which serves session controllers.
        return if (intent?.action == "ru.talvitix.android.ACTION.AudioPlayerService") {
            AudioPlayerServiceBinder()
        } else {
            super.onBind(intent)
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Timber.tag(LOG_TAG).d("Task removed: ставим плеер на паузу")
        // Removing the task pauses playback but does not stop the service or clear the
        // notification.
        player.pause()
    }

    /**
     * Left empty so that MediaSessionService posts no notification of its own and only
     * PlayerNotificationManager manages it.
     */
    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
        // Не делаем ничего — пусть PlayerNotificationManager сам решит
    }

    override fun onDestroy() {
        Timber.tag(LOG_TAG).d("AudioPlayerService уничтожается")

        // The notification is detached first, the listener is removed before the player is
        // released, and the session is released last.
        notificationManager.setPlayer(null)

        if (::descriptionAdapter.isInitialized) {
            descriptionAdapter.release()
        }

        player.removeListener(playerListener)
        player.release()
        mediaSession.release()

        super.onDestroy()
    }

    private fun createNotificationChannel() {
        val notificationChannelId = getString(R.string.audio_player_notification_id)
        val notificationChannelName = getString(R.string.audio_player_notification_channel)
        val notificationChannelDescription =
            getString(R.string.audio_player_notification_channel_description)

        // Low importance and no badge.
        val notificationChannel = NotificationChannel(
            notificationChannelId,
            notificationChannelName,
            NotificationManager.IMPORTANCE_LOW
        )

        with(notificationChannel) {
            description = notificationChannelDescription
            setShowBadge(false)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run on every onCreate.
        notificationManager.createNotificationChannel(notificationChannel)

        Timber.tag(LOG_TAG).d("Канал уведомлений '%s' создан".format(notificationChannelId))
    }

    private fun Track.toMediaItem(): MediaItem {
        // Local tracks use the file name as the URI, and remote tracks use the storage URL built
        // from the file id; artwork always comes from the storage URL.
        val uri = (if (isLocalStorage) this.trackFile.fileName else storageFileUrl(this.trackFile.id))
        Timber.tag(LOG_TAG).d("Создаем MediaItem для trackId=$id, uri=$uri")

        return MediaItem.Builder()
            .setUri(uri)
            .setMediaId(id.toString())
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(this.title.toCurrentLocaleString(Language.Russian))
                    .setArtist(this.album.name.toCurrentLocaleString(Language.Russian))
                    .setArtworkUri(
                        Uri.parse(
                            storageFileUrl(this.imageMedium.id)
                        )
                    )
                    .build()
            )
            .build()
    }

    /**
     * Exposes the same player instance directly, so clients can control it without going through
     * the session.
     */
    inner class AudioPlayerServiceBinder : Binder() {
        val player: ExoPlayer
            get() = this@AudioPlayerService.player

        /**
         * Only stores state; nothing is loaded until a controller next sets media items.
         */
        fun setPlaylist(playlist: List<Track>, language: Language, section: AlbumSection) {
            Timber.tag(LOG_TAG)
                .d("Плейлист установлен: ${playlist.size} треков, язык — $language, секция — $section")
            currentPlaylist = playlist
            currentSection = section
        }

        fun stopAndHideNotification() {
            Timber.tag(LOG_TAG)
                .d("Останавливаем плеер и убираем уведомление из шторки")
            // After pausing and stopping, the notification is detached, foreground is dropped and
            // the service stops itself, matching the path through onNotificationCancelled.
            player.pause()
            player.stop()
            notificationManager.setPlayer(null)
            stopForeground(STOP_FOREGROUND_DETACH)
            isForegroundService = false
            stopSelf()
        }

        /**
         * Only one listener is held, and a new one replaces the previous.
         */
        fun setNotificationDismissedByUserListener(listener: () -> Unit) {
            notificationDismissedByUserListener = listener
        }

        fun removeNotificationDismissedByUserListener() {
            notificationDismissedByUserListener = null
        }
    }

    companion object {
        const val LOG_TAG = "AUDIO_PLAYER"
    }
}
