/*
 * Implements the notification use cases by forwarding each call unchanged to the injected
 * NotificationsRepository, with no caching, mapping or error handling, so repository exceptions
 * and cancellation reach callers of these suspend functions directly.
 */
package ru.talvitix.android.domain.notifications

import javax.inject.Inject

import ru.talvitix.android.data.network.notification.NotificationsRepository

class NotificationInteractorImpl @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) : NotificationsInteractor {

    override suspend fun getNotifications(
        count: Int,
        page: Int
    ): List<Notification> = notificationsRepository.getNotifications(count, page)

    override suspend fun getNotificationCount(): Int {
        return notificationsRepository.getNotificationCount()
    }

    override suspend fun sendReadNotificationIds(notificationsRead: List<Int>) {
        notificationsRepository.sendReadNotificationIds(notificationsRead)
    }
}
