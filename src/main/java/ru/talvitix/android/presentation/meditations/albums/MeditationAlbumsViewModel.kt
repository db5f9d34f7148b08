/*
 * Runs the meditation albums screen: it moves its state between Loading, Error and Idle as the
 * repository emits album results, and it restyles the Idle list whenever the audio player state
 * changes. Two IO coroutines start at creation. One subscribes to player state through the audio
 * player delegate and remaps the shown albums into playing or not-playing items. The other starts
 * a fetch and turns every repository emission into a new screen state. User taps open an album's
 * tracks, retry loading, or start, pause and resume playback through the interactor, with a
 * listening event reported to analytics.
 */
package ru.talvitix.android.presentation.meditations.albums

import com.github.terrakok.modo.forward
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.meditation.MeditationRepository
import ru.talvitix.android.data.resources.ResourcesManager
import ru.talvitix.android.domain.audioplayer.AlbumSection
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.meditation.MeditationResult
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumItem
import ru.talvitix.android.presentation.meditations.albums.adapter.NotPlayingMeditationAlbum
import ru.talvitix.android.presentation.meditations.albums.adapter.PlayingMeditationAlbum
import ru.talvitix.android.presentation.meditations.albums.adapter.toNotPlayingMeditationAlbum
import ru.talvitix.android.presentation.meditations.albums.adapter.toPlayingItem
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams
import ru.talvitix.android.util.NoInternetException

class MeditationAlbumsViewModel @Inject constructor(
    private val meditationRepository: MeditationRepository,
    private val settingsInteractor: SettingsInteractor,
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val resourcesManager: ResourcesManager,
    private val yandexAnalytics: YandexAnalytics
) : BaseViewModel<MeditationAlbumsState>(initialState = MeditationAlbumsState.Loading) {

    /**
     * Property initializers and init blocks run in declaration order, so the delegate already
     * exists when init subscribes through it.
     */
    private val audioPlayerDelegate =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    init {
        // The language is read once here, and this subscription keeps using that value for every
        // later player update.
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            val currentLanguage = settingsInteractor.currentLanguage()

            // select album style (playing or not playing) by the audio player state
            audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
                updateState {
                    // Player updates only restyle an Idle list. In Loading or Error they are
                    // dropped. Content that arrives later is shown entirely as not playing until
                    // the player emits again.
                    when (val currentState = state) {
                        is MeditationAlbumsState.Idle ->
                            currentState.copy(
                                meditationAlbums = getAlbumsByPlayerState(
                                    currentState.meditationAlbums.map { it.meditationAlbum },
                                    playerState,
                                    currentLanguage
                                )
                            )
                        else -> currentState
                    }
                }
            }
        }

        //Collect albums
        collectAlbums()
    }

    fun onAlbumClicked(albumItem: MeditationAlbumItem) {
        modo.forward(
            Screens.MeditationAlbumDetailsScreen(
                MeditationTracksScreenParams.MeditationTracksScreenParamsWithAlbum(
                    albumItem
                )
            )
        )
    }

    fun repeatLoading() {
        // Only an Error state goes back to Loading, but the fetch below runs whatever the state
        // is.
        updateState {
            when (it) {
                is MeditationAlbumsState.Error -> MeditationAlbumsState.Loading
                else -> it
            }
        }

        fetchAlbums()
    }

    fun playPauseClicked(albumPosition: Int) {
        vmScopeErrorHandled.launch {
            // The state is read when the coroutine runs, not at tap time, and the tap is ignored
            // unless the album list is shown.
            val meditationAlbums = (state as? MeditationAlbumsState.Idle)?.meditationAlbums
                ?: return@launch

            // Gives -1 when no item is playing, so a tap on any position counts as a different
            // album and starts it.
            val playingPosition = meditationAlbums.indexOfFirst {
                it is PlayingMeditationAlbum
            }

            // A tap that pauses the playing album is not reported.
            if (playingPosition != albumPosition || !audioPlayerInteractor.isPlaying()) {
                // Example: album 2 is playing. Tapping 2 while it plays pauses it without a
                // report. Tapping 2 while it is paused reports and resumes it. Tapping 0 reports
                // and plays album 0.
                yandexAnalytics.reportEvent("listened_meditations")
            }

            if (playingPosition != albumPosition) {
                playAlbum(albumPosition)
            } else {
                audioPlayerInteractor.playPause()
            }
        }
    }

    private fun collectAlbums() {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            val currentLanguage = settingsInteractor.currentLanguage()

            // fetchAlbums launches its own coroutine and returns at once, so collecting starts
            // without waiting for the fetch.
            fetchAlbums()

            // collect suspends for as long as the flow emits. Each result replaces the whole
            // state, including an Idle list that had a playing item.
            meditationRepository.meditations.collect { result ->
                updateState {
                    when (result) {
                        is MeditationResult.Error -> getErrorState(result)
                        MeditationResult.Loading -> MeditationAlbumsState.Loading
                        is MeditationResult.Content -> getContentState(result, currentLanguage)
                    }
                }
            }
        }
    }

    /**
     * Every album starts out not playing, because the playing style is applied only by the player
     * subscription in init.
     */
    fun getContentState(
        result: MeditationResult.Content,
        currentLanguage: Language
    ): MeditationAlbumsState =
        MeditationAlbumsState.Idle(
            result.content.map {
                NotPlayingMeditationAlbum(
                    it.meditationAlbum,
                    currentLanguage
                )
            }
        )

    /**
     * A NoInternetException gets the no-connection title, message and icon. Any other throwable
     * gets the generic audio loading error.
     */
    fun getErrorState(result: MeditationResult.Error): MeditationAlbumsState =
        MeditationAlbumsState.Error(
            if (result.t is NoInternetException) {
                Async.Fail(
                    resourcesManager.getString(R.string.no_internet_dialog_title),
                    resourcesManager.getString(R.string.no_internet_dialog_message),
                    resourcesManager.getDrawable(R.drawable.ic_connect_fail_alert)
                )
            } else {
                Async.Fail(
                    resourcesManager.getString(R.string.audio_loading_error_title),
                    resourcesManager.getString(R.string.audio_loading_error_description),
                    resourcesManager.getDrawable(R.drawable.ic_attention_alert)
                )
            }
        )

    /**
     * An item is shown as playing only when the player is Active and its album id matches the
     * active album's id. Any other player state marks every item as not playing.
     */
    private fun getAlbumsByPlayerState(
        albums: List<MeditationAlbum>,
        playerState: PlayerState,
        currentLanguage: Language
    ): List<MeditationAlbumItem> =
        albums.map { albumItem ->
            if (playerState is PlayerState.Active && albumItem.album.id == playerState.album.id)
                albumItem.toPlayingItem(playerState, currentLanguage)
            else
                albumItem.toNotPlayingMeditationAlbum(currentLanguage)
        }

    private fun fetchAlbums() {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            meditationRepository.fetchAlbums()
        }
    }

    private fun playAlbum(albumPosition: Int) {
        // A position outside the list, or a state that is not Idle, ends the call without doing
        // anything.
        val albums = (state as? MeditationAlbumsState.Idle)?.meditationAlbums ?: return
        val album = albums.getOrNull(albumPosition) ?: return

        vmScopeErrorHandled.launch(Dispatchers.IO) {
            // Tracks are requested by album id. Any answer other than Result.Success is dropped,
            // so nothing plays and the state is left as it was.
            val answer = audioPlayerInteractor.tracks(album.meditationAlbum.album.id)

            if (answer is Result.Success)
                audioPlayerInteractor.playAlbum(
                    answer(),
                    0,
                    AlbumSection.MEDITATION
                )
        }
    }
}
