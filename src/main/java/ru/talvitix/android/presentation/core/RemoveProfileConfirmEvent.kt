/*
 * Singleton Event with no fields; the type alone is the signal.
 */
package ru.talvitix.android.presentation.core

object RemoveProfileConfirmEvent : Event
