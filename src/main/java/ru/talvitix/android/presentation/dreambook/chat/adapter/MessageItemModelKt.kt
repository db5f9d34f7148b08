/*
 * Declares two string id constants for chat message models.
 */
@file:JvmName("MessageItemModelKt")

package ru.talvitix.android.presentation.dreambook.chat.adapter

const val LOADING_MESSAGE_ID = "doctor_ai_loading_message"
const val WELCOME_MESSAGE_ID = "WELCOME_MESSAGE_ID"
