/*
 * Generic Moshi envelope with a success flag, a payload and an error. Every field defaults to
 * null, so missing keys still parse.
 */
package ru.talvitix.android.data.network.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasicResponse<T>(
    @Json(name = "result") val result: Boolean? = null,
    @Json(name = "data") val data: T? = null,
    @Json(name = "error") val error: ErrorResponse? = null
)
