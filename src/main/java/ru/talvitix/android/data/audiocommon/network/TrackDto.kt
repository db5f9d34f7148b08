/*
 * Describes one track as the server sends it; the generated TrackDtoJsonAdapter decodes it with
 * Moshi.
 */
package ru.talvitix.android.data.audiocommon.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only sourceName and source are nullable; every other field must be present and non-null in the
 * JSON, or decoding fails.
 */
@JsonClass(generateAdapter = true)
data class TrackDto(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: LocalizedStringDto,
    @Json(name = "description") val description: LocalizedStringDto,
    @Json(name = "sourceName") val sourceName: String?,
    @Json(name = "source") val source: String?,
    @Json(name = "duration") val duration: Int,
    @Json(name = "trackCategory") val trackCategory: TrackCategoryDto,
    @Json(name = "trackFile") val trackFile: StorageFileDto,
    @Json(name = "imageOriginal") val imageOriginal: StorageFileDto,
    @Json(name = "imageLarge") val imageLarge: StorageFileDto,
    @Json(name = "imageMedium") val imageMedium: StorageFileDto,
    @Json(name = "imageIcon") val imageIcon: StorageFileDto,
)
