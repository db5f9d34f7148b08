/*
 * Maps the network DTO to the domain model, copying both fields unchanged.
 */
package ru.talvitix.android.domain.aidoctor.model

import ru.talvitix.android.data.network.aidoctor.response.AiDoctorAvailableDto

fun AiDoctorAvailableDto.toDomain(): AiDoctorAvailableModel {
    return AiDoctorAvailableModel(
        available = this.available,
        defaultRequestCount = this.defaultRequestCount
    )
}
