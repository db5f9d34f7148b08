/*
 * Singleton Event with no payload, recognised purely by its type.
 */
package ru.talvitix.android.presentation.core

object ShowRetryDeleteProfileDialog : Event
