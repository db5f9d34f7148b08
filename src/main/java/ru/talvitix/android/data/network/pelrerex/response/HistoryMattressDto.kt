/*
 * Groups three required nested DTOs, summary, detail and analysis, each bound to its same-named
 * JSON key.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryMattressDto(
  @Json(name = "summary") val summary: SummaryMattressDto,
  @Json(name = "detail") val detail: DetailMattressDto,
  @Json(name = "analysis") val analysis: AnalysisMattressDto
)
