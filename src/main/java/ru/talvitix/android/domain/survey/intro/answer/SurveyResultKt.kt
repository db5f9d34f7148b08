/*
 * Converts a survey result to and from its DTO by mapping each answer through the Answer
 * converters, keeping list order.
 */
@file:JvmName("SurveyResultKt")

package ru.talvitix.android.domain.survey.intro.answer

import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyResultDto

fun SurveyResult.toDto(): SurveyResultDto = SurveyResultDto(
    surveyId,
    answers.map { it.toDto() }
)

fun SurveyResultDto.toDomain(): SurveyResult = SurveyResult(
    surveyId = surveyId,
    answers = answers.map { it.toDomain() }
)
