/*
 * Maps the network response DTO to the domain model, taking processingId from
 * dreamBookProcessingId and copying the other fields directly.
 */
@file:JvmName("DreamBookResponseModelKt")

package ru.talvitix.android.domain.dreambook.model

import ru.talvitix.android.data.network.dreambook.response.DreamBookResponseDto

fun DreamBookResponseDto.toDomain(): DreamBookResponseModel = DreamBookResponseModel(
    processingId = dreamBookProcessingId,
    modelResponse = modelResponse,
    timestamp = timestamp,
)
