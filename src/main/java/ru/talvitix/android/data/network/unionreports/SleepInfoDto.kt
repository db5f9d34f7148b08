/*
 * Holds one sleep entry: index, start and end times, an optional value, and optional duration and
 * percent breakdowns, each serialized under its own property name.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepInfoDto(@Json(name = "index") val index: Int, @Json(name = "startTime") val startTime: Int, @Json(name = "endTime") val endTime: Int, @Json(name = "value") val `value`: Int?, @Json(name = "sleepDuration") val sleepDuration: SleepDurationDto?,
                        @Json(name = "sleepPercent") val sleepPercent: SleepPercentDto?)
