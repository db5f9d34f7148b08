/*
 * Body of the view-realtime call, carrying only the device model.
 */
package ru.talvitix.android.data.network.pelrerex.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexViewRealtimeRequest(
   @Json(name = "deviceModel") val deviceModel: String
)
