package ru.talvitix.android.presentation.core

/**
 * Event carrying defaultRequestCount; events with equal counts are equal.
 */
data class DreamBookUnavailableEvent(val defaultRequestCount: Int) : Event
