/*
 * Holds one realtime reading as decoded from JSON; every field is nullable, so a key missing from
 * the payload leaves that property null.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexRealtimeResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "data")
    val data: PelrerexRealtimeDataResponse?,
    @Json(name = "dataKey")
    val dataKey: String?,
    @Json(name = "deviceId")
    val deviceId: String?,
    @Json(name = "timeStamp")
    val timeStamp: Int?
)
