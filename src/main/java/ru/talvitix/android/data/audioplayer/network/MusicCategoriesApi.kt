/*
 * Retrofit endpoint that loads track categories from v2/track-categories, filtered by the locale
 * and tag query parameters, as a suspending call.
 */
package ru.talvitix.android.data.audioplayer.network

import retrofit2.http.GET
import retrofit2.http.Query

import ru.talvitix.android.data.audiocommon.network.TrackCategoryDto

interface MusicCategoriesApi {

    @GET(value = "v2/track-categories")
    suspend fun musicCategories(
        @Query(value = "locale") locale: String,
        @Query(value = "tag") tag: String
    ): List<TrackCategoryDto>

}
