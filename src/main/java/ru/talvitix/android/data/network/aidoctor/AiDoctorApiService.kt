/*
 * Declares the Retrofit endpoints of the AI doctor service under doctor/v1. They send user text
 * for analysis, check availability, reset the dialog and fetch the last reply, each as a suspend
 * call.
 */
package ru.talvitix.android.data.network.aidoctor

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.talvitix.android.data.network.aidoctor.request.AiDoctorResetDialogDto
import ru.talvitix.android.data.network.aidoctor.request.AiDoctorUserTextDto
import ru.talvitix.android.data.network.aidoctor.response.AiDoctorAvailableDto
import ru.talvitix.android.data.network.aidoctor.response.AiDoctorResponseDto

interface AiDoctorApiService {

    @POST("doctor/v1/ai")
    suspend fun sendTextForAnalysis(@Body userTextDto: AiDoctorUserTextDto): AiDoctorResponseDto

    @GET("doctor/v1/available")
    suspend fun checkAvailable(): AiDoctorAvailableDto

    @POST("doctor/v1/ai/reset")
    suspend fun resetDialog(@Body locale: AiDoctorResetDialogDto)

    /**
     * Uses POST with no request body and returns the same DTO as an analysis request.
     */
    @POST("doctor/v1/ai/last")
    suspend fun getLastResponse(): AiDoctorResponseDto
}
