/*
 * Fieldless singleton Event; every send passes the same single object.
 */
package ru.talvitix.android.presentation.core

object ShowPopupNotificationPermissionEvent : Event
