/*
 * Drives the audio albums screen by loading the album list into state, marking the album the
 * player is on, and sending clicks to navigation, playback or logout. Loading first sets albums to
 * Loading. On success it joins the fetched albums with the current language and one snapshot of
 * the player state. On failure it stores a Fail whose texts and icon depend on the error type.
 * After that, a player-state subscription rebuilds the same albums each time playback changes,
 * without fetching them again.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.resources.ResourcesManager
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.Unauthorized

class AudioAlbumsViewModel @Inject constructor(
    restoredState: AudioAlbumsState?,
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val userInteractor: UserInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val resourcesManager: ResourcesManager,
    private val yandexAnalytics: YandexAnalytics
) : BaseViewModel<AudioAlbumsState>(restoredState ?: AudioAlbumsState()) {

    /**
     * Shares this ViewModel and its interactors; its player-state subscription is set up in init.
     */
    private val audioPlayerDelegate =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    fun albumClicked(position: Int) {
        val albums = state.albums
        // Clicks are ignored while albums are loading or have failed; position is an index into
        // the list inside the Success value.
        if (albums !is Async.Success) return

        val album = albums()[position]
        modo.forward(Screens.AudioTracks(albumItem = album))
    }

    fun trackStateClicked() {
        vmScopeErrorHandled.launch {
            // The playing flag is read before toggling, so the analytics event fires only when the
            // toggle starts playback; for example, isPlaying false gives isResuming true, and the
            // event is reported.
            val isResuming = !audioPlayerInteractor.isPlaying()
            audioPlayerInteractor.playPause()
            if (isResuming) {
                yandexAnalytics.reportEvent("listened_tracks")
            }
        }
    }

    fun retryClicked() {
        loadAlbums()
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            // Logout finishes before navigation, then a new stack starting at the Welcome screen
            // is opened.
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    init {
        // Loading starts before the subscription, and the subscription skips every emission until
        // albums reach Success.
        loadAlbums()
        // Rebuild the already loaded items whenever the player state changes
        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            val albums = state.albums
            if (albums !is Async.Success) return@subscribeAudioPlayerState
            vmScopeErrorHandled.launch {
                val language = settingsInteractor.currentLanguage()
                // Each item is unwrapped back to its domain Album so buildState can apply the new
                // player state from scratch; the old playing marker is dropped.
                val albumsCopy = albums().map { it.album }
                updateState { s -> with(s) { copy(albums = Async.Success(buildState(albumsCopy, playerState, language))) } }
            }
        }
    }

    private fun loadAlbums(): Job = vmScopeErrorHandled.launch {
        updateState { s -> with(s) { copy(albums = Async.Loading) } }
        when (val result = audioPlayerInteractor.albums()) {
            is Result.Success -> {
                val currentLanguage = settingsInteractor.currentLanguage()
                // first() takes a single snapshot of the player state; later changes arrive
                // through the subscription set up in init.
                val playerState = audioPlayerInteractor.observePlayerState().first()
                updateState { s -> with(s) {
                    copy(
                        albums = Async.Success(
                            buildState(
                                result(),
                                playerState,
                                currentLanguage
                            )
                        )
                    )
                } }
            }
            is Result.Failure -> {
                when (result.error) {
                    // NoInternetException is matched by equality here, not by type, so only that
                    // exact object gets the no-internet texts.
                    NoInternetException -> {
                        updateState { s -> with(s) {
                            copy(
                                albums = Async.Fail(
                                    resourcesManager.getString(R.string.no_internet_dialog_title),
                                    resourcesManager.getString(R.string.no_internet_dialog_message),
                                    resourcesManager.getDrawable(R.drawable.ic_connect_fail_alert)
                                )
                            )
                        } }
                    }
                    else -> {
                        updateState { s -> with(s) {
                            copy(
                                albums = Async.Fail(
                                    resourcesManager.getString(R.string.audio_loading_error_title),
                                    resourcesManager.getString(R.string.audio_loading_error_description),
                                    resourcesManager.getDrawable(R.drawable.ic_attention_alert)
                                )
                            )
                        } }
                    }
                }
                // The Fail state is already stored before the throw, so the screen shows the error
                // while the player is stopped and the Unauthorized error goes to the scope's error
                // handling.
                if (result.error is Unauthorized) {
                    audioPlayerInteractor.stopPlayer()
                    throw result.error
                }
            }
        }
    }

    private fun buildState(
        albums: List<Album>,
        playerState: PlayerState,
        currentLanguage: Language
    ): List<AlbumItem> {
        // Inactive maps every album to a not-playing item. Active marks only the album whose id
        // matches the player's album; for example, ids 1, 2, 3 with the player on 2 give
        // not-playing, playing, not-playing.
        return when (playerState) {
            is PlayerState.Inactive -> {
                albums.map { it.toNotPlayingItem(currentLanguage) }
            }
            is PlayerState.Active -> {
                albums.map { album ->
                    if (album.id == playerState.album.id)
                        album.toPlayingItem(playerState, currentLanguage)
                    else album.toNotPlayingItem(currentLanguage)
                }
            }
        }
    }

}
