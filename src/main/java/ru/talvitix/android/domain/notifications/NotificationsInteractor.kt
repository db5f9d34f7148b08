/*
 * Declares suspend operations for paging notifications, getting their count and reporting read
 * notification ids.
 */
package ru.talvitix.android.domain.notifications

interface NotificationsInteractor {

    suspend fun getNotifications(
        count: Int,
        page: Int
    ): List<Notification>

    suspend fun getNotificationCount(): Int

    suspend fun sendReadNotificationIds(notificationsRead: List<Int>)
}
