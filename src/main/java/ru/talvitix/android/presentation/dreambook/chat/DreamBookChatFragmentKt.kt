/*
 * Declares a package-level log tag in a class named DreamBookChatFragmentKt.
 */
@file:JvmName("DreamBookChatFragmentKt")

package ru.talvitix.android.presentation.dreambook.chat

const val LOG_TAG = "DREAMBOOK"
