/*
 * Contract for intro survey network access: listing available surveys, loading one survey and
 * sending its result.
 */
package ru.talvitix.android.data.network.surveys.introsurvey

import ru.talvitix.android.data.network.surveys.introsurvey.dto.IntroSurveysAvailableDto
import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyDto
import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyResultDto

interface IntroSurveyRepository {

    /**
     * Отправка результата опроса настроечного опроса
     */
    suspend fun sendIntroSurveyResult(surveyResult: SurveyResultDto)

    suspend fun getIntroSurvey(id: Int): SurveyDto

    /**
     * The implementation passes introSource as the section query parameter of the check endpoint.
     */
    suspend fun getIntroSurveyList(locale: String, introSource: String): IntroSurveysAvailableDto
}
