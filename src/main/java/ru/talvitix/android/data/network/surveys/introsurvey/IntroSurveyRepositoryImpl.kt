/*
 * Wraps each intro survey call in execute and collapses every non-success result into
 * IntroSurveyException, logging an error first. The two getters return the success value
 * unchanged, and the sender returns nothing on success. Callers therefore cannot tell a lost
 * connection from a server rejection or an auth failure here, and no stored auth is cleared on any
 * result.
 */
package ru.talvitix.android.data.network.surveys.introsurvey

import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.surveys.introsurvey.dto.IntroSurveysAvailableDto
import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyDto
import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyResultDto
import ru.talvitix.android.util.IntroSurveyException
import timber.log.Timber

class IntroSurveyRepositoryImpl(
    private val apiService: IntroSurveyApiService,
) : IntroSurveyRepository, ExecuteApiCall {

    override suspend fun sendIntroSurveyResult(surveyResult: SurveyResultDto) {
        // The result is not bound, since only Success versus anything else matters and the
        // response carries no value to return.
        when (execute { apiService.sendIntroSurveyResult(surveyResult) }) {
            is NetworkResultWrapper.Success -> Timber.d("[IntroSurvey] Результаты опроса отправлены успешно")
            else -> {
                Timber.e("[IntroSurvey] Ошибка при отправке результатов опроса")
                throw IntroSurveyException
            }
        }
    }

    /**
     * Only Success yields a SurveyDto; every other result is logged and thrown, so the function
     * never returns null.
     */
    override suspend fun getIntroSurvey(id: Int): SurveyDto =
        when (val result = execute { apiService.getIntroSurvey(id) }) {
            is NetworkResultWrapper.Success -> result.value
            else -> {
                Timber.e("[IntroSurvey] Ошибка при получении опроса")
                throw IntroSurveyException
            }
        }

    /**
     * locale and introSource map straight to the locale and section query parameters, and a
     * failure of either kind throws the same IntroSurveyException.
     */
    override suspend fun getIntroSurveyList(
        locale: String,
        introSource: String
    ): IntroSurveysAvailableDto =
        when (val result = execute { apiService.getIntroSurveyList(locale, introSource) }) {
            is NetworkResultWrapper.Success -> result.value
            else -> {
                Timber.e("[IntroSurvey] Ошибка при получении списка опросов")
                throw IntroSurveyException
            }
        }
}
