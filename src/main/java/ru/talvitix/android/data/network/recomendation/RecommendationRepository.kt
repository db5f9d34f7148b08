/*
 * Defines the recommendation operations callers use. getRecommendations takes no locale because
 * the implementation supplies the language itself, and failures come back as thrown exceptions
 * rather than result values.
 */
package ru.talvitix.android.data.network.recomendation

import ru.talvitix.android.domain.recommendation.RecommendationsReadRequest
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.domain.recommendation.RecommendationsStartRequest

interface RecommendationRepository {
    suspend fun getRecommendations(): RecommendationsResponse

    suspend fun sendReadRecommendation(recommendationsReadRequest: RecommendationsReadRequest)

    suspend fun sendStartRequest(recommendationsStartRequest: RecommendationsStartRequest)
}
