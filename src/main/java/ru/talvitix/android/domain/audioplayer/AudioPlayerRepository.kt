/*
 * The data-side contract for the audio player: album and track loading, playback control, service
 * binding and event Flows. Only loadAlbums, getAlbum and getTracks suspend; getAlbums returns its
 * List directly, without a Result.
 */
package ru.talvitix.android.domain.audioplayer

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.settings.Language

interface AudioPlayerRepository {
  suspend fun loadAlbums(): Result<List<Album>>
  fun getAlbums(): List<Album>
  suspend fun getAlbum(albumId: Long): Result<Album>
  suspend fun getTracks(albumId: Long): Result<List<Track>>
  fun seekToPosition(position: Long)
  fun stopPlayer()
  fun next()
  fun previous()
  fun playPause()
  fun close()
  fun unbindService()
  fun bindService()
  /**
   * Unlike the interactor's playAlbum, this one also takes a Language argument.
   */
  fun playAlbum(tracks: List<Track>, position: Int, language: Language, trackType: AlbumSection)
  fun observePlayerState(): Flow<PlayerState>
  fun observeNewAuth(): Flow<AlbumSection>
  fun observeAuthError(): Flow<Boolean>
  fun emitAuthError()
  fun setScrubbing(enabled: Boolean)
  fun isPlaying(): Boolean
  fun logout()
}
