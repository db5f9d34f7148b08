/*
 * Implements the intro survey contract by running each call to IntroSurveyRepository on
 * Dispatchers.IO, mapping network data to domain models and results back to DTOs. Listing surveys
 * also reads the current language from SettingsInteractor; the calls share no state.
 */
package ru.talvitix.android.domain.survey.intro

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyRepository
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.domain.survey.intro.answer.SurveyResult
import ru.talvitix.android.domain.survey.intro.answer.toDto
import ru.talvitix.android.domain.survey.intro.question.Survey
import ru.talvitix.android.domain.survey.intro.question.SurveySection
import ru.talvitix.android.domain.survey.intro.question.toDomain

class IntroSurveyInteractorImpl @Inject constructor(
    private val settingsInteractor: SettingsInteractor,
    private val introSurveyRepository: IntroSurveyRepository
) : IntroSurveyInteractor {

    override suspend fun getAvailableSurvey(surveySection: SurveySection): List<Int> =
        withContext(Dispatchers.IO) {
            // The language code is upper-cased before the request, so a current language of "en"
            // is sent as "EN", along with the section's value.
            introSurveyRepository.getIntroSurveyList(
                settingsInteractor.currentLanguage().language.uppercase(),
                surveySection.value
            ).surveyListIds
        }

    override suspend fun getSurvey(surveyId: Int): Survey =
        withContext(Dispatchers.IO) {
            introSurveyRepository.getIntroSurvey(surveyId).toDomain()
        }

    override suspend fun submitSurvey(surveyResult: SurveyResult) {
        withContext(Dispatchers.IO) {
            // Nothing is returned, and repository exceptions propagate to the caller uncaught.
            introSurveyRepository.sendIntroSurveyResult(surveyResult.toDto())
        }
    }
}
