/*
 * Describes a survey outcome: a color string, a total weight exposed as quality, and a list of
 * recommendations.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyResultDto(
    @Json(name = "color")
    val color: String,
    @Json(name = "totalWeight")
    val quality: Int,
    @Json(name = "recommendations")
    val recommendations: List<Recomendation>,
)
