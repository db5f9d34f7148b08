/*
 * Singleton Event with no data, so all senders share one instance.
 */
package ru.talvitix.android.presentation.core

object SignOutConfirmEvent : Event
