/*
 * Holds an auth token and its expiration date, both read as plain strings from a JSON object.
 */
package ru.talvitix.android.data.network.users.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTokenResponse(@Json(name = "token") val token: String,
                             @Json(name = "expirationDate") val expirationDate: String) {

}
