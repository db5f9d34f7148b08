/*
 * Converts the network counter DTO into the domain NotificationCounter, copying both ints
 * unchanged.
 */
package ru.talvitix.android.data.network.notification

import ru.talvitix.android.domain.notifications.NotificationCounter

fun NotificationCounterDto.toDomain(): NotificationCounter {
    return NotificationCounter(
        userId = userId,
        countNumber = countNumber
    )
}
