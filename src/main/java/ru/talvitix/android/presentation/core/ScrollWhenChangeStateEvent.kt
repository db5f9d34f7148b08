/*
 * Event carrying an Int position; events with equal positions compare equal.
 */
package ru.talvitix.android.presentation.core

data class ScrollWhenChangeStateEvent(val position: Int) : Event
