package ru.talvitix.android.domain.sleepAnalysis

import javax.inject.Inject

import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyAnswerDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.toDomain
import ru.talvitix.android.domain.survey.withresult.AnalysisResult
import ru.talvitix.android.domain.survey.withresult.ItemSurvey
import ru.talvitix.android.domain.survey.withresult.SurveyContent
import ru.talvitix.android.domain.survey.withresult.SurveyType

class SleepAnalysisInteractorImpl @Inject constructor(
    private val sleepAnalysisRepository: SleepAnalysisRepository
) : SleepAnalysisInteractor {

    override suspend fun getSleepAnalysisSurveys(): List<ItemSurvey> {
        return sleepAnalysisRepository.getSleepAnalysisSurveys().map {
            it.toDomain()
        }.also {
            // Runs after the list is mapped; if it throws, the exception propagates and the list
            // is not returned.
            sleepAnalysisRepository.fetchAndCacheSurveyIds()
        }
    }

    override suspend fun getSleepAnalysisSurveyContentDto(id: Int): SurveyContent {
        return sleepAnalysisRepository.getSleepAnalysisSurveyContentDto(id).toDomain()
    }

    override suspend fun getResult(answerModel: SurveyAnswerDto): AnalysisResult {
        return sleepAnalysisRepository.getResult(answerModel).toDomain()
    }

    override suspend fun getSurveyInfoByType(type: SurveyType): SurveyAccessInfo {
        if (!sleepAnalysisRepository.hasSurveyType(type)) {
            sleepAnalysisRepository.fetchAndCacheSurveyIds()
        }
        // A type still missing after the fetch yields an id built from SurveyType.UNKNOWN that is
        // never public, so callers always get a non-null value.
        return sleepAnalysisRepository.getSurveyInfoByType(type)
            ?: SurveyAccessInfo(id = SurveyType.UNKNOWN.idEn, isPublic = false)
    }

    override suspend fun getSurveyInfoById(id: Int): SurveyAccessInfo? {
        // The lookup runs again after the fetch, and null is returned if the id is still absent.
        if (sleepAnalysisRepository.getSurveyInfoById(id) == null) {
            sleepAnalysisRepository.fetchAndCacheSurveyIds()
        }
        return sleepAnalysisRepository.getSurveyInfoById(id)
    }

    override suspend fun getSurveyByType(type: SurveyType): ItemSurvey {
        val preferred = sleepAnalysisRepository.getSleepAnalysisSurveys().map {
            it.toDomain()
        }.firstOrNull {
            // Titles are matched through SurveyType.fromTitle; if several match, the first in
            // repository order wins.
            SurveyType.fromTitle(it.title) == type
        }
        // error throws IllegalStateException when no survey title maps to the requested type.
        return preferred ?: error("Sleep analysis survey not found for type: $type")
    }
}
