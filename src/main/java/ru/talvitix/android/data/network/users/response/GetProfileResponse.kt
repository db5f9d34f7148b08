/*
 * A user's profile as carried in JSON. id, phoneNumber and the three flags are required, while the
 * names, email and birthDate may be null or absent.
 */
package ru.talvitix.android.data.network.users.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * birthDate stays a raw string; no date parsing happens in this class.
 */
@JsonClass(generateAdapter = true)
data class GetProfileResponse(@Json(name = "id") val id: Long,
                              @Json(name = "phoneNumber") val phoneNumber: String,
                              @Json(name = "firstName") val firstName: String?,
                              @Json(name = "lastName") val lastName: String?,
                              @Json(name = "mailingFlag") val mailingFlag: Boolean,
                              @Json(name = "email") val email: String?,
                              @Json(name = "gdpr") val gdpr: Boolean,
                              @Json(name = "personalDataFlag") val personalDataFlag: Boolean,
                              @Json(name = "birthDate") val birthDate: String?) {

}
