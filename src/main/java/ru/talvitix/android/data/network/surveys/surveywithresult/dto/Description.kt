/*
 * One prioritized, styled text entry; the JSON key description maps to the property subtitle.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
    @Json(name = "priority") val priority: Int,
    @Json(name = "style") val style: String,
    @Json(name = "description") val subtitle: String,
)
