/*
 * Holds a device model plus left and right SideInfo values, each bound to its same-named JSON key.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSideInfo(
    @Json(name = "deviceModel") val deviceModel: String,
    @Json(name = "left") val left: SideInfo,
    @Json(name = "right") val right: SideInfo
)
