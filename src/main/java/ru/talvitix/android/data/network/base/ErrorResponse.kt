/*
 * Error details inside BasicResponse; both message and code are optional and default to null.
 */
package ru.talvitix.android.data.network.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: String? = null
)
