/*
 * Network and parcel form of a stored file: its id and its name, read from the JSON key
 * "filename".
 */
package ru.talvitix.android.data.audiocommon.network

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StorageFileDto(
    @Json(name = "id") val id: Long,
    @Json(name = "filename") val fileName: String,
) : Parcelable
