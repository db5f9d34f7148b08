/*
 * Holds one analysis outcome, read from JSON through Moshi keys and passed between Android
 * components as a Parcelable: a color, an integer quality and recommendations.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisResult(
    @Json(name = "color")
    val color: AnalysisResultColor,

    @Json(name = "quality")
    val quality: Int,

    @Json(name = "recommendations")
    val recommendations: List<ResultRecommendation>
) : Parcelable
