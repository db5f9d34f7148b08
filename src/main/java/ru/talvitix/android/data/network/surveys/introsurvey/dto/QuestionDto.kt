package ru.talvitix.android.data.network.surveys.introsurvey.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * DTO вопроса опроса.
 *
 * Поле [options] объявлено как `List<OptionDto>?` и может быть `null`.
 */
@Parcelize
data class QuestionDto(
    @Json(name = "id") val questionId: Int,
    @Json(name = "priority") val priority: Int,
    @Json(name = "title") val title: String,
    @Json(name = "layout") val layout: String,
    @Json(name = "type") val type: String,
    @Json(name = "options") val options: List<OptionDto>?,
    @Json(name = "subTitle") val subtitle: String? = null
) : Parcelable
