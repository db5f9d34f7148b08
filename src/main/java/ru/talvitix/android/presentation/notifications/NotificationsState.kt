/*
 * Lists the screen's states, each Parcelize so it can be written to a Parcel. Idle holds the
 * loaded list and unread count, and Loading picks shimmer and loader flags, both true by default.
 */
package ru.talvitix.android.presentation.notifications

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.notifications.Notification
import ru.talvitix.android.presentation.core.State

sealed class NotificationsState : State {
    @Parcelize
    data class Idle(
        val notifications: List<Notification>,
        val unreadNotificationsCount: Int
    ) : NotificationsState()

    @Parcelize
    data class Loading(val needShimmer: Boolean = true, val needLoader: Boolean = true) :
        NotificationsState()

    @Parcelize
    object Empty : NotificationsState()

    @Parcelize
    object Error : NotificationsState()
}
