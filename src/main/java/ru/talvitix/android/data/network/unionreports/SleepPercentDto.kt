/*
 * Holds four optional sleep-phase percentages; the JSON keys end in Percents while the properties
 * end in AllTime, so serialized names differ from property names.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepPercentDto(
    @Json(name = "lightSleepPercents") val lightSleepAllTime: Int?,
    @Json(name = "inSleepPercents") val inSleepAllTime: Int?,
    @Json(name = "deepSleepPercents") val deepSleepAllTime: Int?,
    @Json(name = "wakeUpPercents") val wakeUpAllTime: Int?
)
