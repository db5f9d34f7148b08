/*
 * Holds one story record as Moshi reads it from JSON, with each property bound to the JSON key of
 * the same name. Only id, buttonList and viewed are non-null, so only those three must be present
 * for parsing to succeed.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use the StoryDtoItemJsonAdapter class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class StoryDtoItem(

    @Json(name = "backgroundFile")
    val backgroundFile: BackgroundFile?,

    @Json(name = "buttonList")
    val buttonList: List<Button>,

    @Json(name = "createTime")
    val createTime: Long?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "endTime")
    val endTime: String?,

    @Json(name = "endTimestamp")
    val endTimestamp: Long?,

    @Json(name = "id")
    val id: Int,

    @Json(name = "mainFile")
    val mainFile: MainFile?,

    @Json(name = "startTime")
    val startTime: String?,

    @Json(name = "startTimestamp")
    val startTimestamp: Long?,

    @Json(name = "storyCategory")
    val storyCategory: StoryCategory?,

    @Json(name = "timestamp")
    val timestamp: Long?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "updateTime")
    val updateTime: Long?,

    @Json(name = "locale")
    val locale: String?,

    @Json(name = "viewed")
    val viewed: Boolean,
)
