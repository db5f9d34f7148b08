/*
 * Drives the audio player screen by mirroring the player state into screen state and passing user
 * actions to the player. A delegate subscription copies each player state into the screen state,
 * and an inactive player closes the screen. Control taps, scrubbing and seeking go to the
 * interactor inside error-handled coroutines. Watermark taps open the current track's source as an
 * external link and report an analytics event.
 */
package ru.talvitix.android.presentation.audioplayer

import com.github.terrakok.modo.back
import com.github.terrakok.modo.android.launch
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens

class AudioPlayerViewModel
@Inject constructor(
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val yandexAnalytics: YandexAnalytics,
) : BaseViewModel<AudioPlayerState>(AudioPlayerState()) {

    // Declared before the init block, so it is already built when init subscribes through it.
    private val audioPlayerDelegate: AudioPlayerDelegateVm<AudioPlayerState> =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    init {
        // An inactive player leaves nothing to show, so the screen is popped; any other state
        // replaces only the audioPlayer field.
        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            when (playerState) {
                is PlayerState.Inactive -> backPressed()
                else -> updateState { it.copy(audioPlayer = playerState) }
            }
        }
    }

    fun waterMarkClicked() {
        vmScopeErrorHandled.launch {
            val audioPlayerState = state.audioPlayer
            // Needs an active player with a non-empty source, otherwise nothing is opened or
            // reported.
            if (audioPlayerState !is PlayerState.Active) return@launch
            val source = audioPlayerState.currentTrack.source
            if (source.isEmpty()) return@launch
            val safeUrl =
                if (!source.startsWith("http", ignoreCase = true)) "http://" + source else source
            yandexAnalytics.reportEvent("visited_site")
            modo launch Screens.externalHyperlink(safeUrl)
        }
    }

    // Returns the launched Job.
    fun controlButtonClicked(buttonType: ControlButtonType) = vmScopeErrorHandled.launch {
        when (buttonType) {
            ControlButtonType.PLAY_PAUSE -> {
                // Read before the toggle so it reflects the state playPause is about to flip.
                val isResuming = !audioPlayerInteractor.isPlaying()
                audioPlayerInteractor.playPause()
                // Reported only when the toggle starts playback, not when it pauses.
                if (isResuming) {
                    yandexAnalytics.reportEvent("listened_tracks")
                }
            }

            ControlButtonType.PREVIOUS -> {
                audioPlayerInteractor.previous()
            }

            ControlButtonType.NEXT -> {
                audioPlayerInteractor.next()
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

    fun seekToTimeBarPosition(position: Long) {
        vmScopeErrorHandled.launch {
            audioPlayerInteractor.seekToPosition(position)
        }
    }

    // Pops this screen instead of pushing a new one.
    fun openPlaylistClicked() {
        modo.back()
    }

    // Posts a dialog event without a coroutine; postValue may be called from any thread.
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
}
