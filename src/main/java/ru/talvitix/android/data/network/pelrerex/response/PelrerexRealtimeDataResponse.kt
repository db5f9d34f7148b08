package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any key may be absent or null. Here connectionStatus is an Int, not
 * the String used in PelrerexDataResponse.
 */
@JsonClass(generateAdapter = true)
data class PelrerexRealtimeDataResponse(
    @Json(name = "bedStatus") val bedStatus: Int?,
    @Json(name = "bodyMove") val bodyMove: Int?,
    @Json(name = "breath") val breath: Int?,
    @Json(name = "heart") val heart: Int?,
    @Json(name = "hum") val hum: Int?,
    @Json(name = "leftRight") val leftRight: Int?,
    @Json(name = "temp") val temp: Int?,
    @Json(name = "turnOver") val turnOver: Int?,
    @Json(name = "connectionStatus") val connectionStatus: Int?
)
