/*
 * Holds a phone number and verification code, written as a JSON object under those same key names.
 */
package ru.talvitix.android.data.network.users.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyUserRequest(@Json(name = "phoneNumber") val phoneNumber: String,
                             @Json(name = "verificationCode") val verificationCode: String) {

}
