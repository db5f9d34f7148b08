/*
 * Holds four integer sleep totals, each read from and written to a JSON key spelled the same as
 * its property.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepDurationDto(
    @Json(name = "lightSleepAllTime") val lightSleepAllTime: Int,
    @Json(name = "inSleepAllTime") val inSleepAllTime: Int,
    @Json(name = "deepSleepAllTime") val deepSleepAllTime: Int,
    @Json(name = "wakeUpAllTime") val wakeUpAllTime: Int
)
