/*
 * Side-info reply with optional status and msg but a data property that may not be null.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexViewSideInfoResponse(
    @Json(name = "status") val status: Int?,
    @Json(name = "msg") val msg: String?,
    @Json(name = "data") val data: DataSideInfo,
)
