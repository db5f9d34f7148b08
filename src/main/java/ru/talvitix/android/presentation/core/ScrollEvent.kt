package ru.talvitix.android.presentation.core

/**
 * Asks the screen to scroll its list or pager to position.
 */
data class ScrollEvent(val position: Int) : Event
