/*
 * Holds a numeric id and a filename, both of which must be present and non-null in JSON.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageFile(
    @Json(name = "id")
    val id: Long,
    @Json(name = "filename")
    val filename: String
)
