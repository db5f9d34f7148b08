package ru.talvitix.android.presentation.core

/**
 * Event carrying a userDreamText string; equality compares that text.
 */
data class DreamBookClearEvent(val userDreamText: String) : Event
