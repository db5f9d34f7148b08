/*
 * Request body reporting which of three sleep recommendations have been read, serialized by a
 * Moshi-generated adapter.
 */
package ru.talvitix.android.domain.recommendation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationsReadRequest(
    @Json(name = "sleepStartTimeRecommendationIsRead")
    val sleepStartTimeRecommendationIsRead: Boolean?,
    @Json(name = "sleepTimeRecommendationIsRead")
    val sleepTimeRecommendationIsRead: Boolean?,
    @Json(name = "wakeUpTimeRecommendationIsRead")
    val wakeUpTimeRecommendationIsRead: Boolean?
)
