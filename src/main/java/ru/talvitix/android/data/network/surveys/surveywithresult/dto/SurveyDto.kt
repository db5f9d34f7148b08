/*
 * Describes one survey entry: its id (JSON "id" into surveyId), title, section, integer priority,
 * required and public flags, and a small picture read from "smallPicture" into miniature.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.talvitix.android.data.network.surveys.introsurvey.dto.BackgroundDto

@JsonClass(generateAdapter = true)
data class SurveyDto(
    @Json(name = "smallPicture")
    val miniature: BackgroundDto,
    @Json(name = "required")
    val required: Boolean,
    @Json(name = "section")
    val section: String,
    @Json(name = "id")
    val surveyId: Int,
    @Json(name = "priority")
    val priority: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "public")
    val isPublic: Boolean,
)
