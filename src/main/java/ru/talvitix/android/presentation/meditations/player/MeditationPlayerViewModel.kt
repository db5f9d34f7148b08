/*
 * Screen logic for the meditation player. It subscribes to the shared audio player through the
 * delegate and copies each active player state into the screen state. It also forwards control
 * buttons, scrubbing and time-bar seeks to the interactor, and opens the current track's source
 * link. Player commands run in vmScopeErrorHandled coroutines. Rewinds use the position last
 * stored in screen state rather than asking the player.
 */
package ru.talvitix.android.presentation.meditations.player

import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.back
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens

class MeditationPlayerViewModel @Inject constructor(
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val yandexAnalytics: YandexAnalytics
) : BaseViewModel<MeditationPlayerState>(initialState = MeditationPlayerState()) {

    /**
     * Built with this view model and both interactors; its subscription in init is the only place
     * here that writes state.audioPlayer.
     */
    private val audioPlayerDelegate =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    init {
        //если плеер стал неактивным, закрыть экран
        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            if (playerState is PlayerState.Inactive) {
                // The Inactive state itself is never stored, so the screen keeps its last active
                // state while closing.
                backPressed()
                return@subscribeAudioPlayerState
            }
            updateState { it.copy(audioPlayer = playerState) }
        }
    }

    fun waterMarkClicked() {
        state.audioPlayer.let { playerState ->
            if (playerState is PlayerState.Active) {
                val url = playerState.currentTrack.source
                if (url.isNotEmpty()) {
                    val link = if (url.startsWith("http", true)) url else "http://$url"
                    modo.launch(Screens.externalHyperlink(link))
                    // Reported only for an active track with a non-empty source, after the link
                    // screen is launched.
                    yandexAnalytics.reportEvent("visited_site")
                }
            }
        }
    }

    fun controlButtonClicked(buttonType: MeditationControlButtonType) {
        vmScopeErrorHandled.launch {
            when (buttonType) {
                MeditationControlButtonType.PREVIOUS -> {
                    audioPlayerInteractor.previous()
                    yandexAnalytics.reportEvent("listened_meditations")
                }
                MeditationControlButtonType.REWIND_BACK -> {
                    val playerState =
                        state.audioPlayer as? PlayerState.Active ?: return@launch
                    // The target is not clamped here; at position 10000 it becomes 10000 - 15000 =
                    // -5000 before reaching the interactor.
                    audioPlayerInteractor.seekToPosition(
                        playerState.currentPosition - REWIND_BACK_DURATION
                    )
                }
                MeditationControlButtonType.PLAY_PAUSE -> {
                    // Read before playPause, because afterwards isPlaying reflects the toggled
                    // state; the event counts only starting playback, not pausing.
                    val isResuming = !audioPlayerInteractor.isPlaying()
                    audioPlayerInteractor.playPause()
                    if (isResuming) {
                        yandexAnalytics.reportEvent("listened_meditations")
                    }
                }
                MeditationControlButtonType.REWIND_FORWARD -> {
                    val playerState =
                        state.audioPlayer as? PlayerState.Active ?: return@launch
                    audioPlayerInteractor.seekToPosition(
                        playerState.currentPosition + REWIND_FORWARD_DURATION
                    )
                }
                MeditationControlButtonType.NEXT -> {
                    audioPlayerInteractor.next()
                    yandexAnalytics.reportEvent("listened_meditations")
                }
            }
        }
    }

    fun scrubbingStart() {
        vmScopeErrorHandled.launch {
            audioPlayerInteractor.scrubbingStart()
        }
    }

    fun scrubbingStop() {
        vmScopeErrorHandled.launch {
            audioPlayerInteractor.scrubbingStop()
        }
    }

    /**
     * The time-bar value goes to the interactor unchanged, unlike rewinds, which offset the stored
     * position.
     */
    fun seekToTimeBarPosition(position: Long) {
        vmScopeErrorHandled.launch {
            audioPlayerInteractor.seekToPosition(position)
        }
    }

    fun openPlaylistClicked() {
        // Only navigates back; nothing here stops or changes playback.
        modo.back()
    }

    companion object {
        /**
         * Both jumps are 15 * 1000 = 15000, in the same units as currentPosition.
         */
        private const val REWIND_BACK_DURATION = 15 * 1000L
        private const val REWIND_FORWARD_DURATION = 15 * 1000L
    }
}
