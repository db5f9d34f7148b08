/*
 * Maps the domain SurveyAnswer and each of its AnswerModel entries into the DTOs sent as JSON,
 * renaming textAnswer to text and keeping the order of the answers.
 */
@file:JvmName("SurveyAnswerDtoKt")

package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import ru.talvitix.android.domain.survey.withresult.AnswerModel
import ru.talvitix.android.domain.survey.withresult.SurveyAnswer

fun SurveyAnswer.toDto(): SurveyAnswerDto = SurveyAnswerDto(
    surveyId = surveyId,
    answers = answers.map { it.toDto() }
)

fun AnswerModel.toDto(): AnswerDto = AnswerDto(
    questionId = questionId,
    selectedOptions = selectedOptions,
    text = textAnswer
)
