/*
 * Retrofit interface with two GET calls: one lists track categories filtered by locale and tag,
 * and the other lists the content items of one category.
 */
package ru.talvitix.android.data.meditation.network

import retrofit2.http.GET
import retrofit2.http.Query
import ru.talvitix.android.data.audiocommon.network.TrackCategoryDto

interface MeditationCategoriesApi{

    /**
     * Retrofit leaves a null locale or tag out of the query string.
     */
    @GET("meditation-categories")
    suspend fun meditationCategories(
        @Query("locale") locale: String?,
        @Query("tag") tag: String?,
    ): List<TrackCategoryDto>


    @GET("meditation-categories-content")
    suspend fun meditationCategoriesContent(
        @Query("locale") locale: String?,
        @Query("categoryId") categoryId: Long,
    ): List<MeditationContentDto>

}
