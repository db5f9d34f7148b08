/*
 * Fieldless singleton Event, shared as one instance wherever it is sent.
 */
package ru.talvitix.android.presentation.core

object MattressPelrerexServerErrorEvent : Event
