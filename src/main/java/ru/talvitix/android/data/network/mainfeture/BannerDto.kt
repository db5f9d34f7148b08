package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
Для распознавания полей
 */

@JsonClass(generateAdapter = true)
data class  BannerDto(
    @Json(name="id")
    val id: Long,

    // creation date-time
    @Json(name="createTime")
    val createTime: Long,

    // update date-time
    @Json(name="updateTime")
    val updateTime: Long,

    @Json(name="link")
    val link: String,

    @Json(name="priority")
    val priority: Int,

    // Файл изображение
    @Json(name="storageFile")
    val storageFile: StorageFile,

    // locale - localized content
    @Json(name="locale")
    val locale: String,

    @Json(name="timestamp")
    val timestamp: Long,

    @Json(name="active")
    val active: Boolean,
)
