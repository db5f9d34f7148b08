/*
 * Declares suspend operations for sleep-analysis surveys: listing them, finding one by type,
 * loading content by id, submitting answers for an analysis result, and resolving a survey's
 * access info by type or id.
 */
package ru.talvitix.android.domain.sleepAnalysis

import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyAnswerDto
import ru.talvitix.android.domain.survey.withresult.AnalysisResult
import ru.talvitix.android.domain.survey.withresult.ItemSurvey
import ru.talvitix.android.domain.survey.withresult.SurveyContent
import ru.talvitix.android.domain.survey.withresult.SurveyType

interface SleepAnalysisInteractor {

    suspend fun getSleepAnalysisSurveys(): List<ItemSurvey>

    suspend fun getSurveyByType(type: SurveyType): ItemSurvey

    suspend fun getSleepAnalysisSurveyContentDto(id: Int): SurveyContent

    suspend fun getResult(answerModel: SurveyAnswerDto): AnalysisResult

    suspend fun getSurveyInfoByType(type: SurveyType): SurveyAccessInfo

    /**
     * Unlike the by-type lookup, this may return null.
     */
    suspend fun getSurveyInfoById(id: Int): SurveyAccessInfo?
}
