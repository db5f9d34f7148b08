/*
 * A JSON object, mapped by Moshi, with a nullable filename and a required integer id.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundFile(
    @Json(name = "filename")
    val filename: String?,
    @Json(name = "id")
    val id: Int
)
