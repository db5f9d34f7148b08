/*
 * Holds the union reports network response, read by Moshi: an optional report and required
 * pagination.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnionReportsDto (
    @Json(name = "report")
    val report: ReportDto?,

    @Json(name = "pagination")
    val pagination: PaginationDto,
)
