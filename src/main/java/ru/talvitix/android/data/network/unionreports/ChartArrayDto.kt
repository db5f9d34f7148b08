/*
 * Holds one entry of a chart array: an index, start and end times, and a value that may be null.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartArrayDto(
    @Json(name = "index") val index: Int,
    @Json(name = "startTime") val startTime: Int,
    @Json(name = "endTime") val endTime: Int,
    @Json(name = "value") val value: Int?,
)
