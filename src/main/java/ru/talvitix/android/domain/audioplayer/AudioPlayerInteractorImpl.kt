/*
 * Wraps an audio player repository for the domain layer. Player-state and auth streams pass
 * straight through, while the suspend playback commands (play/pause, next, previous, scrubbing,
 * seek) run one at a time under a shared mutex. Album and track loading move to background
 * dispatchers, and album lookup checks the repository's cached list before loading fresh. Starting
 * an album reads the current language from settings, then hands tracks, position and language to
 * the repository on the main dispatcher.
 */
package ru.talvitix.android.domain.audioplayer

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.settings.SettingsInteractor

class AudioPlayerInteractorImpl @Inject constructor(
    private val audioPlayerRepository: AudioPlayerRepository,
    private val settingsInteractor: SettingsInteractor
) : AudioPlayerInteractor {

    /**
     * Shared by every suspend playback command, so a seek and a next sent together reach the
     * repository one after the other, never interleaved. Stop, close and service binding do not
     * take this lock.
     */
    private val commandMutex = Mutex()

    override fun observePlayerState() = audioPlayerRepository.observePlayerState()

    override fun observeAuthError() = audioPlayerRepository.observeAuthError()

    override fun observeNewAuth() = audioPlayerRepository.observeNewAuth()

    override suspend fun playPause() {
        commandMutex.withLock {
            audioPlayerRepository.playPause()
        }
    }

    override suspend fun next() {
        commandMutex.withLock {
            audioPlayerRepository.next()
        }
    }

    override suspend fun previous() {
        commandMutex.withLock {
            audioPlayerRepository.previous()
        }
    }

    override suspend fun scrubbingStart() {
        commandMutex.withLock {
            audioPlayerRepository.setScrubbing(true)
        }
    }

    override suspend fun scrubbingStop() {
        commandMutex.withLock {
            audioPlayerRepository.setScrubbing(false)
        }
    }

    override suspend fun seekToPosition(position: Long) {
        commandMutex.withLock {
            audioPlayerRepository.seekToPosition(position)
        }
    }

    override fun close() {
        audioPlayerRepository.close()
    }

    override fun stopPlayer() {
        audioPlayerRepository.stopPlayer()
    }

    override fun bindService() {
        audioPlayerRepository.bindService()
    }

    override fun unbindService() {
        audioPlayerRepository.unbindService()
    }

    override fun isPlaying(): Boolean {
        return audioPlayerRepository.isPlaying()
    }

    override suspend fun isTrackActive(track: Track): Boolean {
        // Uses only the first state the flow emits; an inactive player gives null here, so the
        // comparison below is false.
        val state = activePlayerStateOrNull()
        return state?.currentTrack == track
    }

    override suspend fun albums(): Result<List<Album>> = withContext(Dispatchers.IO) {
        return@withContext audioPlayerRepository.loadAlbums()
    }

    /**
     * Checks cached albums first; an empty cache or a missing id falls through to a fresh load.
     * For example, if the cache holds ids 1 and 2 and the request is for 3, loadAlbums runs. A
     * failed load passes its error on, and a successful load that still lacks the id gives
     * NoSuchElementException.
     */
    override suspend fun album(albumId: Long): Result<Album> = withContext(Dispatchers.Default) {
        val cachedAlbums = audioPlayerRepository.getAlbums()
        if (cachedAlbums.isNotEmpty()) {
            findAlbumById(cachedAlbums, albumId)?.let { return@withContext Result.Success(it) }
        }

        return@withContext when (val freshAlbumsResult = audioPlayerRepository.loadAlbums()) {
            is Result.Success -> {
                findAlbumById(freshAlbumsResult(), albumId)
                    ?.let { Result.Success(it) }
                    ?: Result.Failure(NoSuchElementException())
            }
            is Result.Failure -> Result.Failure(freshAlbumsResult.error)
        }
    }

    override suspend fun tracks(albumId: Long): Result<List<Track>> = withContext(Dispatchers.IO) {
        return@withContext audioPlayerRepository.getTracks(albumId)
    }

    override suspend fun playAlbum(
        list: List<Track>,
        position: Int,
        trackType: AlbumSection
    ) {
        // The language is read on the caller's dispatcher; only the repository call runs on
        // Main.immediate, which skips a re-dispatch when the caller is already on the main thread.
        val newLanguage = settingsInteractor.currentLanguage()

        withContext(Dispatchers.Main.immediate) {
            audioPlayerRepository.playAlbum(
                tracks = list,
                position = position,
                language = newLanguage,
                trackType = trackType
            )
        }
    }

    /**
     * Suspends until the state flow emits once, then returns an Active state as is and maps
     * Inactive to null.
     */
    override suspend fun activePlayerStateOrNull() = when (val currentState = audioPlayerRepository.observePlayerState().first()) {
        is PlayerState.Active -> currentState
        PlayerState.Inactive -> null
    }

    private fun findAlbumById(albums: List<Album>, albumId: Long): Album? =
        albums.firstOrNull { album -> album.id == albumId }
}
