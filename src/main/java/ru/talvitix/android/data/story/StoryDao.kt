/*
 * Declares the Room queries on the story table: insert with replace on conflict, an observed
 * select by id, a one-shot select of every row, and deletes by id or of all rows.
 */
package ru.talvitix.android.data.story

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface StoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStories(stories: List<StoryEntity>)

    @Query("SELECT * FROM story WHERE id == :id")
    fun observeStories(id: Int): Flow<List<StoryEntity>>

    @Query("SELECT * FROM story")
    suspend fun selectStories(): List<StoryEntity>

    @Query("DELETE FROM story WHERE id == :id")
    fun deleteStoryById(id: Int)

    @Query("DELETE FROM story")
    fun deleteAll()
}
