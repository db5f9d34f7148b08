/*
 * Builds the domain model from the DTO, parsing each date string as a long; unparseable text like
 * "abc" becomes 0L.
 */
package ru.talvitix.android.domain.aidoctor.model

import ru.talvitix.android.data.network.aidoctor.response.AiDoctorResponseDto

fun AiDoctorResponseDto.toDomain(): AiDoctorResponseModel {
    return AiDoctorResponseModel(
        modelResponse = this.modelResponse,
        startDate = this.startDate.toLongOrNull() ?: 0L,
        endDate = this.endDate.toLongOrNull() ?: 0L
    )
}
