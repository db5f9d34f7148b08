/*
 * Describes a user update body in which every text field may be null, and the three consent flags
 * default to false when they are left out of the JSON or of a constructor call.
 */
package ru.talvitix.android.data.network.users.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "birthDate")
    val birthDate: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "mailingFlag")
    val mailingFlag: Boolean = false,
    @Json(name = "personalDataFlag")
    val personalDataFlag: Boolean = false,
    @Json(name = "gdpr")
    val gdpr: Boolean = false
)
