/*
 * Drives the screen that lists a meditation album's tracks and its extra content items. Setup
 * starts from the album passed in, or first fetches the album by id, then subscribes to player
 * updates and launches separate coroutines for the tracks and the content items. All loaders read
 * the album from state.albumItem, so it must be in state before loadAlbumData runs. The content
 * list is cached in a field written on the IO dispatcher and read on click, so access to it is
 * synchronized. Track taps either start the whole album or toggle playback through the player
 * interactor.
 */
package ru.talvitix.android.presentation.meditations.details

import com.github.terrakok.modo.externalForward
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.audiocommon.TrackItemsConverter
import ru.talvitix.android.data.meditation.MeditationRepository
import ru.talvitix.android.data.resources.ResourcesManager
import ru.talvitix.android.domain.audioplayer.AlbumSection
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.domain.meditation.MeditationResult
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams.MeditationTracksScreenParamsWithAlbum
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams.MeditationTracksScreenParamsWithId
import ru.talvitix.android.presentation.meditations.details.adapter.MeditationContentItem
import ru.talvitix.android.presentation.meditations.albums.adapter.NotPlayingMeditationAlbum
import ru.talvitix.android.util.NoInternetException

/**
 * The initial state depends on the params variant: with an album it is shown at once, while with
 * only an id albumItem stays null until initForIdAlbum fetches it.
 */
class MeditationTracksViewModel @Inject constructor(
    val params: MeditationTracksScreenParams,
    private val meditationRepository: MeditationRepository,
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val trackItemsConverter: TrackItemsConverter,
    private val resourcesManager: ResourcesManager,
    private val yandexAnalytics: YandexAnalytics,
) :
    BaseViewModel<MeditationTracksState>(
        when (params) {
            is MeditationTracksScreenParamsWithAlbum ->
                MeditationTracksState(albumItem = params.albumItem, meditationContents = emptyList())
            is MeditationTracksScreenParamsWithId ->
                MeditationTracksState(albumItem = null, meditationContents = emptyList())
        }
    ) {

    private val audioPlayerDelegate = AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)
    // Holds every content item from the last load. The screen state only receives a copy when the
    // description is expanded.
    private val meditationContents = mutableListOf<MeditationContentItem>()

    init {
        when (params) {
            is MeditationTracksScreenParamsWithAlbum -> initForAlbum()
            is MeditationTracksScreenParamsWithId -> initForIdAlbum(params.albumId)
        }
    }

    private fun initForAlbum() {
        subscribeAudioPlayerState()
        loadAlbumData()
    }

    private fun initForIdAlbum(albumId: Long) {
        // A Loading result does nothing, and an Error is rethrown into the error-handled scope. A
        // Content result must hold at least one element, because first() is taken.
        vmScopeErrorHandled.launch {
            val currentLanguage = settingsInteractor.currentLanguage()
            when (val result = meditationRepository.getAlbumById(albumId)) {
                is MeditationResult.Loading -> {
                }
                is MeditationResult.Content -> {
                    val albumItem = NotPlayingMeditationAlbum(result.content.first().meditationAlbum, currentLanguage)
                    // State is updated before subscribing and loading, because loadTracks and
                    // loadAlbumContent both read state.albumItem.
                    updateState { s -> with(s) {
                        copy(
                            albumItem = albumItem,
                            tracksState = MeditationTracksState.TracksState.Loading(
                                tracksCount = albumItem.meditationAlbum.album.trackCount
                            )
                        )
                    } }
                    subscribeAudioPlayerState()
                    loadAlbumData()
                }
                is MeditationResult.Error -> throw result.t
            }
        }
    }

    private fun subscribeAudioPlayerState() {
        vmScopeErrorHandled.launch {
            val currentLanguage = settingsInteractor.currentLanguage()
            audioPlayerDelegate.subscribeAudioPlayerState {
                // Each player emission rebuilds only Idle track items, so the playing marker
                // follows the player. Loading and Error states pass through unchanged.
                updateState { s -> with(s) { copy(tracksState = transformTracksState(tracksState, it, currentLanguage)) } }
            }
        }
    }

    private fun loadAlbumData() {
        // Both loads run as independent coroutines with no order between them. A track failure
        // does not stop the content load.
        loadTracks()
        loadAlbumContent()
    }

    private fun loadAlbumContent() {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            // With no album in state, the id falls back to 0L.
            meditationRepository.getMeditationContents(state.albumItem?.meditationAlbum?.album?.id ?: 0L)
                .let {
                    val items = it.map(MeditationContentItem::fromContent)
                    synchronized(meditationContents) {
                        meditationContents.clear()
                        meditationContents.addAll(items)
                    }
                    // The flag only ever turns on. If it was already true, it stays true even when
                    // the contents are empty.
                    updateState { s -> with(s) { copy(isMoreButtonVisible = isMoreButtonVisible || it.isNotEmpty()) } }
                }
        }
    }

    // A retry resets the tracks to Loading with the album's track count, or 0 without an album,
    // then reloads both tracks and contents.
    fun repeatLoadingClicked() {
        updateState { s -> with(s) {
            copy(
                tracksState = MeditationTracksState.TracksState.Loading(
                    tracksCount = albumItem?.meditationAlbum?.album?.trackCount ?: 0
                )
            )
        } }
        loadAlbumData()
    }

    fun moreButtonClicked() {
        updateState { s -> with(s) {
            // Inside with(s), meditationContents is the state's list, and the qualified name is
            // the cache field. An empty state list is filled from the cache, and a filled one is
            // cleared, so the contents appear and disappear together with the description.
            copy(
                isDescriptionExpanded = !isDescriptionExpanded,
                meditationContents = if (meditationContents.isEmpty()) synchronized(this@MeditationTracksViewModel.meditationContents) { this@MeditationTracksViewModel.meditationContents.toList() } else emptyList()
            )
        } }
    }

    fun listenButtonClicked() {
        trackClicked(0)
    }

    fun trackClicked(position: Int) {
        // Clicks are ignored unless the tracks are in the Idle state.
        val tracks = getTracksOrNull() ?: return

        vmScopeErrorHandled.launch {
            val activePlayerState = audioPlayerInteractor.activePlayerStateOrNull()
            val track = tracks.getOrNull(position)
            val isTrackActive = track != null && audioPlayerInteractor.isTrackActive(track)
            // With no active player, or when the tapped track is not active, the album starts from
            // position. When the tapped track is active but paused, playback resumes and the
            // analytics event is sent. When the track is already playing, neither step runs. An
            // out-of-range position gives a null track, so playAlbum is called.
            val needPlayAlbum = (activePlayerState == null || !isTrackActive)
            val needPlayPause = (isTrackActive && !audioPlayerInteractor.isPlaying())

            if(needPlayAlbum) {
                audioPlayerInteractor.playAlbum(tracks, position, AlbumSection.MEDITATION)
            }

            if (needPlayPause) {
                audioPlayerInteractor.playPause()
                yandexAnalytics.reportEvent("listened_meditations")
            }
            // Navigation to the player screen happens on every click that gets past the Idle
            // check, whatever happened to playback.
            modo.externalForward(Screens.MeditationAudioPlayer)

        }
    }

    // The button shows once the description exceeds the threshold, and it stays visible
    // afterwards. For example, 11 lines shows it, while 10 lines leaves it as it was.
    fun setDescriptionVisibility(descriptionLineCount: Int) {
        updateState { s -> with(s) {
            copy(
                isMoreButtonVisible = isMoreButtonVisible || isMoreButtonVisible(descriptionLineCount)
            )
        } }
    }

    fun listChanged() {
    }

    // Unlike trackClicked, this method never navigates. The analytics event is sent only when an
    // active track goes from paused to playing.
    fun playPauseClicked(position: Int) {
        val tracks = getTracksOrNull() ?: return

        vmScopeErrorHandled.launch {
            val activePlayerState = audioPlayerInteractor.activePlayerStateOrNull()
            val track = tracks.getOrNull(position)
            val isTrackActive = track != null && audioPlayerInteractor.isTrackActive(track)
            val needPlayAlbum = (activePlayerState == null || !isTrackActive)
            // An active track has its playback toggled. playAlbum then runs whenever there is no
            // active player or the track is not the active one.
            if (isTrackActive) {
                val isResuming = !audioPlayerInteractor.isPlaying()
                audioPlayerInteractor.playPause()
                if (isResuming) {
                    yandexAnalytics.reportEvent("listened_meditations")
                }
            }
            if (needPlayAlbum){
                audioPlayerInteractor.playAlbum(tracks, position, AlbumSection.MEDITATION)
            }
        }
    }

    private fun loadTracks() {
        vmScopeErrorHandled.launch(Dispatchers.IO) {

            val currentLanguage = settingsInteractor.currentLanguage()

            runCatching {
                // The load waits 500 ms first. If there is no album, return@launch ends the whole
                // coroutine and leaves the Loading state as it is.
                delay(500L)
                meditationRepository.loadTracks(state.albumItem?.meditationAlbum ?: return@launch)
            }.onSuccess {
                // Takes one snapshot of the current player state, so the freshly converted items
                // mark whichever track is active.
                val currentPlayerState = audioPlayerInteractor.observePlayerState().first()
                updateState { s -> with(s) {
                    copy(
                        tracksState = MeditationTracksState.TracksState.Idle(
                            trackItemsConverter.convertToTrackItems(
                                it,
                                currentPlayerState,
                                currentLanguage
                            )
                        )
                    )
                } }
            }.onFailure {

                // A NoInternetException selects the connection-failure texts and icon. Any other
                // failure gets the generic audio-loading error.
                val failState = if(it is NoInternetException){
                    Async.Fail(
                        title = resourcesManager.getString(R.string.no_internet_dialog_title),
                        description = resourcesManager.getString(R.string.no_internet_dialog_message),
                        drawable = resourcesManager.getDrawable(R.drawable.ic_connect_fail_alert)
                    )
                }else{
                    Async.Fail(
                        title = resourcesManager.getString(R.string.audio_loading_error_title),
                        description = resourcesManager.getString(R.string.audio_loading_error_description),
                        drawable = resourcesManager.getDrawable(R.drawable.ic_attention_alert)
                    )
                }

                updateState { s -> with(s) {
                    copy(
                        tracksState = MeditationTracksState.TracksState.Error(failState)
                    )
                } }
            }

        }
    }

    // Unwraps the track items back to Track objects. It returns null while the tracks are loading
    // or failed.
    private fun getTracksOrNull(): List<Track>? {
        return (state.tracksState as? MeditationTracksState.TracksState.Idle)
            ?.tracks
            ?.map { it.track }
    }


    private fun transformTracksState(
        tracksState: MeditationTracksState.TracksState,
        playerState: PlayerState,
        currentLanguage: Language
    ): MeditationTracksState.TracksState {
        // Only Idle lists are reconverted, because they are the only state that holds tracks.
        return when (tracksState) {
            is MeditationTracksState.TracksState.Idle -> {
                MeditationTracksState.TracksState.Idle(
                    tracks = trackItemsConverter.convertToTrackItems(
                        tracksState.tracks.map { it.track },
                        playerState,
                        currentLanguage
                    )
                )
            }
            else -> tracksState
        }
    }

    private fun isMoreButtonVisible(descriptionLineCount: Int): Boolean {
        // The comparison is strict, so a description of exactly MORE_BUTTON_VISIBLE_LINE_COUNT
        // lines does not count.
        return descriptionLineCount > MORE_BUTTON_VISIBLE_LINE_COUNT
    }

    companion object {
        const val MORE_BUTTON_VISIBLE_LINE_COUNT = 10
    }
}
