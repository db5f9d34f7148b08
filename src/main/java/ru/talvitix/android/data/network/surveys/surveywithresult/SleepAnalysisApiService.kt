/*
 * Retrofit endpoints for sleep-analysis surveys: list a section's surveys, load one survey's
 * content by id, and post answers for a computed result. Each call sends the language as the
 * locale query, and SleepAnalysisRepositoryImpl wraps all three and turns their failures into
 * exceptions.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyAnswerDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyContentDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyDto
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.SurveyResultDto

interface SleepAnalysisApiService {

    @GET("/v1/survey/check")
    suspend fun getSleepAnalysisSurveysDto(
        @Query("locale") locale: String,
        @Query("section") section: String
    ): List<SurveyDto>

    @GET("v1/survey/{id}")
    suspend fun getSleepAnalysisSurveyContentDto(
          @Path("id") id: Int,
          @Query("locale") locale: String
    ): SurveyContentDto

    /**
     * This is a POST whose body is the serialized answer set and whose response is the result.
     */
    @POST("/v1/survey/process")
    suspend fun getSleepAnalysisSurveyResultDto(
          @Query("locale") locale: String,
          @Body answerModel: SurveyAnswerDto
    ): SurveyResultDto
}
