/*
 * Holds one survey page, read from JSON by Moshi under the keys in the @Json annotations, and lets
 * Android pass it through a Parcel. writeToParcel and createFromParcel must keep the same field
 * order, since a Parcel stores values without names.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SurveyPage(
    @Json(name = "virtualId") val id: String,
    @Json(name = "background") val background: ImageFromBackend,
    @Json(name = "mainImage") val mainImage: ImageFromBackend,
    @Json(name = "pageId") val pageId: Int,
    @Json(name = "questions") val questions: List<Question>,
    @Json(name = "isLast") val isLast: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        background.writeToParcel(dest, flags)
        mainImage.writeToParcel(dest, flags)
        dest.writeInt(pageId)
        // The question count goes first so the reader knows how many Question entries follow; with
        // zero, none are read.
        dest.writeInt(questions.size)
        questions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SurveyPage> {
        override fun createFromParcel(parcel: Parcel): SurveyPage {
            val id = parcel.readString()!!
            val background = ImageFromBackend.CREATOR.createFromParcel(parcel)
            val mainImage = ImageFromBackend.CREATOR.createFromParcel(parcel)
            val pageId = parcel.readInt()
            val size = parcel.readInt()
            val questions = MutableList(size) {
                Question.CREATOR.createFromParcel(parcel)
            }
            // isLast travels as 1 or 0, and any nonzero value reads back as true.
            val isLast = parcel.readInt() != 0
            return SurveyPage(id, background, mainImage, pageId, questions, isLast)
        }

        override fun newArray(size: Int): Array<SurveyPage?> = arrayOfNulls(size)
    }
}
