/*
 * Holds one required integer, sideStatus; its adapter rejects a missing or null value.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideInfo(
    @Json(name = "sideStatus")
    val sideStatus: Int
)
