/*
 * Declares the meditation data contract: a Flow of MeditationResult values for observers, suspend
 * calls returning album contents, tracks or a single album result, and fetchAlbums, which returns
 * nothing.
 */
package ru.talvitix.android.data.meditation

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.meditation.MeditationAlbumContent
import ru.talvitix.android.domain.meditation.MeditationResult

interface MeditationRepository {

    val meditations: Flow<MeditationResult>
    suspend fun getMeditationContents(meditationId: Long): List<MeditationAlbumContent>
    suspend fun loadTracks(meditation: MeditationAlbum): List<Track>

    suspend fun getAlbumById(albumId: Long): MeditationResult
    suspend fun fetchAlbums()
}
