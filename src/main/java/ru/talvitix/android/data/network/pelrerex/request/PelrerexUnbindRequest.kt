/*
 * Body of the unbind call: device model and mattress side, with side defaulting to 0.
 */
package ru.talvitix.android.data.network.pelrerex.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexUnbindRequest(
   @Json(name = "deviceModel") val deviceModel: String,
   @Json(name = "side") val side: Int = 0
)
