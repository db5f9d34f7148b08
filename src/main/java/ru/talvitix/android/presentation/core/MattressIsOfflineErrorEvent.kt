/*
 * Singleton Event with no fields, so every emission is the same instance.
 */
package ru.talvitix.android.presentation.core

object MattressIsOfflineErrorEvent : Event
