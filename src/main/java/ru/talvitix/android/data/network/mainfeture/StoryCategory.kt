/*
 * Holds one story category read from JSON by Moshi. Every property except id is nullable, so a
 * null or absent key leaves it null, but a missing id fails parsing.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses StoryCategoryJsonAdapter for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class StoryCategory(
    @Json(name = "createTime")
    val createTime: Long?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "imageFile")
    val imageFile: ImageFile?,
    @Json(name = "priority")
    val priority: Int?,
    @Json(name = "timestamp")
    val timestamp: Long?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "updateTime")
    val updateTime: Long?,
    @Json(name = "locale")
    val locale: String?
)
