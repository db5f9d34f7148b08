package ru.talvitix.android.presentation.aidoctor.chat

/**
 * Maximum allowed length of the user's message text.
 */
const val MAX_TEXT_LENGHT = 1000
