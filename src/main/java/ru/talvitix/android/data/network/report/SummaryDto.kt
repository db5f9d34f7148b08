/*
 * Holds three required integer codes from a report summary object: device type, report type and
 * stop mode.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryDto(
    @Json(name = "deviceType") val deviceType: Int,
    @Json(name = "reportType") val reportType: Int,
    @Json(name = "stopMode") val stopMode: Int
)
