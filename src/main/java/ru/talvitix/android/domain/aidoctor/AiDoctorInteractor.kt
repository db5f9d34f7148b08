/*
 * Declares the suspend operations for the AI doctor: an availability check, sending user text for
 * analysis, reading the last response and resetting the dialog.
 */
package ru.talvitix.android.domain.aidoctor

import ru.talvitix.android.domain.aidoctor.model.AiDoctorAvailableModel
import ru.talvitix.android.domain.aidoctor.model.AiDoctorResponseModel

interface AiDoctorInteractor {

    suspend fun checkAvailable(): AiDoctorAvailableModel
    suspend fun sendTextForAnalysis(userText: String): AiDoctorResponseModel
    suspend fun getLastMessage(): AiDoctorResponseModel
    suspend fun resetDialog()
}
