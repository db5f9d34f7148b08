/*
 * Holds one duration entry: an index, start and end times, and a value, all of them required
 * non-null Ints.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationArrayDto(
    @Json(name = "index") val index: Int,
    @Json(name = "startTime") val startTime: Int,
    @Json(name = "endTime") val endTime: Int,
    @Json(name = "value") val value: Int,
)
