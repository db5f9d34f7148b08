/*
 * Response body whose phone number Moshi reads from the key phoneNumber.
 */
package ru.talvitix.android.data.network.users.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserResponse(@Json(name = "phoneNumber") val phoneNumber: String)
