/*
 * Storage contract for album lists kept as two groups, music and meditation; reads return lists
 * directly, while saves, deletes and clears suspend.
 */
package ru.talvitix.android.data.meditation.database

import ru.talvitix.android.domain.audioplayer.Album

interface AlbumRepository {
    fun getMusicAlbums(): List<Album>
    fun getMeditationAlbums(): List<Album>
    suspend fun saveMusicAlbums(albums: List<Album>)
    suspend fun saveMeditationAlbums(albums: List<Album>)
    suspend fun deleteMusicAlbumById(id: Int)
    suspend fun deleteMeditationAlbumById(id: Int)
    suspend fun clearMusicAlbums()
    suspend fun clearMeditationAlbums()
}
