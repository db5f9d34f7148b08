/*
 * The calls the audio player offers its callers: album and track loading wrapped in Result,
 * playback commands, and Flows of player state and auth events. Most calls suspend, but close,
 * service binding, isPlaying and stopPlayer are plain calls.
 */
package ru.talvitix.android.domain.audioplayer

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.core.Result

interface AudioPlayerInteractor {

  fun close()

  fun unbindService()

  fun bindService()

  suspend fun albums(): Result<List<Album>>

  suspend fun album(albumId: Long): Result<Album>

  suspend fun tracks(albumId: Long): Result<List<Track>>

  suspend fun playAlbum(tracks: List<Track>, position: Int, trackType: AlbumSection)

  /**
   * Scrubbing is split into a start and a stop call here, while the repository takes one
   * setScrubbing(enabled) flag.
   */
  suspend fun scrubbingStart()

  suspend fun scrubbingStop()

  suspend fun seekToPosition(position: Long)

  suspend fun next()

  suspend fun previous()

  suspend fun playPause()

  fun observePlayerState(): Flow<PlayerState>

  fun observeNewAuth(): Flow<AlbumSection>

  fun observeAuthError(): Flow<Boolean>

  suspend fun isTrackActive(track: Track): Boolean

  fun isPlaying(): Boolean

  suspend fun activePlayerStateOrNull(): PlayerState.Active?

  fun stopPlayer()
}
