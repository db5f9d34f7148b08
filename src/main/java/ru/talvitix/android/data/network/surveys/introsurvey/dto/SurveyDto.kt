package ru.talvitix.android.data.network.surveys.introsurvey.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * DTO опроса.
 *
 * Все поля — обязательные.
 */
@Parcelize
data class SurveyDto(
    @Json(name = "id") val surveyId: Int,
    @Json(name = "required") val required: Boolean,
    @Json(name = "section") val section: String,
    @Json(name = "title") val title: String,
    @Json(name = "subTitle") val subtitle: String,
    @Json(name = "pages") val pages: List<PageDto>
) : Parcelable
