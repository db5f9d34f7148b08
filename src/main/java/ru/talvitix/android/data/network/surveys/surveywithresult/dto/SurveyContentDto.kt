package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.talvitix.android.data.network.mainfeture.StorageFile

/**
 * Only "result" may be absent or null. background, description and recomendation have Kotlin names
 * that differ from their JSON keys.
 */
@JsonClass(generateAdapter = true)
data class SurveyContentDto(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "backgroundPicture") val background: StorageFile,
    @Json(name = "textDescriptionList") val description: List<SurveyDescriptionDto>,
    @Json(name = "pages") val pages: List<SurveyPageDto>,
    @Json(name = "result") val recomendation: SurveyRecommendationDto?
)
