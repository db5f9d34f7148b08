/*
 * Contract for reporting read story ids to the network layer.
 */
package ru.talvitix.android.data.network.story

interface StoryNetworkRepository {

    suspend fun sendReadStories(storiesReadIds: List<Int>)
}
