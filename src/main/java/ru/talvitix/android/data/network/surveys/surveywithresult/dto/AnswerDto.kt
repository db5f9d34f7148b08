/*
 * One question's answer: the selected option numbers, the question id, and free text sent under
 * the JSON key textAnswer.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerDto
(
    @Json(name = "selectedOptions") val selectedOptions: List<Int>,
    @Json(name = "questionId") val questionId: String,
    @Json(name = "textAnswer") val text: String
)
