/*
 * Sealed state for the notification permission screen; its only value is the parcelable Idle
 * object.
 */
package ru.talvitix.android.presentation.permissions

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

sealed class NotificationPermissionState : State {
    @Parcelize
    data object Idle : NotificationPermissionState()
}
