package ru.talvitix.android.domain.survey.withresult

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Must stay Parcelable, because ItemSurvey holds it as a parcelled property.
 */
@Parcelize
data class ImageFromBackend(
    @Json(name = "id")
    val id: Long,

    @Json(name = "fileName")
    val fileName: String
) : Parcelable
