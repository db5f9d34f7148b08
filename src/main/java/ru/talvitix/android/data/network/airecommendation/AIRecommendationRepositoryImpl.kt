/*
 * Fetches a pillow recommendation through the Retrofit service and turns the wrapped network
 * outcome into the domain Result type. The service call runs inside execute from ExecuteApiCall.
 * Its NetworkResultWrapper result is then mapped: success rebuilds the DTO with adjusted text, and
 * each failure kind becomes a fixed exception.
 */
package ru.talvitix.android.data.network.airecommendation

import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized

class AIRecommendationRepositoryImpl(private val recommendationService: AiRecommendationApiService) :
    AIRecommendationRepository, ExecuteApiCall {


    override suspend fun getAIRecommendations(
        locale: String,
        deviceId: String,
        reportId: Int
    ): Result<PillowRecommendationResponseDto> {
        val result = execute(
            {
                recommendationService.getAiRecommendation(
                    locale,
                    deviceId,
                    reportId
                )
            })

        // Success replaces every "•" with "* ", so "• Sleep on side" becomes "*  Sleep on side"
        // with two spaces. Only Unauthorized and NetworkError get their own exceptions; every
        // other outcome becomes ServerUnknownException.
        return when (result) {
            is NetworkResultWrapper.Success -> Result.Success(PillowRecommendationResponseDto(recommendationId = result.value.recommendationId, recommendationText = result.value.recommendationText.replace("•","* ")))
            is NetworkResultWrapper.Unauthorized -> Result.Failure(Unauthorized)
            NetworkResultWrapper.NetworkError -> Result.Failure(NoInternetException)
            NetworkResultWrapper.UnknownError -> Result.Failure(ServerUnknownException)
            is NetworkResultWrapper.BadRequest -> Result.Failure(ServerUnknownException)
            else -> Result.Failure(ServerUnknownException)
        }
    }

}
