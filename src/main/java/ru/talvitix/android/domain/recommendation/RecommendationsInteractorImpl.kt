/*
 * Implements the interactor by forwarding each call unchanged to the injected repository, with no
 * mapping, caching or error handling, so repository exceptions reach callers of these suspend
 * functions.
 */
package ru.talvitix.android.domain.recommendation

import javax.inject.Inject

import ru.talvitix.android.data.network.recomendation.RecommendationRepository

class RecommendationsInteractorImpl @Inject constructor(
    private val recommendationRepository: RecommendationRepository
) : RecommendationsInteractor {

    override suspend fun getRecommendations(): RecommendationsResponse =
        recommendationRepository.getRecommendations()

    override suspend fun sendReadRecommendation(recommendationsReadRequest: RecommendationsReadRequest) {
        recommendationRepository.sendReadRecommendation(recommendationsReadRequest)
    }

    /**
     * The cycle-start call maps to the repository's sendStartRequest, and the request object is
     * passed through as is.
     */
    override suspend fun sendStartCycleRequest(recommendationsStartRequest: RecommendationsStartRequest) {
        recommendationRepository.sendStartRequest(recommendationsStartRequest)
    }

}
