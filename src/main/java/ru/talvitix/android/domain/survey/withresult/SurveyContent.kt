/*
 * Describes a whole survey read from JSON with Moshi and passed as a Parcelable: pages, texts, a
 * background image, description blocks and an optional recommendation.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field but surveyRecommendation is non-null with no default, so JSON lacking any of them
 * fails to parse.
 */
@Parcelize
data class SurveyContent(
    @Json(name = "surveyPages") val surveyPages: List<SurveyPage>,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "background") val background: ImageFromBackend,
    @Json(name = "description") val description: List<SurveyDescription>,
    @Json(name = "surveyRecommendation") val surveyRecommendation: SurveyRecommendation?
) : Parcelable
