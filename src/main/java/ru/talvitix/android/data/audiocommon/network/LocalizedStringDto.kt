/*
 * Network and parcel form of one translatable text, keyed by id, with one string for each of eight
 * languages. No field is nullable, so the JSON must carry all nine keys with non-null values.
 */
package ru.talvitix.android.data.audiocommon.network

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LocalizedStringDto(
    @Json(name = "id") val id: Long,
    @Json(name = "ruValue") val ruValue: String,
    @Json(name = "enValue") val enValue: String,
    @Json(name = "elValue") val elValue: String,
    @Json(name = "esValue") val esValue: String,
    @Json(name = "lvValue") val lvValue: String,
    @Json(name = "deValue") val deValue: String,
    @Json(name = "ptValue") val ptValue: String,
    @Json(name = "roValue") val roValue: String
) : Parcelable
