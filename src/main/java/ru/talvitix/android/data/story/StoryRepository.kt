/*
 * Contract for saving fetched story DTOs, reading them back as domain Story values once or as an
 * observed flow, and deleting by id or all at once.
 */
package ru.talvitix.android.data.story

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.data.network.mainfeture.StoryDto
import ru.talvitix.android.domain.story.Story

interface StoryRepository {
    suspend fun saveStories(stories: List<StoryDto>)
    fun observeStories(id: Int): Flow<List<Story>>
    suspend fun getStories(): List<Story>
    suspend fun deleteStoryById(id: Int)
    suspend fun clearStories()
}
