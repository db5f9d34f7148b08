package ru.talvitix.android.data.audioplayer

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ru.talvitix.android.data.audiocommon.network.TrackCategoryQueries
import ru.talvitix.android.data.audiocommon.network.TracksApi
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService
import ru.talvitix.android.data.audioplayer.service.AudioPlayerServiceConnection
import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.audioplayer.AlbumSection
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ServerException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.ext.orFalse
import ru.talvitix.android.util.ext.secondMs
import ru.talvitix.android.util.ext.storageFileUrl

import timber.log.Timber

/**
 * Implements ExecuteApiCall as well, whose execute wraps each API call in a NetworkResultWrapper
 * that loadAlbums, getAlbum and getTracks map to a domain Result.
 */
class AudioPlayerRepositoryImpl @Inject constructor(
    private val context: Context,
    private val audioPlayerApi: MusicCategoriesApi,
    private val tracksApi: TracksApi,
    private val audioPlayerServiceConnection: AudioPlayerServiceConnection,
    private val settingsInteractor: SettingsInteractor,
    private val prefs: Prefs
) : AudioPlayerRepository, ExecuteApiCall {

    companion object {
        private const val LOG_TAG = "AUDIO_PLAYER"
        /**
         * Lower and upper bounds, in milliseconds, for the delay between progress ticks while
         * playing; a paused player is polled at the upper bound.
         */
        private const val MIN_UPDATE_INTERVAL_MS = 200L
        private const val MAX_UPDATE_INTERVAL_MS = 1_000L
    }

    /**
     * Assigned only in onServiceConnected; touching it earlier throws
     * UninitializedPropertyAccessException, which is why handleUnauthorizedLimit checks mBound
     * first.
     */
    private lateinit var audioServiceBinder: AudioPlayerService.AudioPlayerServiceBinder
    /**
     * True from onServiceConnected until onServiceDisconnected or unbindService.
     */
    private var mBound = false
    /**
     * Holds the return value of bindService, so a failed bind leaves it false and unbindService
     * then does nothing.
     */
    private var isBindRequested = false
    /**
     * The service's player, taken from the binder; playPause, isPlaying and the update helpers
     * read it directly and need the connection to exist.
     */
    private lateinit var player: ExoPlayer
    /**
     * Set by playAlbum and null until then; it picks the limit check in canPlayNextTrack, the
     * auto-transition handler and the section shown by the auth dialog.
     */
    private var trackType: AlbumSection? = null
    
    /**
     * Starts Inactive; only playAlbum creates an Active state, and setInactiveState returns to
     * Inactive.
     */
    private val playerState = MutableStateFlow<PlayerState>(PlayerState.Inactive)
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends, and a newer signal
     * replaces one no collector has taken yet.
     */
    private val authError = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Carries the section for the auth dialog, buffered the same way as authError.
     */
    private val newAuth = MutableSharedFlow<AlbumSection>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * May be null while the controller is not connected; every caller here either skips the
     * command with a warning or checks for null first.
     */
    private fun transportControls(): MediaController? = audioPlayerServiceConnection.getTransportControls()

    override fun observePlayerState(): StateFlow<PlayerState> = playerState.asStateFlow()
    override fun observeAuthError(): MutableSharedFlow<Boolean> = authError
    /**
     * Emits false, the same value onPlayerError sends for an HTTP 401.
     */
    override fun emitAuthError() {
        authError.tryEmit(false)
    }

    override fun observeNewAuth(): MutableSharedFlow<AlbumSection> = newAuth

    /**
     * The limit check runs before anything else, so a user past the limit gets the auth dialog
     * instead of playback.
     */
    override fun playPause() {
        if (!canPlayNextTrack()) {
            handleUnauthorizedLimit("нажатие play/pause")
            return
        }

        if (player.isLoading && player.playWhenReady) {
            handler.removeCallbacks(updateProgressRunnable)
            Timber.tag(LOG_TAG).d("playPause: идет загрузка — ставим на паузу")
            transportControls()?.pause() ?: Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        }

        // Counts a player that is still loading with playWhenReady set as playing, so a press
        // during buffering pauses instead of starting a second play; the pending progress tick is
        // cancelled first.
        if (player.isPlaying || (player.isLoading && player.playWhenReady)) {
            handler.removeCallbacks(updateProgressRunnable)
            Timber.tag(LOG_TAG).d("playPause: идет воспроизведение — ставим на паузу")
            transportControls()?.pause() ?: Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        } else {
            // A player in STATE_IDLE, for example after stop or an error, must be prepared before
            // play can do anything, so it is prepared on the player itself.
            if (player.playbackState == Player.STATE_IDLE) {
                Timber.tag(LOG_TAG).d("playPause: STATE_IDLE — готовим вручную")
                player.prepare()
            }
            Timber.tag(LOG_TAG).d("playPause: запускаем воспроизведение")
            transportControls()?.play() ?: Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        }
    }

    /**
     * updateNavigation runs right after the seek is sent; the listener calls it again on
     * EVENT_POSITION_DISCONTINUITY once the player has actually moved.
     */
    override fun next() {
        Timber.tag(LOG_TAG).d("next: переходим к следующему треку")
        transportControls()?.let {
            it.seekToNext()
            Timber.tag(LOG_TAG).d("next: вызван seekToNext()")
        } ?: Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        updateNavigation()
    }

    override fun previous() {
        Timber.tag(LOG_TAG).d("previous: возвращаемся к предыдущему треку")
        transportControls()?.let {
            it.seekToPrevious()
            Timber.tag(LOG_TAG).d("previous: вызван seekToPrevious()")
        } ?: Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        updateNavigation()
    }

    /**
     * Registered on the service player in onServiceConnected and removed in onServiceDisconnected;
     * onEvents sorts each batch of events into the four state refreshes.
     */
    private val eventsListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) ||
                events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)
            ) {
                updatePlayPauseButton()
            }

            if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) ||
                events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) ||
                events.contains(Player.EVENT_IS_PLAYING_CHANGED)
            ) {
                updateProgress()
            }

            // EVENT_AVAILABLE_COMMANDS_CHANGED is included because enablePrevious, enableNext and
            // enableSeeking come from isCommandAvailable.
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY) ||
                events.contains(Player.EVENT_TIMELINE_CHANGED) ||
                events.contains(Player.EVENT_AVAILABLE_COMMANDS_CHANGED)
            ) {
                updateNavigation()
            }

            // Duration is read from the current timeline window, so it is refreshed whenever the
            // item or the timeline changes.
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY) ||
                events.contains(Player.EVENT_TIMELINE_CHANGED)
            ) {
                updateTimeline()
            }
        }

        // With repeat off, a one-track meditation never fires an auto transition, so its
        // completion is counted here; meditation playlists with more tracks are counted in
        // handleMeditationAutoTransition.
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                if (trackType == AlbumSection.MEDITATION && playlist.size <= 1) {
                    val count = prefs.countPlayedMeditation + 1
                    prefs.countPlayedMeditation = count
                    Timber.tag(LOG_TAG).d("Медитации: трек завершен, счетчик = $count")
                    if (!canPlayNextTrack()) {
                        handleUnauthorizedLimit("завершение трека медитации")
                    }
                }
            }
        }

        // Only an HTTP 401 from the data source raises authError; other playback errors are not
        // handled here.
        override fun onPlayerError(error: PlaybackException) {
            val cause = error.cause
            if (cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode == 401) {
                Timber.tag(LOG_TAG).w("Получен HTTP 401, уведомляем о проблеме авторизации")
                authError.tryEmit(false)
            }
        }

        // Only DISCONTINUITY_REASON_AUTO_TRANSITION counts a play, so seeks and next or previous
        // presses never raise the counters.
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                when (trackType) {
                    AlbumSection.MUSIC -> {
                        handleMusicAutoTransition()
                    }
                    AlbumSection.MEDITATION -> {
                        handleMeditationAutoTransition()
                    }
                    null -> {
                        Timber.tag(LOG_TAG).w("Автопереход трека без типа секции: индекс=${player.currentMediaItemIndex}")
                    }
                }
            }
        }
    }

    /**
     * An out-of-range position returns before trackType, the playlist or the state change, so an
     * empty track list is also ignored.
     */
    override fun playAlbum(tracks: List<Track>, position: Int, language: Language, trackType: AlbumSection) {
        if (position < 0 || position >= tracks.size) {
            Timber.tag(LOG_TAG).w("playAlbum: некорректная позиция $position для списка из ${tracks.size} треков")
            return
        }
        
        // trackType is stored before the limit check, so canPlayNextTrack and the auth dialog use
        // the section being started.
        this.trackType = trackType
        if (!canPlayNextTrack()) {
            handleUnauthorizedLimit("запуск альбома")
            return
        }

        // Устанавливаем режим повтора в зависимости от типа контента
        player.repeatMode = if (trackType == AlbumSection.MUSIC) {
            // REPEAT_MODE_ALL is what lets handleMusicAutoTransition see index 0 after the last
            // track ends.
            Player.REPEAT_MODE_ALL // Для музыки постоянный повтор
        } else {
            Player.REPEAT_MODE_OFF // Для медитаций без повтора
        }

        // The playlist is replaced in place; resolveTrackForNavigation and playFromMediaId look
        // tracks up in it.
        playlist.clear()
        playlist.addAll(tracks)

        Timber.tag(LOG_TAG).d("playAlbum: стартуем альбом с позиции $position, язык — $language")

        // currentTrackId holds the playlist index, not the track id: starting at position 2 gives
        // currentTrackId 2 and currentTrack tracks[2].
        playerState.update {
            PlayerState.Active(
                album = tracks[position].album,
                currentTrack = tracks[position],
                currentLanguage = language,
                currentTrackId = position
            )
        }
        audioServiceBinder.setPlaylist(tracks, language, trackType)

        // Only the first track decides the path; a null first track counts as not local through
        // orFalse.
        val isLocalStorage = tracks.firstOrNull()?.isLocalStorage.orFalse()
        if (isLocalStorage) {
            Timber.tag(LOG_TAG).d("playAlbum: локальные файлы — готовим через RawResourceDataSource")
            val rawResourceDataSource = RawResourceDataSource(context)
            // Each raw resource is opened just to read its resolved uri and then closed;
            // MediaItem.fromUri sets no track id as mediaId, so resolveTrackForNavigation matches
            // these items by index.
            val mediaItems = tracks.map { track ->
                rawResourceDataSource.open(DataSpec(buildRawResourceUri(track.trackFile.id.toInt())))
                val resolvedUri = rawResourceDataSource.uri.toString()
                rawResourceDataSource.close()
                MediaItem.fromUri(resolvedUri)
            }
            // The local path drives the player directly with the whole list, starting from the
            // first item.
            player.setMediaItems(mediaItems)
            player.prepare()
            player.play()
        } else {
            Timber.tag(LOG_TAG).d("playAlbum: воспроизведение по сети — ждём готовности контроллера")
            // The network path goes through the controller, and playFromMediaId loads only the
            // selected track, not the rest of the list.
            audioPlayerServiceConnection.onReady {
                Timber.tag(LOG_TAG).d("playAlbum: контроллер готов, запускаем mediaId=${tracks[position].id}")
                if (transportControls() != null) {
                    playFromMediaId(tracks[position].id.toString())
                } else {
                    Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
                }
            }
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(componentName: ComponentName?) {
            // isBindRequested stays true here, so a later unbindService still unbinds the
            // connection.
            audioServiceBinder.removeNotificationDismissedByUserListener()
            player.removeListener(eventsListener)
            setInactiveState()
            mBound = false
        }

        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // A binder of any other type is ignored, leaving mBound false and player unassigned.
            val binder = iBinder as? AudioPlayerService.AudioPlayerServiceBinder ?: return
            audioServiceBinder = binder
            audioServiceBinder.setNotificationDismissedByUserListener(::setInactiveState)
            // The player is assigned before the listener is added, and the three refreshes then
            // copy its current state into an existing Active state.
            player = audioServiceBinder.player
            player.addListener(eventsListener)
            updatePlayPauseButton()
            updateNavigation()
            updateTimeline()
            mBound = true
        }
    }

    /**
     * While scrubbing is true, updateProgress keeps the state's own currentPosition instead of
     * reading the player, so a drag in progress is not overwritten.
     */
    override fun setScrubbing(enabled: Boolean) {
        when (val state = playerState.value) {
            is PlayerState.Active -> {
                playerState.update {
                    state.copy(scrubbing = enabled)
                }
            }
            PlayerState.Inactive -> {
                // nothing to do
            }
        }
    }

    /**
     * The position goes straight to the controller's seekTo, which takes milliseconds;
     * updateProgress then refreshes the shown position.
     */
    override fun seekToPosition(position: Long) {
        Timber.tag(LOG_TAG).d("seekToPosition: перемещаемся на позицию $position")
        transportControls()?.seekTo(position) ?: Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        updateProgress()
    }

    override fun close() {
        Timber.tag(LOG_TAG).d("close: закрываем плеер")
        stopPlayer()
    }

    /**
     * The state becomes Inactive even when the controller is missing and stop could not be sent.
     */
    override fun stopPlayer() {
        Timber.tag(LOG_TAG).d("stopPlayer: останавливаем плеер")
        transportControls()?.stop() ?: Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        setInactiveState()
    }

    override fun logout() {
        stopPlayer()
    }

    /**
     * BIND_AUTO_CREATE creates the service when needed; the connection callbacks arrive later on
     * their own.
     */
    override fun bindService() {
        isBindRequested = context.bindService(playerServiceIntent(), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun unbindService() {
        // Unbinding a connection that is not bound throws IllegalArgumentException. isBindRequested
        // is true from a successful bindService until unbindService.
        if (isBindRequested) {
            context.unbindService(serviceConnection)
            isBindRequested = false
            mBound = false
        }
    }

    /**
     * Also registered as the listener for a notification dismissed by the user, so dismissing it
     * clears the state the same way stopPlayer does.
     */
    private fun setInactiveState() {
        handler.removeCallbacks(updateProgressRunnable)
        playerState.update {
            PlayerState.Inactive
        }
    }

    /**
     * Progress ticks are posted to the main looper, so updateProgress always runs on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // A single instance, so that removeCallbacks can find what was posted
    private val updateProgressRunnable = Runnable { updateProgress() }
    
    /**
     * Stops playback, hides the service notification only when the binder exists, then asks the UI
     * for the auth dialog of the current section.
     */
    private fun handleUnauthorizedLimit(reason: String) {
        Timber.tag(LOG_TAG).w("Лимит без авторизации достигнут: $reason")
        stopPlayer()
        if (mBound) {
            audioServiceBinder.stopAndHideNotification()
        }
        if (!newAuth.tryEmit(currentSectionForAuthDialog())) {
            Timber.tag(LOG_TAG).w("Не удалось отправить событие авторизации: буфер переполнен")
        }
    }

    /**
     * Falls back to MUSIC when playAlbum has not set a section yet.
     */
    private fun currentSectionForAuthDialog(): AlbumSection {
        val section = trackType
        if (section == null) {
            Timber.tag(LOG_TAG).w("Тип секции не задан, используем MUSIC для диалога авторизации")
            return AlbumSection.MUSIC
        }
        return section
    }
    
    /**
     * Applies [transform] to the current player state.
     */
    private fun updateState(transform: (PlayerState) -> PlayerState) {
        playerState.update(transform)
    }
    
    /**
     * Applies [transform] only when the current state is of type [T].
     */
    private inline fun <reified T : PlayerState> updateWithState(transform: (T) -> T) {
        // Any state other than T is left as it is, so every update helper does nothing until
        // playAlbum creates an Active state.
        when (val state = playerState.value) {
            is T -> playerState.update {
                transform(state)
            }
            else -> {} // nothing to do
        }
    }
    
    /**
     * Runs [action] with the transport controls, or logs a warning when they are not ready.
     */
    private fun withControls(action: (androidx.media3.session.MediaController) -> Unit) {
        transportControls()?.let(action) ?: run {
            Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        }
    }

    /**
     * enablePlayPause is true while the player is buffering or ready with playWhenReady set, which
     * the UI can show as a pause button.
     */
    private fun updatePlayPauseButton() {
        updateWithState<PlayerState.Active> { state ->
            state.copy(enablePlayPause = player.shouldPause)
        }
    }

    private fun updateNavigation() {
        updateWithState<PlayerState.Active> { state ->
            val resolvedTrackResult = resolveTrackForNavigation()
            // When no track matches, only the command flags are refreshed and the previous track
            // fields stay.
            if (resolvedTrackResult == null) {
                Timber.tag(LOG_TAG).w(
                    "updateNavigation: не удалось сопоставить трек. index=${player.currentMediaItemIndex}, mediaId=${player.currentMediaItem?.mediaId}, playlistSize=${playlist.size}, timelineSize=${player.currentTimeline.windowCount}"
                )
                state.copy(
                    enableSeeking = player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM),
                    enablePrevious = player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM),
                    enableNext = player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)
                )
            } else {
                val currentTrackIndex = resolvedTrackResult.first
                val currentSong = resolvedTrackResult.second
                state.copy(
                    album = currentSong.album,
                    currentTrack = currentSong,
                    currentTrackId = currentTrackIndex,
                    enableSeeking = player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM),
                    enablePrevious = player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM),
                    enableNext = player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)
                )
            }
        }
    }

    /**
     * The track is matched by mediaId first, then by timeline index. It returns null when neither
     * matches the current playlist.
     */
    private fun resolveTrackForNavigation(): Pair<Int, Track>? {
        // Example: mediaId "42" and a playlist whose track with id 42 sits at index 3 gives (3,
        // that track); local items, whose mediaId carries no track id, fall through to the index
        // match.
        val mediaId = player.currentMediaItem?.mediaId
        if (mediaId != null) {
            val matchedIndex = playlist.indexOfFirst { it.id.toString() == mediaId }
            if (matchedIndex >= 0) {
                return matchedIndex to playlist[matchedIndex]
            }
        }

        val currentTrackIndex = player.currentMediaItemIndex
        val byIndex = playlist.getOrNull(currentTrackIndex)
        if (byIndex != null) {
            return currentTrackIndex to byIndex
        }

        return null
    }

    private fun updateTimeline() {
        var duration = C.TIME_UNSET
        val timeline = player.currentTimeline
        val currentTrackIndex = player.currentMediaItemIndex
        
        // Only look up a window whose index lies inside the timeline
        if (!timeline.isEmpty && currentTrackIndex >= 0 && currentTrackIndex < timeline.windowCount) {
            // Reached only with an index in 0 until windowCount; otherwise duration stays
            // C.TIME_UNSET.
            duration = timeline.getWindow(currentTrackIndex, Timeline.Window()).durationUs
        } else if (!timeline.isEmpty) {
            Timber.tag(LOG_TAG).w("updateTimeline: пропускаем window lookup для index=$currentTrackIndex, timelineSize=${timeline.windowCount}")
        }
        
        updateWithState<PlayerState.Active> { state ->
            state.copy(duration = duration.us)
        }

        updateProgress()
    }

    /**
     * Returns early while the state is not Active, so ticks never touch an Inactive state.
     */
    private fun updateProgress() {
        (playerState.value as? PlayerState.Active)?.let {
            val currentPosition = if (it.scrubbing) it.currentPosition else player.contentPosition
            // If duration is still C.TIME_UNSET, a very large negative value, every position
            // exceeds it and the method returns without updating or posting another tick.
            if (currentPosition > it.duration) return

            playerState.update { state ->
                it.copy(
                    currentPosition = currentPosition,
                    currentBufferedPosition = player.contentBufferedPosition
                )
            }

            // Removing first keeps at most one pending tick, however many events call this.
            handler.removeCallbacks(updateProgressRunnable)
            if (player.isPlaying) {
                // Next update at the start of the next second, kept within the interval bounds
                val remainingMs = (secondMs - currentPosition % secondMs)
                    .coerceIn(MIN_UPDATE_INTERVAL_MS, MAX_UPDATE_INTERVAL_MS)
                // Aims the next tick at the next whole-second boundary; for example, if only 50 ms
                // remain to it, the delay is raised to 200 ms.
                handler.postDelayed(updateProgressRunnable, remainingMs)
            } else if (player.playbackState != Player.STATE_ENDED && player.playbackState != Player.STATE_IDLE) {
                // A paused but prepared player is still polled each second so the buffered
                // position keeps moving; ended or idle players are not polled.
                handler.postDelayed(updateProgressRunnable, MAX_UPDATE_INTERVAL_MS)
            }
        }
    }

    /**
     * An explicit intent for AudioPlayerService, carrying a fixed action string.
     */
    private fun playerServiceIntent(): Intent = Intent(context, AudioPlayerService::class.java).apply {
        action = "ru.talvitix.android.ACTION.AudioPlayerService"
    }

    /**
     * Filled only by a successful loadAlbums and handed out as is by getAlbums.
     */
    private val albums: MutableList<Album> = mutableListOf()

    private val playlist: MutableList<Track> = mutableListOf()

    /**
     * The counter grows before the check, so the transition that reaches the limit is itself
     * stopped. Example: with three tracks and REPEAT_MODE_ALL, the end of index 2 moves to index
     * 0, and the player pauses there.
     */
    private fun handleMusicAutoTransition() {
        val count = prefs.countPlayedMusic + 1
        prefs.countPlayedMusic = count
        Timber.tag(LOG_TAG).d(
            "Музыка: автопереход, индекс=${player.currentMediaItemIndex}, размерПлейлиста=${playlist.size}, счетчик=$count"
        )
        if (!canPlayNextTrack()) {
            handleUnauthorizedLimit("автопереход на следующий трек музыки")
            return
        }
        if (player.currentMediaItemIndex == 0) {
            Timber.tag(LOG_TAG).d("Музыка: завершен полный круг, ставим первый трек на паузу")
            player.pause()
        } else {
            Timber.tag(LOG_TAG).d("Музыка: продолжаем воспроизведение следующего трека")
        }
    }

    /**
     * With repeat off, no wrap can happen, so after counting and checking there is nothing more to
     * do.
     */
    private fun handleMeditationAutoTransition() {
        val count = prefs.countPlayedMeditation + 1
        prefs.countPlayedMeditation = count
        Timber.tag(LOG_TAG).d(
            "Медитации: автопереход, индекс=${player.currentMediaItemIndex}, размерПлейлиста=${playlist.size}, счетчик=$count"
        )
        if (!canPlayNextTrack()) {
            handleUnauthorizedLimit("автопереход на следующий трек медитации")
            return
        }
        Timber.tag(LOG_TAG).d("Медитации: повтор выключен, дополнительного действия не требуется")
    }

    /**
     * Returns the cache list itself, so a later loadAlbums clears and refills the same object a
     * caller holds.
     */
    override fun getAlbums(): List<Album> = albums

    override fun isPlaying(): Boolean = player.isPlaying

    /**
     * The language from settings picks the locale and tag. On success the cache is replaced; any
     * failure leaves the previous cache, and errors map to Unauthorized, ServerUnknownException or
     * NoInternetException.
     */
    override suspend fun loadAlbums(): Result<List<Album>> = withContext(Dispatchers.IO) {
        val queries = TrackCategoryQueries.fromLanguage(settingsInteractor.currentLanguage())
        when (val response = execute {
            audioPlayerApi.musicCategories(queries.locale, queries.tag)
        }) {
            is NetworkResultWrapper.Success -> {
                val list = with(AudioPlayerMapper) { response.value.toAlbums() }
                albums.clear()
                albums.addAll(list)
                Result.Success(list)
            }
            is NetworkResultWrapper.Unauthorized -> {
                Result.Failure(Unauthorized)
            }
            NetworkResultWrapper.UnknownError, is NetworkResultWrapper.BadRequest -> Result.Failure(ServerUnknownException)
            NetworkResultWrapper.NetworkError -> Result.Failure(NoInternetException)
            else -> Result.Failure(ServerUnknownException)
        }
    }

    /**
     * Fetches the whole category list again rather than reading the cache, and does not update it;
     * an id not found in the response gives a ServerException failure.
     */
    override suspend fun getAlbum(albumId: Long): Result<Album> = withContext(Dispatchers.IO) {
        val queries = TrackCategoryQueries.fromLanguage(settingsInteractor.currentLanguage())
        when (val response = execute {
            audioPlayerApi.musicCategories(queries.locale, queries.tag)
        }) {
            is NetworkResultWrapper.Success -> {
                with(AudioPlayerMapper) { response.value.toAlbums() }.find { it.id == albumId }.let {
                    if (it != null) {
                        Result.Success(it)
                    } else {
                        Result.Failure(ServerException())
                    }
                }
            }
            is NetworkResultWrapper.Unauthorized -> {
                Result.Failure(Unauthorized)
            }
            NetworkResultWrapper.UnknownError, is NetworkResultWrapper.BadRequest -> Result.Failure(ServerUnknownException)
            NetworkResultWrapper.NetworkError -> Result.Failure(NoInternetException)
            else -> Result.Failure(ServerUnknownException)
        }
    }

    /**
     * Unlike the album calls, this request carries no language, only the album id.
     */
    override suspend fun getTracks(albumId: Long): Result<List<Track>> = withContext(Dispatchers.IO) {
        when (val response = execute {
            tracksApi.tracks(albumId)
        }) {
            is NetworkResultWrapper.Success -> Result.Success(with(AudioPlayerMapper) { response.value.toTracks() })
            is NetworkResultWrapper.Unauthorized -> {
                Result.Failure(Unauthorized)
            }
            NetworkResultWrapper.UnknownError, is NetworkResultWrapper.BadRequest -> Result.Failure(ServerUnknownException)
            NetworkResultWrapper.NetworkError -> Result.Failure(NoInternetException)
            else -> Result.Failure(ServerUnknownException)
        }
    }

    /**
     * Builds an android.resource uri of the form scheme, package name, then the numeric resource
     * id as the only path segment.
     */
    private fun buildRawResourceUri(resId: Int): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .appendPath(resId.toString())
            .build()
    }

    /**
     * Extension used only by updatePlayPauseButton.
     */
    private val Player.shouldPause
        get() =
            playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && playWhenReady


    /**
     * C.TIME_UNSET and Long.MIN_VALUE pass through unchanged, so updateProgress can still
     * recognise an unknown duration; other values are divided by secondMs.
     */
    private val Long.us: Long
        get() = if (this != C.TIME_UNSET && this != Long.MIN_VALUE) this / secondMs else this

    /**
     * The track id becomes the mediaId, which is what resolveTrackForNavigation matches first;
     * local tracks point to a raw resource uri, network tracks to storageFileUrl of the file id.
     */
    private fun Track.toTransportMediaItem(): MediaItem {
        val uri = if (isLocalStorage) {
            buildRawResourceUri(trackFile.id.toInt()).toString()
        } else {
            storageFileUrl(trackFile.id)
        }
        return MediaItem.Builder()
            .setMediaId(id.toString())
            .setUri(uri!!)
            .build()
    }
    
    /**
     * A mediaId missing from the playlist still yields an item, but one with no uri. The chosen
     * item replaces the controller's whole queue, then is prepared and played.
     */
    fun playFromMediaId(mediaId: String) {
        Timber.tag(LOG_TAG).d("playFromMediaId: mediaId=$mediaId")
        // Находим трек в плейлисте
        val track = playlist.find { it.id.toString() == mediaId }
        val mediaItem = track?.toTransportMediaItem()
            ?: MediaItem.Builder()
                .setMediaId(mediaId)
                .build()
        val controller = transportControls()
        if (controller != null) {
            controller.setMediaItem(mediaItem)
            controller.prepare()
            controller.play()
            Timber.tag(LOG_TAG).d("playFromMediaId: воспроизведение запущено")
        } else {
            Timber.tag(LOG_TAG).w("TransportControls еще не готовы")
        }
    }

    /**
     * With no section set yet, playback is always allowed.
     */
    private fun canPlayNextTrack(): Boolean = when (trackType) {
        AlbumSection.MUSIC -> prefs.canPlayMusic()
        AlbumSection.MEDITATION -> prefs.isCanPlayMeditation()
        else -> true
    }
}
