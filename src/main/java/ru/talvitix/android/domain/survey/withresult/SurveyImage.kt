/*
 * Pairs a survey's background image and main image, both kept as strings under matching JSON
 * names.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyImage(@Json(name = "background") val background: String, @Json(name = "mainImage") val mainImage: String) : Parcelable
