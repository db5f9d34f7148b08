/*
 * Contract for sleep-analysis survey data. Suspend calls load the survey list, one survey's
 * content and the result for submitted answers, while synchronous lookups read access info cached
 * by type and by id from the last loaded list.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult

import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyAnswerDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyContentDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyResultDto
import ru.talvitix.android.domain.sleepAnalysis.SurveyAccessInfo
import ru.talvitix.android.domain.survey.withresult.SurveyType

interface SleepAnalysisRepository {
    /**
     * In the implementation, the lookups yield null or false until a survey list has loaded
     * successfully.
     */
    suspend fun fetchAndCacheSurveyIds()
    fun getSurveyId(type: SurveyType): Int?
    fun getSurveyInfoByType(type: SurveyType): SurveyAccessInfo?
    fun getSurveyInfoById(id: Int): SurveyAccessInfo?
    fun hasSurveyType(type: SurveyType): Boolean
    fun getAllSurveyTypes(): Map<SurveyType, Int?>
    fun getSurveyIdByType(type: SurveyType) : Int?
    suspend fun getSleepAnalysisSurveys(): List<SurveyDto>
    suspend fun getSleepAnalysisSurveyContentDto(id: Int) : SurveyContentDto
    suspend fun getResult(answerModel: SurveyAnswerDto): SurveyResultDto
}
