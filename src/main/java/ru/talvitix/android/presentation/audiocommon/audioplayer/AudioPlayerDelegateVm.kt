/*
 * Connects a host view model to the audio player. It streams player state to a callback and turns
 * mini-player clicks into playback commands or navigation. The state stream and the click handler
 * both read the current language from settings, so Active states and album items carry it. Work is
 * launched in the host's vmScopeErrorHandled scope and routed through its modo, and the delegate
 * keeps no state of its own.
 */
package ru.talvitix.android.presentation.audiocommon.audioplayer

import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audioplayer.audioalbums.toNotPlayingItem
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.meditations.albums.adapter.NotPlayingMeditationAlbum
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams

class AudioPlayerDelegateVm<S : State>(
    private val viewModel: BaseViewModel<S>,
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val settingsInteractor: SettingsInteractor
) : PlayerActions {

    /**
     * The returned Job lets the caller cancel the subscription. flowOn moves the mapping,
     * including the settings lookup, onto the IO dispatcher, while playerState still runs in the
     * launching scope's context.
     */
    fun subscribeAudioPlayerState(playerState: (PlayerState) -> Unit): Job = viewModel.vmScopeErrorHandled.launch {
        // Every emitted state is enriched with the current app language
        audioPlayerInteractor.observePlayerState().map {
            val language = settingsInteractor.currentLanguage()
            when (it) {
                is PlayerState.Active -> it.copy(currentLanguage = language)
                PlayerState.Inactive -> it
            }
        }.flowOn(Dispatchers.IO).collect(playerState)
    }

    override fun playerClicked() {
        viewModel.vmScopeErrorHandled.launch {
            // Only the current snapshot is taken, so a click reacts to the player state at that
            // moment and then stops collecting.
            val playerState = audioPlayerInteractor.observePlayerState().first()
            if (playerState is PlayerState.Inactive) {
                viewModel.modo.externalForward(Screens.AudioAlbums)
            }
            if (playerState is PlayerState.Active) {
                val language = withContext(Dispatchers.IO) { settingsInteractor.currentLanguage() }
                // A section other than MUSIC or MEDITATION matches no branch, so the click then
                // does nothing.
                when (playerState.album.section) {
                    "MUSIC" -> navigateToMusicPlayer(playerState.album, language)
                    "MEDITATION" -> navigateToMeditationPlayer(playerState.album, language)
                }
            }
        }
    }

    override fun playPauseClicked() {
        viewModel.vmScopeErrorHandled.launch {
            audioPlayerInteractor.playPause()
        }
    }

    /**
     * Unlike the other actions, this calls the interactor directly on the caller's thread instead
     * of launching a coroutine.
     */
    override fun closeClicked() {
        audioPlayerInteractor.close()
    }

    /**
     * forward pushes the album list and then this album's tracks before externalForward opens the
     * player on top.
     */
    private fun navigateToMusicPlayer(album: Album, language: Language) {
        viewModel.modo.forward(
            Screens.AudioAlbums,
            Screens.AudioTracks(
                albumItem = album.toNotPlayingItem(language)
            )
        )
        viewModel.modo.externalForward(Screens.AudioPlayer)
    }

    private fun navigateToMeditationPlayer(album: Album, language: Language) {
        viewModel.modo.forward(
            Screens.MeditationAlbumsScreen,
            Screens.MeditationAlbumDetailsScreen(
                MeditationTracksScreenParams.MeditationTracksScreenParamsWithAlbum(albumItem = NotPlayingMeditationAlbum(MeditationAlbum(album), language))
            )
        )
        viewModel.modo.externalForward(Screens.MeditationAudioPlayer)
    }
}
