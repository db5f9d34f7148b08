/*
 * Direction of a chat message. The adapter animates only Income messages.
 */
package ru.talvitix.android.presentation.dreambook.chat.adapter

enum class MessageType {
    Income,
    Sent,
}
