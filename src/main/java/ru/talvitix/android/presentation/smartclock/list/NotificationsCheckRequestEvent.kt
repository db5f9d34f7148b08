/*
 * Marker event that makes the alarm list re-check notification permission.
 */
package ru.talvitix.android.presentation.smartclock.list

import ru.talvitix.android.presentation.core.Event

object NotificationsCheckRequestEvent : Event
