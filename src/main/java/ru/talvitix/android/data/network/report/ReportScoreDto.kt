/*
 * Holds one report score read from JSON: a required end time and an optional sleep score.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportScoreDto(
    @Json(name = "endTime") val endTime: Long,
    @Json(name = "sleepScore") val sleepScore: Int?
)
