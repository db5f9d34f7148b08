/*
 * Holds a report reply: a required status code, an optional message and a required list of history
 * entries.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexReportResponse(
    @Json(name = "status")
    val status: Int,
    @Json(name = "msg")
    val msg: String?,
    @Json(name = "data")
    val data: List<HistoryMattressDto>
)
