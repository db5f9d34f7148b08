/*
 * Suspending contract for the intro survey flow: list survey ids for a section, load one survey by
 * id, and submit a result.
 */
package ru.talvitix.android.domain.survey.intro

import ru.talvitix.android.domain.survey.intro.answer.SurveyResult
import ru.talvitix.android.domain.survey.intro.question.Survey
import ru.talvitix.android.domain.survey.intro.question.SurveySection

interface IntroSurveyInteractor {

    suspend fun getAvailableSurvey(surveySection: SurveySection): List<Int>

    suspend fun getSurvey(surveyId: Int): Survey

    suspend fun submitSurvey(surveyResult: SurveyResult)
}
