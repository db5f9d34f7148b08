/*
 * Domain-facing contract for the AI doctor backend: callers pass plain strings for text and locale
 * and get domain models back instead of transport DTOs.
 */
package ru.talvitix.android.data.network.aidoctor

import ru.talvitix.android.domain.aidoctor.model.AiDoctorAvailableModel
import ru.talvitix.android.domain.aidoctor.model.AiDoctorResponseModel

interface AiDoctorRepository {
    suspend fun sendTextForAnalysis(userText: String, locale: String): AiDoctorResponseModel
    suspend fun checkAvailable(): AiDoctorAvailableModel
    suspend fun resetDialog(locale: String)
    suspend fun getLastResponse(): AiDoctorResponseModel
}
