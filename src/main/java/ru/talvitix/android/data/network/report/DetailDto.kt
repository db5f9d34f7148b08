/*
 * Holds four optional integer series for one report detail, each mapped to a JSON key of the same
 * name and null when absent.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailDto(
    @Json(name = "humidityArray")
    val humidityArray: List<Int>?,
    @Json(name = "temperatureArray")
    val temperatureArray: List<Int>?,
    @Json(name = "heartBeatRateValueArray")
    val heartBeatRateValueArray: List<Int>?,
    @Json(name = "breathRateValueArray")
    val breathRateValueArray: List<Int>?
)
