/*
 * Domain-facing notification contract covering a count, a paged list of domain models and
 * reporting read ids, without exposing locale or network details.
 */
package ru.talvitix.android.data.network.notification

import ru.talvitix.android.domain.notifications.Notification

interface NotificationsRepository {
    suspend fun getNotificationCount(): Int
    suspend fun getNotifications(count: Int, page: Int): List<Notification>
    suspend fun sendReadNotificationIds(notificationsRead: List<Int>)
}
