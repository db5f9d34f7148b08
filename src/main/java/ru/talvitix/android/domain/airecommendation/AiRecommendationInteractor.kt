/*
 * Declares two ways to get pillow AI recommendations: fetched for a device and report as a Result,
 * or loaded synchronously as a demo that may throw IOException.
 */
package ru.talvitix.android.domain.airecommendation

import java.io.IOException

import ru.talvitix.android.data.network.airecommendation.PillowRecommendationResponseDto
import ru.talvitix.android.domain.core.Result

interface AiRecommendationInteractor {

    suspend fun getAiRecommendations(
        deviceId: String,
        reportId: Int
    ): Result<PillowRecommendationResponseDto>

    @Throws(IOException::class)
    fun getDemoAiRecommendation(): PillowRecommendationResponseDto
}
