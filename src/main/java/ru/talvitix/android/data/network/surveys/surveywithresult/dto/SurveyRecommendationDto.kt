/*
 * Pairs a recommendation's title with its background picture; both are required, and the picture
 * arrives under the "backgroundPicture" key.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.talvitix.android.data.network.mainfeture.StorageFile

@JsonClass(generateAdapter = true)
data class SurveyRecommendationDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "backgroundPicture")
    val background: StorageFile,
)
