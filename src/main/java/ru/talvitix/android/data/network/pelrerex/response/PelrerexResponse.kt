/*
 * Holds a generic reply with a status, a message and a data payload; each is nullable, so absent
 * keys decode to null.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexResponse(
    @Json(name = "status")
    val status: Int?,
    @Json(name = "msg")
    val msg: String?,
    @Json(name = "data")
    val data: PelrerexDataResponse?
)
