/*
 * Retrofit interface for the pillow recommendation endpoint.
 */
package ru.talvitix.android.data.network.airecommendation

import retrofit2.http.GET
import retrofit2.http.Query

interface AiRecommendationApiService {

    /**
     * The three arguments become query parameters, for example
     * recommendation/pillow?locale=en&deviceId=abc&reportId=5.
     */
    @GET("recommendation/pillow")
    suspend fun getAiRecommendation(
        @Query("locale") locale: String,
        @Query("deviceId") deviceId: String,
        @Query(("reportId")) reportId: Int
    ): PillowRecommendationResponseDto
}
