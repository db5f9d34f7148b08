package ru.talvitix.android.data.network.surveys.introsurvey.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Ответы на вводный опрос.
 *
 * Форма — `{ "surveyId": <INT>, "answers": [...] }`. Сериализуется через
 * `SurveyResultDtoJsonAdapter` (Moshi `@JsonClass(generateAdapter = true)`).
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SurveyResultDto(
    @Json(name = "surveyId") val surveyId: Int,
    @Json(name = "answers") val answers: List<AnswerDto>
) : Parcelable
