/*
 * Fieldless singleton Event; handlers match on its type, not on contents.
 */
package ru.talvitix.android.presentation.core

object SmartClockWhenPillowConnectEvent : Event
