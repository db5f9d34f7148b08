/*
 * Declares the call that returns a pillow recommendation for one report as a domain Result.
 */
package ru.talvitix.android.data.network.airecommendation

import ru.talvitix.android.domain.core.Result

interface AIRecommendationRepository {

    suspend fun getAIRecommendations(locale: String, deviceId: String, reportId: Int): Result<PillowRecommendationResponseDto>

}
