/*
 * Singleton Event with no payload; all senders share the same object.
 */
package ru.talvitix.android.presentation.core

object MattressPelrerexTimeoutErrorEvent : Event
