package ru.talvitix.android.data.network.notification

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Request body that marks one notification as read for one user. Both ids are required in JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class NotificationReadRequestDto(
    @Json(name = "userId") val userId: Int,
    @Json(name = "notificationId") val notificationId: Int,
): Parcelable {
}
