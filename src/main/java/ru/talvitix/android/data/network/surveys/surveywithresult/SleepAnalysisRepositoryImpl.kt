/*
 * Fetches sleep-analysis surveys, survey content and answer results through
 * SleepAnalysisApiService, sending the current app language upper-cased as the locale. Each
 * request runs inside execute, and its NetworkResultWrapper outcome is either returned on success
 * or turned into an exception, with stored auth cleared first on Unauthorized. A successful list
 * load rebuilds two in-memory SurveyAccessInfo caches, one by SurveyType and one by survey id,
 * which the synchronous lookups read, so they return null or false until a load has succeeded.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult

import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyAnswerDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyContentDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyResultDto
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.domain.sleepAnalysis.SurveyAccessInfo
import ru.talvitix.android.domain.survey.withresult.SurveyType
import ru.talvitix.android.util.Forbidden
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.PreconditionFailedException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized
import timber.log.Timber

/**
 * Same value that getSleepAnalysisSurveys sends as its section query.
 */
const val SECTION_MAIN = "MAIN"

class SleepAnalysisRepositoryImpl(
    internal val apiService: SleepAnalysisApiService,
    private val prefs: Prefs,
    private val settingsInteractor: SettingsInteractor,
) : SleepAnalysisRepository, ExecuteApiCall {

    // Кэш для хранения SurveyAccessInfo по типам опросов
    private val surveyTypeToInfoMap: MutableMap<SurveyType, SurveyAccessInfo> = mutableMapOf()
    // Кэш для хранения SurveyAccessInfo по ID опроса
    private val surveyIdToInfoMap: MutableMap<Int, SurveyAccessInfo> = mutableMapOf()

    /**
     * getSleepAnalysisSurveys throws on any failure, so the clears below run only after a
     * successful load, and the old caches survive a failed one.
     */
    override suspend fun fetchAndCacheSurveyIds() {
        Timber.tag("").d("Запрос на получение ID по типу опроса")

        val surveys = getSleepAnalysisSurveys()

        // Очищаем оба кэша
        surveyTypeToInfoMap.clear()
        surveyIdToInfoMap.clear()

        // If two surveys have titles that give the same SurveyType, only the later one stays in
        // the type cache, while the id cache keeps both. For example, ids 5 then 7 leave 7 under
        // that type.
        for (survey in surveys) {
            val surveyType = SurveyType.fromTitle(survey.title)
            val accessInfo = SurveyAccessInfo(survey.surveyId, survey.isPublic)

            surveyTypeToInfoMap[surveyType] = accessInfo
            surveyIdToInfoMap[survey.surveyId] = accessInfo
        }
    }

    /**
     * Same lookup as getSurveyId: it returns null when the type is not cached.
     */
    override fun getSurveyIdByType(type: SurveyType): Int? {
        return surveyTypeToInfoMap[type]?.id
    }

    override fun getSurveyInfoByType(type: SurveyType): SurveyAccessInfo? {
        return surveyTypeToInfoMap[type]
    }

    override fun getSurveyInfoById(id: Int): SurveyAccessInfo? {
        return surveyIdToInfoMap[id]
    }

    /**
     * mapValues builds a new map, so later cache rebuilds do not change the returned one. For
     * example, one cached survey with id 12 yields a single entry mapping its type to 12.
     */
    override fun getAllSurveyTypes(): Map<SurveyType, Int?> {
        return surveyTypeToInfoMap.mapValues { it.value.id }
    }

    /**
     * True only for types produced by the last successful list load.
     */
    override fun hasSurveyType(type: SurveyType): Boolean {
        return surveyTypeToInfoMap.containsKey(type)
    }

    override fun getSurveyId(type: SurveyType): Int? {
        return surveyTypeToInfoMap[type]?.id
    }

    override suspend fun getSleepAnalysisSurveys(): List<SurveyDto> {
        // The locale is the upper-cased current language, so "ru" becomes "RU".
        val language = settingsInteractor.currentLanguage().language.uppercase()
        return when (
            val model = execute {
                apiService.getSleepAnalysisSurveysDto(
                    locale = language,
                    section = "MAIN"
                )
            }
        ) {
            is NetworkResultWrapper.Success -> {
                // Сохраняем оба типа маппингов
                surveyTypeToInfoMap.clear()
                surveyIdToInfoMap.clear()

                // Both caches were just cleared, so surveys missing from this list vanish from the
                // lookups. Failure branches below never touch the caches.
                for (survey in model.value) {
                    val surveyType = SurveyType.fromTitle(survey.title)
                    val accessInfo = SurveyAccessInfo(survey.surveyId, survey.isPublic)

                    surveyTypeToInfoMap[surveyType] = accessInfo
                    surveyIdToInfoMap[survey.surveyId] = accessInfo
                }

                return model.value
            }
            // Unknown errors and bad requests both become ServerUnknownException. Any outcome not
            // matched here, Forbidden included, becomes NoInternetException.
            NetworkResultWrapper.UnknownError -> throw ServerUnknownException
            NetworkResultWrapper.BadRequest -> throw ServerUnknownException
            // Stored auth is wiped before Unauthorized is thrown, so it is gone even if the caller
            // catches the exception.
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            is NetworkResultWrapper.PreconditionFailedError -> throw PreconditionFailedException(
                model.error.toString()
            )
            else -> throw NoInternetException
        }
    }

    /**
     * Loads one survey's content by id in the current language. Unlike the other two calls, it
     * maps Forbidden to its own exception.
     */
    override suspend fun getSleepAnalysisSurveyContentDto(id: Int): SurveyContentDto {
        val language = settingsInteractor.currentLanguage().language.uppercase()
        return when (
            val model = execute {
                apiService.getSleepAnalysisSurveyContentDto(
                    id,
                    locale = language
                )
            }
        ) {
            is NetworkResultWrapper.Success -> model.value
            NetworkResultWrapper.UnknownError -> throw ServerUnknownException
            NetworkResultWrapper.BadRequest -> throw ServerUnknownException
            NetworkResultWrapper.Forbidden -> throw Forbidden
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            is NetworkResultWrapper.PreconditionFailedError -> throw PreconditionFailedException(
                model.error.toString()
            )
            else -> throw NoInternetException
        }
    }

    /**
     * Posts the answers in the current language and returns the server's result. Failures map as
     * in getSleepAnalysisSurveys, but both caches stay untouched.
     */
    override suspend fun getResult(answerModel: SurveyAnswerDto): SurveyResultDto {
        val language = settingsInteractor.currentLanguage().language.uppercase()
        return when (
            val model = execute {
                apiService.getSleepAnalysisSurveyResultDto(
                    locale = language,
                    answerModel = answerModel
                )
            }
        ) {
            is NetworkResultWrapper.Success -> model.value
            NetworkResultWrapper.UnknownError -> throw ServerUnknownException
            NetworkResultWrapper.BadRequest -> throw ServerUnknownException
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            is NetworkResultWrapper.PreconditionFailedError -> throw PreconditionFailedException(
                model.error.toString()
            )
            else -> throw NoInternetException
        }
    }
}
