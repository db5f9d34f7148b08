/*
 * Holds one survey's submitted answers together with its survey id, under the JSON keys answers
 * and surveyId.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyAnswerDto(
    @Json(name = "answers") val answers: List<AnswerDto>,
    @Json(name = "surveyId") val surveyId: Long
)
