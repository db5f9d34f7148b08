/*
 * Holds a track category read from JSON. Kotlin names differ from the JSON keys where @Json says
 * so, and the class is Parcelable so it can pass through Android bundles.
 */
package ru.talvitix.android.data.audiocommon.network

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Properties with defaults may be absent from the JSON, and the adapter then falls back to these
 * values; for example, section becomes MUSIC.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TrackCategoryDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: LocalizedStringDto,
    @Json(name = "trackQuantity")
    val trackCount: Int,
    @Json(name = "imageFile")
    val imageFile: StorageFileDto,
    @Json(name = "description")
    val description: LocalizedStringDto? = null,
    @Json(name = "shortDescription")
    val shortDescription: LocalizedStringDto? = null,
    @Json(name = "placeHolder")
    val label: LocalizedStringDto? = null,
    @Json(name = "section")
    val section: String = "MUSIC",
    @Json(name = "tag")
    val tag: String = ""
) : Parcelable
