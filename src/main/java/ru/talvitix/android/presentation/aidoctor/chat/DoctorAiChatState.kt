/*
 * Immutable, parcelable snapshot of the AI-doctor chat screen: the message list plus flags for the
 * send button, input text, length warning, welcome mode, loading, bot animation, available count
 * and authorization.
 */
package ru.talvitix.android.presentation.aidoctor.chat

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel

@Parcelize
data class DoctorAiChatState(
    val messageList: List<MessageItemModel> = emptyList(),
    val isSendEnabled: Boolean = false,
    val userMessageText: String = "",
    val isEditable: Boolean = true,
    val isTextLenghtWarning: Boolean = false,
    val isWelcome: Boolean = true,
    val isLoading: Boolean = false,
    val isBotAnimating: Boolean = false,
    val countAvailable: Int = 0,
    val isUserAuth: Boolean = false
) : State
