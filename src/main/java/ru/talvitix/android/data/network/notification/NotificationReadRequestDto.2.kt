package ru.talvitix.android.data.network.notification

import ru.talvitix.android.domain.notifications.NotificationReadRequest

/**
 * Arguments are passed by position, so NotificationReadRequestDto's constructor must take userId
 * first and notificationId second.
 */
fun NotificationReadRequest.toDto(): NotificationReadRequestDto {
    return NotificationReadRequestDto(userId, notificationId)
}
