/*
 * Models a blocked-phone error body. UserRepositoryImpl reads errorCode from it, and retryAfter is
 * the only field with a default (null).
 */
package ru.talvitix.android.data.network.users

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserBlockedErrorDto(
    val status: Int,
    val message: String?,
    val errors: List<String>,

    @Json(name = "error_code")
    val errorCode: String,

    @Json(name = "retry_after")
    val retryAfter: Int? = null,

    val timestamp: Long
) : Parcelable
