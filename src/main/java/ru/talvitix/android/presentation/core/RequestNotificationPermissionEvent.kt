/*
 * Fieldless singleton Event, matched by type wherever it is handled.
 */
package ru.talvitix.android.presentation.core

object RequestNotificationPermissionEvent : Event
