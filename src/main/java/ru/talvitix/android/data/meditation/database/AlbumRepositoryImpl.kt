/*
 * Implements AlbumRepository over the Room album DAO, stamping each saved album with its group's
 * roomTag and filtering reads and clears by that tag. Every write switches to Dispatchers.IO,
 * while reads run on the calling thread.
 */
package ru.talvitix.android.data.meditation.database

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.domain.audioplayer.Album

class AlbumRepositoryImpl @Inject constructor(
    private val appDb: AppDb
) : AlbumRepository {

    /**
     * Entities come back with idRoom and roomTag dropped by toAlbum.
     */
    override fun getMusicAlbums(): List<Album> {
        return appDb.albumDao().observeAlbum(MUSIC_ALBUM_ROOM_TAG).map { it.toAlbum() }
    }

    override fun getMeditationAlbums(): List<Album> {
        return appDb.albumDao().observeAlbum(MEDITATION_ALBUM_ROOM_TAG).map { it.toAlbum() }
    }

    override suspend fun saveMusicAlbums(albums: List<Album>) {
        withContext(Dispatchers.IO) {
            appDb.albumDao().insertAlbum(albums.map { it.toAlbumEntity(MUSIC_ALBUM_ROOM_TAG) })
        }
    }

    override suspend fun saveMeditationAlbums(albums: List<Album>) {
        withContext(Dispatchers.IO) {
            appDb.albumDao().insertAlbum(albums.map { it.toAlbumEntity(MEDITATION_ALBUM_ROOM_TAG) })
        }
    }

    /**
     * No roomTag is passed here or in deleteMeditationAlbumById, so both delete the same row for a
     * given id.
     */
    override suspend fun deleteMusicAlbumById(id: Int) {
        withContext(Dispatchers.IO) {
            appDb.albumDao().deleteAlbumById(id)
        }
    }

    override suspend fun deleteMeditationAlbumById(id: Int) {
        withContext(Dispatchers.IO) {
            appDb.albumDao().deleteAlbumById(id)
        }
    }

    /**
     * Removes only rows tagged music, leaving meditation albums in the table.
     */
    override suspend fun clearMusicAlbums() {
        withContext(Dispatchers.IO) {
            appDb.albumDao().deleteAll(MUSIC_ALBUM_ROOM_TAG)
        }
    }

    override suspend fun clearMeditationAlbums() {
        withContext(Dispatchers.IO) {
            appDb.albumDao().deleteAll(MEDITATION_ALBUM_ROOM_TAG)
        }
    }
}
