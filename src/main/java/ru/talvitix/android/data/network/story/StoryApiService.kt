/*
 * Retrofit endpoint that posts the list of read story ids to the server.
 */
package ru.talvitix.android.data.network.story

import retrofit2.http.Body
import retrofit2.http.POST

interface StoryApiService {

    @POST("stories")
    suspend fun sendReadStories(
        @Body storiesReadIds: List<Int>
    )
}
