/*
 * Maps a network notification to the domain Notification by copying all eleven fields unchanged,
 * passing along the same imageFile reference and the nullable end values.
 */
@file:JvmName("NotificationDtoKt")

package ru.talvitix.android.data.network.notification

import ru.talvitix.android.domain.notifications.Notification

fun NotificationDto.toDomain() = Notification(
    id = id,
    imageFile = imageFile,
    title = title,
    description = description,
    buttonName = buttonName,
    buttonLink = buttonLink,
    startTime = startTime,
    startTimestamp = startTimestamp,
    endTime = endTime,
    endTimestamp = endTimestamp,
    viewed = viewed
)
