@file:JvmName("SurveyKt")

package ru.talvitix.android.domain.survey.intro.question

import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyDto

/**
 * Both mappers keep page order; Java callers reach them through SurveyKt.
 */
fun SurveyDto.toDomain() = Survey(
        surveyId = surveyId,
        required = required,
        section = section,
        title = title,
        subtitle = subtitle,
        pages = pages.map { it.toDomain() }
)

fun Survey.toDto() = SurveyDto(
        surveyId = surveyId,
        required = required,
        section = section,
        title = title,
        subtitle = subtitle,
        pages = pages.map { it.toDto() }
)
