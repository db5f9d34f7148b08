/*
 * Carries four required device strings as one JSON object; the adapter below rejects any field
 * that is missing or null.
 */
package ru.talvitix.android.data.network.users.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfoRequest(
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "appVersion")
    val appVersion: String,
    @Json(name = "osType")
    val osType: String,
    @Json(name = "osVersion")
    val osVersion: String
)
