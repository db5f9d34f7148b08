/*
 * Maps a parsed SurveyDto to the domain ItemSurvey, copying the scalar fields directly and
 * rebuilding the nested miniature as an ImageFromBackend from its id and filename.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import ru.talvitix.android.domain.survey.withresult.ImageFromBackend
import ru.talvitix.android.domain.survey.withresult.ItemSurvey

internal fun SurveyDto.toDomain(): ItemSurvey = ItemSurvey(
    miniature = ImageFromBackend(
        id = miniature.id,
        fileName = miniature.filename
    ),
    required = required,
    section = section,
    priority = priority,
    surveyId = surveyId,
    title = title,
    isPublic = isPublic
)
