/*
 * Holds one description block of a survey: its text, priority and style, each kept as a plain
 * string.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyDescription(
    @Json(name = "priority") val priority: String,
    @Json(name = "style") val style: String,
    @Json(name = "subtitle") val subtitle: String
) : Parcelable
