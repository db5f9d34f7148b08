/*
 * Holds a filename, which may be null, and an id that the JSON must supply.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainFile(
    @Json(name = "filename")
    val filename: String?,
    @Json(name = "id")
    val id: Int
)
