/*
 * Maps a history DTO onto the domain history model, copying every field by name except the
 * processing id, which becomes id.
 */
@file:JvmName("DreamBookHistoryModelKt")

package ru.talvitix.android.domain.dreambook.model

import ru.talvitix.android.data.network.dreambook.response.DreamBookHistoryDto

/**
 * When dreamBookProcessingId is null, the model gets id 0.
 */
fun DreamBookHistoryDto.toDomain(): DreamBookHistoryModel = DreamBookHistoryModel(
    id = dreamBookProcessingId ?: 0,
    modelResponse = modelResponse,
    timestamp = timestamp,
    userText = userText,
    dreamBookName = dreamBookName,
    liked = liked,
)
