/*
 * Holds seven summary values read from JSON keys of the same names. None of them is nullable, so
 * its adapter rejects any missing or null key. startTime is a Long, and the other numbers are Int.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryMattressDto(
    @Json(name = "recordCount") val recordCount: Int,
    @Json(name = "deviceType") val deviceType: Int,
    @Json(name = "startTime") val startTime: Long,
    @Json(name = "stopMode") val stopMode: Int,
    @Json(name = "timezone") val timezone: Int,
    @Json(name = "arithmeticVer") val arithmeticVer: String,
    @Json(name = "firmwareVers") val firmwareVers: String,
)
