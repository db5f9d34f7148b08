/*
 * Shows the tracks of one album and lets the user play them. Data comes from the restored state or
 * the screen params, or from an album fetched by id. Loaded tracks become track items marked with
 * the current player state and language, and player updates then rebuild them. Click handlers use
 * whether a player is active and whether the tapped track is active to choose between starting the
 * album at that position and toggling play/pause. Load failures become Async.Fail; Unauthorized
 * also stops the player and is rethrown inside the coroutine.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.newStack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import ru.talvitix.android.R
import ru.talvitix.android.data.audiocommon.TrackItemsConverter
import ru.talvitix.android.data.resources.ResourcesManager
import ru.talvitix.android.domain.audioplayer.AlbumSection
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.audioplayer.audioalbums.toNotPlayingItem
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.Unauthorized

/**
 * A restored state wins. Otherwise the album variant seeds the album item, and the id variant
 * starts with a null item that initWithAlbumId fills in later.
 */
class AudioTracksViewModel @Inject constructor(
    restoredState: AudioTracksState?,
    screenParams: AudioTracksScreenParams,
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val userInteractor: UserInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val trackItemsConverter: TrackItemsConverter,
    private val resourcesManager: ResourcesManager,
    private val yandexAnalytics: YandexAnalytics,
) : BaseViewModel<AudioTracksState>(
    restoredState ?: when (screenParams) {
        is AudioTracksScreenParams.AudioTracksScreenParamsWithAlbum -> AudioTracksState(screenParams.item)
        is AudioTracksScreenParams.AudioTracksScreenParamsWithId -> AudioTracksState(null)
    }
) {

    // Declared before the init block because Kotlin runs initializers in order, and initWithAlbum
    // uses this delegate.
    private val audioPlayerDelegate =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    init {
        // Runs even when a restored state was given, so tracks are always reloaded.
        when (screenParams) {
            is AudioTracksScreenParams.AudioTracksScreenParamsWithAlbum -> {
                initWithAlbum()
            }
            is AudioTracksScreenParams.AudioTracksScreenParamsWithId -> {
                initWithAlbumId(screenParams.albumId)
            }
        }
    }

    private fun initWithAlbum() {
        loadTracks()
        // The callback rewrites items only once tracks are Success, so player updates that arrive
        // while loading or after a failure are dropped.
        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            val tracksState = state.tracks
            if (tracksState is Async.Success) {
                vmScopeErrorHandled.launch {
                    val language = settingsInteractor.currentLanguage()
                    // Rebuilds from the tracks already held, so only the play markers change, not
                    // the list itself.
                    val tracks = tracksState.invoke().map { it.track }
                    updateState {
                        it.copy(
                            tracks = Async.Success(
                                trackItemsConverter.convertToTrackItems(
                                    tracks,
                                    playerState = playerState,
                                    language = language
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private fun initWithAlbumId(albumId: Long) {
        vmScopeErrorHandled.launch {
            val albumAsync = audioPlayerInteractor.album(albumId)
            val language = settingsInteractor.currentLanguage()
            when (albumAsync) {
                is Result.Success -> {
                    // The album item must be stored before initWithAlbum, because loadTracks reads
                    // its id from state.
                    updateState { it.copy(albumItem = albumAsync.invoke().toNotPlayingItem(language)) }
                    initWithAlbum()
                }
                is Result.Failure -> {
                    // Tracks keep their initial value, since loading never started.
                    throw albumAsync.error
                }
            }
        }
    }

    fun trackClicked(position: Int) {
        val tracksState = state.tracks
        // Taps before the list has loaded are ignored.
        if (tracksState !is Async.Success) return
        vmScopeErrorHandled.launch {
            val tracks = tracksState.invoke().map { it.track }
            val hasActivePlayer = audioPlayerInteractor.activePlayerStateOrNull() != null
            // A position outside the list counts as an inactive track.
            val isTrackActive =
                tracks.getOrNull(position)?.let { track -> audioPlayerInteractor.isTrackActive(track) }
                    ?: false
            // Equivalent to !hasActivePlayer || !isTrackActive. For example, if another track is
            // playing, the album restarts at the tapped position.
            val isPlayButton =
                hasActivePlayer && !isTrackActive || !hasActivePlayer
            // True only for an active track that is paused, so this resumes it. Tapping the track
            // that is already playing only opens the player screen.
            val isPauseButton =
                isTrackActive && !audioPlayerInteractor.isPlaying()
            if (isPlayButton) {
                audioPlayerInteractor.playAlbum(
                    tracks = tracks,
                    position = position,
                    trackType = AlbumSection.MUSIC
                )
            }
            if (isPauseButton) {
                audioPlayerInteractor.playPause()
                yandexAnalytics.reportEvent("listened_tracks")
            }
            // Navigation is switched to the main dispatcher because the launch may run elsewhere.
            withContext(Dispatchers.Main) { modo.externalForward(Screens.AudioPlayer) }
        }
    }

    // Unlike trackClicked, this reads state inside the coroutine and toggles on any active track,
    // whether it is playing or paused. It does not navigate.
    fun playPauseClicked(position: Int) {
        vmScopeErrorHandled.launch {
            val tracksState = state.tracks
            if (tracksState !is Async.Success) return@launch
            val tracks = tracksState.invoke().map { it.track }
            val hasActivePlayer = audioPlayerInteractor.activePlayerStateOrNull() != null
            val isTrackActive =
                tracks.getOrNull(position)?.let { track -> audioPlayerInteractor.isTrackActive(track) }
                    ?: false
            val isPlayButton =
                hasActivePlayer && !isTrackActive || !hasActivePlayer
            val isPauseButton = isTrackActive
            if (isPauseButton) {
                // Read before playPause so it reflects the state before the toggle. The analytics
                // event fires only when playback resumes.
                val isResuming = !audioPlayerInteractor.isPlaying()
                audioPlayerInteractor.playPause()
                if (isResuming) {
                    yandexAnalytics.reportEvent("listened_tracks")
                }
            }
            if (isPlayButton) {
                audioPlayerInteractor.playAlbum(
                    tracks = tracks,
                    position = position,
                    trackType = AlbumSection.MUSIC
                )
            }
        }
    }

    fun retryClicked() {
        loadTracks()
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            // Replaces the navigation stack, so the user cannot go back to this screen after
            // logout.
            modo.newStack(Screens.Welcome)
        }
    }

    fun infoClicked() {
        eventLiveData.postValue(
            NotificationEvent(
                message = R.string.audio_info_description,
                title = R.string.audio_info_title,
                firstButtonText = R.string.ok,
                iconResId = R.drawable.ic_question
            )
        )
    }

    // Sets Loading first, so a retry after a failure shows the loading state.
    private fun loadTracks(): Job = vmScopeErrorHandled.launch {
        updateState { it.copy(tracks = Async.Loading) }
        // Falls back to id 0 while no album item is known.
        when (val result = audioPlayerInteractor.tracks(albumId = state.albumItem?.album?.id ?: 0L)) {
            is Result.Success -> {
                // Takes a single snapshot of the player state; later changes arrive through the
                // subscription in initWithAlbum.
                val playerState = audioPlayerInteractor.observePlayerState().first()
                val language = settingsInteractor.currentLanguage()
                updateState {
                    it.copy(
                        tracks = Async.Success(
                            trackItemsConverter.convertToTrackItems(
                                result.invoke(),
                                playerState = playerState,
                                language = language
                            )
                        )
                    )
                }
            }
            is Result.Failure -> {
                // Compared by equality, so only that exact error value gets the no-internet texts.
                val failState = if (result.error == NoInternetException) {
                    Async.Fail(
                        title = resourcesManager.getString(R.string.no_internet_dialog_title),
                        description = resourcesManager.getString(R.string.no_internet_dialog_message),
                        drawable = resourcesManager.getDrawable(R.drawable.ic_connect_fail_alert),
                    )
                } else {
                    Async.Fail(
                        title = resourcesManager.getString(R.string.audio_loading_error_title),
                        description = resourcesManager.getString(R.string.audio_loading_error_description),
                        drawable = resourcesManager.getDrawable(R.drawable.ic_attention_alert),
                    )
                }
                // The error state is stored before the Unauthorized handling, so the screen shows
                // the failure even when the error is rethrown.
                updateState { it.copy(tracks = failState) }
                if (result.error is Unauthorized) {
                    audioPlayerInteractor.stopPlayer()
                    throw result.error
                }
            }
        }
    }

}
