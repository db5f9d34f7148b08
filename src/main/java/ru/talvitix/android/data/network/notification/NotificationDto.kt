/*
 * Holds one notification as read from JSON and passed between Android components as a Parcelable;
 * the JSON key mainFile is stored as imageFile.
 */
package ru.talvitix.android.data.network.notification

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only endTime and endTimestamp are nullable, so JSON may leave them out or send null; every other
 * key is required.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class NotificationDto(
    @Json(name = "id") val id: Int,
    @Json(name = "mainFile") val imageFile: ImageFile,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "buttonName") val buttonName: String,
    @Json(name = "buttonLink") val buttonLink: String,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "startTimestamp") val startTimestamp: Long,
    @Json(name = "endTime") val endTime: Long?,
    @Json(name = "endTimestamp") val endTimestamp: Long?,
    @Json(name = "viewed") val viewed: Boolean,
): Parcelable {
}
