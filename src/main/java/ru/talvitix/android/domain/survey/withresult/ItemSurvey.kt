/*
 * Describes one survey entry as read from JSON and passed in a Parcel: its miniature image,
 * section, priority, id, title and required and public flags.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The JSON key public fills the property isPublic, so renaming the property keeps the key.
 */
@Parcelize
data class ItemSurvey(
    @Json(name = "miniature")
    val miniature: ImageFromBackend,

    @Json(name = "required")
    val required: Boolean,

    @Json(name = "section")
    val section: String,

    @Json(name = "priority")
    val priority: Int,

    @Json(name = "surveyId")
    val surveyId: Int,

    @Json(name = "title")
    val title: String,

    @Json(name = "public")
    val isPublic: Boolean
) : Parcelable
