/*
 * Declares two suspending GET calls, for banners and stories, each taking a locale query
 * parameter.
 */
package ru.talvitix.android.data.network.mainfeture

import retrofit2.http.GET
import retrofit2.http.Query

interface MainApiService {
    @GET("/banners")
    suspend fun getBanners(
        @Query("locale") locale: String
    ): List<BannerDto>

    @GET("/stories")
    suspend fun getStories(
        @Query("locale") locale: String
    ): List<StoryDto>
}
