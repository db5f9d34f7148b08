/*
 * Holds one survey page read from JSON, where "order" becomes pageId and "mainImage" becomes
 * image; all four fields, the question list included, are required and non-null.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.talvitix.android.data.network.mainfeture.StorageFile

@JsonClass(generateAdapter = true)
data class SurveyPageDto(
    @Json(name = "order") val pageId: Int,
    @Json(name = "background") val background: StorageFile,
    @Json(name = "mainImage") val image: StorageFile,
    @Json(name = "questions") val questions: List<SurveyQuestionDto>
)
