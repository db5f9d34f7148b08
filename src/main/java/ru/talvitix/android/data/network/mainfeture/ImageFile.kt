/*
 * Holds an image filename and id, both optional when read from JSON.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageFile(
    @Json(name = "filename")
    val filename: String?,
    @Json(name = "id")
    val id: Int?
)
