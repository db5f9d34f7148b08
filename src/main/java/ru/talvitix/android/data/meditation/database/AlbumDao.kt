/*
 * Room DAO for the album table, with a bulk insert that replaces rows on conflict, a one-shot read
 * of rows sharing a roomTag, and deletes by id or roomTag.
 */
package ru.talvitix.android.data.meditation.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface AlbumDao {
    @Insert(onConflict = REPLACE)
    fun insertAlbum(albums: List<AlbumEntity>)

    /**
     * Despite its name this returns a plain List, so callers get a snapshot, not a stream of
     * updates.
     */
    @Query("SELECT * FROM album WHERE roomTag == :roomTag")
    fun observeAlbum(roomTag: String): List<AlbumEntity>

    @Query("DELETE FROM album WHERE id == :id")
    fun deleteAlbumById(id: Int)

    @Query("DELETE FROM album WHERE roomTag == :roomTag")
    fun deleteAll(roomTag: String)
}
