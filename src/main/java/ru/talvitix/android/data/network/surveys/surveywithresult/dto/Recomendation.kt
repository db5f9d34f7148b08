/*
 * A recommendation holding Description entries read from descriptionList, an icon file, a level
 * and a title, plus a button link and name that may be null.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.talvitix.android.data.audiocommon.network.StorageFileDto

@JsonClass(generateAdapter = true)
data class Recomendation(
     @Json(name = "descriptionList") val description: List<Description>,
     @Json(name = "icon") val icon: StorageFileDto,
     @Json(name = "level") val level: String,
     @Json(name = "title") val title: String,
     @Json(name = "buttonLink") val buttonLink: String?,
     @Json(name = "buttonName") val buttonName: String?,
)
