/*
 * Sleep start time recommendation, decoded from JSON by Moshi and passed between Android
 * components as a Parcelable; only the text fields and link may be null.
 */
package ru.talvitix.android.domain.recommendation

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SleepStartTimeRecommendation(

    @Json(name = "aboveAverageValue")
    val aboveAverageValue: Boolean,

    @Json(name = "description")
    val description: String?,

    @Json(name = "highlightedText")
    val highlightedText: String?,

    @Json(name = "id")
    val id: Int,

    @Json(name = "link")
    val link: String?,

    @Json(name = "mainTitle")
    val mainTitle: String?,

    @Json(name = "parameterName")
    val parameterName: String,

    @Json(name = "stage")
    val stage: Int,

    @Json(name = "title")
    val title: String?

): Parcelable{
    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
