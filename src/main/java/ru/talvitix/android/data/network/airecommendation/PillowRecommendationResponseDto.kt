/*
 * Parcelable recommendation read by Moshi. Its id may be absent or null, while its text is
 * declared non-null.
 */
package ru.talvitix.android.data.network.airecommendation

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PillowRecommendationResponseDto(
    @Json(name = "recommendationId") val recommendationId: Int?,
    @Json(name = "recommendationText") val recommendationText: String
): Parcelable
