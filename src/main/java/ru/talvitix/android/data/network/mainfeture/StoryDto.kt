/*
 * Holds one story group read from JSON by Moshi. It has the same metadata as StoryCategory plus
 * its list of StoryDtoItem entries. Only id and stories are non-null.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryDto(
    @Json(name = "createTime")
    val createTime: Long?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "imageFile")
    val imageFile: ImageFile?,
    @Json(name = "priority")
    val priority: Int?,
    @Json(name = "stories")
    val stories: List<StoryDtoItem>,
    @Json(name = "timestamp")
    val timestamp: Long?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "updateTime")
    val updateTime: Long?
)
