/*
 * Moshi request body carrying only a locale, made Parcelable through Parcelize.
 */
package ru.talvitix.android.data.network.aidoctor.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiDoctorResetDialogDto(
    @Json(name = "locale") val locale: String,
) : Parcelable
