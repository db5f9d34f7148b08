/*
 * Holds a page position: the current page number and the total page count, both required.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationDto(
    @Json(name = "currentPage") val currentPage: Int,
    @Json(name = "totalPages") val totalPages: Int,
)
