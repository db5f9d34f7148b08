/*
 * Carries a survey id and its list of answers; the constructor defaults to id 0 and an empty list.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyAnswer(
    @Json(name = "surveyId") val surveyId: Long = 0,
    @Json(name = "answers") val answers: List<AnswerModel> = emptyList()
) : Parcelable
