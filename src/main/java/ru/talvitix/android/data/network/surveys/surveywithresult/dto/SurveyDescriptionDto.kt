/*
 * Holds a survey's priority, style and subtitle strings, with the subtitle read from and written
 * to the JSON key "description".
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyDescriptionDto(
    @Json(name = "priority")
    val priority: String,
    @Json(name = "style")
    val style: String,
    @Json(name = "description")
    val subtitle: String

)
