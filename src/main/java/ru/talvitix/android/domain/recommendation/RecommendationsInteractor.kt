/*
 * Defines suspend operations to fetch recommendations, report which were read, and request the
 * start of a cycle.
 */
package ru.talvitix.android.domain.recommendation

interface RecommendationsInteractor {
    suspend fun getRecommendations(): RecommendationsResponse

    suspend fun sendReadRecommendation(recommendationsReadRequest: RecommendationsReadRequest)

    suspend fun sendStartCycleRequest(recommendationsStartRequest: RecommendationsStartRequest)
}
