/*
 * Holds the single connectionStatus string, which may be absent or null in the JSON.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexDataResponse(
    @Json(name = "connectionStatus") val connectionStatus: String?
)
