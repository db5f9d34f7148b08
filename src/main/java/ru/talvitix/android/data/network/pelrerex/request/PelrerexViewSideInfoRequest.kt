/*
 * Holds one device model string, mapped to the JSON key deviceModel.
 */
package ru.talvitix.android.data.network.pelrerex.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelrerexViewSideInfoRequest(@Json(name = "deviceModel") val deviceModel: String)
