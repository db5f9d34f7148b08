/*
 * Describes one survey question in its JSON form; Moshi maps the server's keys onto these property
 * names, and only subtitle and maxAnswer may be absent or null.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyQuestionDto(
    @Json(name = "id")
    val questionId: String,
    @Json(name = "priority")
    val orderNumber: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "subTitle")
    val subtitle: String?,
    @Json(name = "layout")
    val layoutColumn: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "maxOptionCount")
    val maxAnswer: Int?,
    @Json(name = "options")
    val options: List<SurveyOptionDto>,
)
