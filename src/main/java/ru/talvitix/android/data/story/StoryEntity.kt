/*
 * Room row for the story table. idRoom is the generated key, while id is a separate value that the
 * DAO filters and deletes by, so several rows may share an id.
 */
package ru.talvitix.android.data.story

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.story.StoryItem

@Entity(tableName = "story")
data class StoryEntity(
    @PrimaryKey(autoGenerate = true)
    val idRoom: Int = 0,
    val createTime: Long?,
    val id: Int,
    val imageFile: Int?,
    val priority: Int?,
    val stories: List<StoryItem>,
    val timestamp: Long?,
    val title: String?,
    val updateTime: Long?
)
