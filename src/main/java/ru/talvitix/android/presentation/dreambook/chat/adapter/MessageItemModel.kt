package ru.talvitix.android.presentation.dreambook.chat.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

// Модель данных для сообщения
@Parcelize
data class MessageItemModel(
    val id: String = UUID.randomUUID().toString(),
    val message: String,
    val type: MessageType,
    val isLoading: Boolean,
    val isAnimated: Boolean,
) : Parcelable
