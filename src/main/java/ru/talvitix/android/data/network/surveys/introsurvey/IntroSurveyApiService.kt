/*
 * Retrofit endpoints for intro surveys: a check that lists the surveys available for a locale and
 * section, a fetch of one survey by id, and a POST that uploads a finished survey result as the
 * request body.
 */
package ru.talvitix.android.data.network.surveys.introsurvey

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvitix.android.data.network.surveys.introsurvey.dto.IntroSurveysAvailableDto
import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyDto
import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyResultDto

interface IntroSurveyApiService {

    @GET("survey/check")
    suspend fun getIntroSurveyList(
        @Query("locale") locale: String,
        @Query("section") section: String,
    ): IntroSurveysAvailableDto

    /**
     * The id fills the {id} path segment, so id 5 requests survey/5.
     */
    @GET("survey/{id}")
    suspend fun getIntroSurvey(@Path("id") surveyId: Int): SurveyDto

    @POST("survey/")
    suspend fun sendIntroSurveyResult(@Body surveyResult: SurveyResultDto)
}
