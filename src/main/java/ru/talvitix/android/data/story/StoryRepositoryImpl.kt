/*
 * Stores and reads stories through the story DAO of the injected AppDb. Writes convert each
 * StoryDto with toStoryEntity, and reads convert stored entities to domain Story objects with
 * toStory. The suspend methods log under the STORIES tag and run their DAO calls on
 * Dispatchers.IO.
 */
package ru.talvitix.android.data.story

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.data.network.mainfeture.StoryDto
import ru.talvitix.android.domain.story.Story

import timber.log.Timber

class StoryRepositoryImpl @Inject constructor(
    private val appDb: AppDb,
) : StoryRepository {

    private companion object {
        const val LOG_TAG = "STORIES"
    }

    /**
     * Mapping happens on each emission of the DAO flow, and no dispatcher is set here, so
     * threading follows the DAO flow and its collector.
     */
    override fun observeStories(id: Int): Flow<List<Story>> {
        return appDb.storyDao().observeStories(id)
            .map { entities -> entities.map { it.toStory() } }
    }

    override suspend fun saveStories(stories: List<StoryDto>) {
        Timber.tag(LOG_TAG).d("[StoryRepositoryImpl] saveStories: count=%d", stories.size)
        // withContext suspends the caller until the insert finishes, so the stories are written by
        // the time saveStories returns.
        withContext(Dispatchers.IO) {
            appDb.storyDao()
                .insertStories(stories.map { it.toStoryEntity() })
        }
    }

    override suspend fun deleteStoryById(id: Int) {
        Timber.tag(LOG_TAG).d("[StoryRepositoryImpl] deleteStoryById: id=%d", id)
        withContext(Dispatchers.IO) {
            appDb.storyDao().deleteStoryById(id)
        }
    }

    override suspend fun clearStories() {
        Timber.tag(LOG_TAG).d("[StoryRepositoryImpl] clearStories")
        withContext(Dispatchers.IO) {
            appDb.storyDao().deleteAll()
        }
    }

    override suspend fun getStories(): List<Story> {
        Timber.tag(LOG_TAG).d("[StoryRepositoryImpl] getStories: start")
        // The logged count is the size of the mapped list that is returned.
        return withContext(Dispatchers.IO) {
            appDb.storyDao()
                .selectStories()
                .map { it.toStory() }
                .also { list ->
                    Timber.tag(LOG_TAG).d("[StoryRepositoryImpl] getStories: count=%d", list.size)
                }
        }
    }
}
