/*
 * Request body with the phone number, written by Moshi under the key phoneNumber.
 */
package ru.talvitix.android.data.network.users.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserRequest(@Json(name = "phoneNumber") val phoneNumber: String)
