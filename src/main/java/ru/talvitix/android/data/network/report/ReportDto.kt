/*
 * Network JSON form of one report: details may be null, every other field is required, and start
 * and end times are whole seconds.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportDto(
    @Json(name = "id") val id: Int,
    @Json(name = "deviceName") val deviceName: String,
    @Json(name = "startTime") val startTime: Long,
    @Json(name = "endTime") val endTime: Long,
    @Json(name = "summary") val summary: SummaryDto,
    @Json(name = "details") val details: DetailDto?,
    @Json(name = "analysis") val analysis: AnalysisDto
)
