/*
 * Sets the dream length limit; texts must stay strictly below it.
 */
@file:JvmName("DreamBookChatViewModelKt")

package ru.talvitix.android.presentation.dreambook.chat

const val MAX_DREAM_TEXT_LENGHT = 1000
