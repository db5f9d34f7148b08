/*
 * Declares the Retrofit endpoints for recommendations. Every method suspends, and the two POST
 * calls declare no return type, so failure shows only as a thrown exception.
 */
package ru.talvitix.android.data.network.recomendation

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talvitix.android.domain.recommendation.RecommendationsReadRequest
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.domain.recommendation.RecommendationsStartRequest

interface RecommendationApiService {

    @GET("recommendation")
    suspend fun getRecommendations(
        @Query("locale") locale: String,
    ): RecommendationsResponse

    @POST("recommendation")
    suspend fun sendReadRecommendation(@Body requestDto: RecommendationsReadRequest)

    /**
     * Starting a cycle posts to the delta path, not to the base path used for read reports.
     */
    @POST("recommendation/delta")
    suspend fun sendStartCycle(@Body requestDto: RecommendationsStartRequest)
}
