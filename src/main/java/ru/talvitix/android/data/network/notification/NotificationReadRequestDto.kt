/*
 * Pairs a user id with a notification id under the JSON keys userId and notificationId, parcelable
 * for Android. toDto builds it from a domain NotificationReadRequest by passing both ids
 * positionally, so the order must stay userId then notificationId.
 */
package ru.talvitix.android.data.network.notification

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.notifications.NotificationReadRequest

@Parcelize
@JsonClass(generateAdapter = true)
data class NotificationReadRequestDto(
    @Json(name = "userId") val userId: Int,
    @Json(name = "notificationId") val notificationId: Int,
): Parcelable {
}

fun NotificationReadRequest.toDto(): NotificationReadRequestDto {
    return NotificationReadRequestDto(userId, notificationId)
}
