/*
 * Request body pairing user text with a date and locale, all plain strings Moshi maps by JSON key.
 */
package ru.talvitix.android.data.network.aidoctor.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiDoctorUserTextDto(
    @Json(name = "text") val text: String,
    @Json(name = "date") val date: String,
    @Json(name = "locale") val locale: String,
) : Parcelable
