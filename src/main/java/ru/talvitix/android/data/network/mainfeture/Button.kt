/*
 * A JSON object, mapped by Moshi, with a required integer id and nullable link, name, timestamp
 * and locale fields.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(
    @Json(name = "id")
    val id: Int,
    @Json(name = "link")
    val link: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "timestamp")
    val timestamp: Long?,
    @Json(name = "locale")
    val locale: String?
)
