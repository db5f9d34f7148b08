/*
 * Body of the bind call: device model, timezone offset in seconds and mattress side, which
 * defaults to 0.
 */
package ru.talvitix.android.data.network.pelrerex.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexBindRequest(
   @Json(name = "deviceModel") val deviceModel: String,
   @Json(name = "timezone") val timeZone: Int,
   @Json(name = "side") val side: Int = 0
)
