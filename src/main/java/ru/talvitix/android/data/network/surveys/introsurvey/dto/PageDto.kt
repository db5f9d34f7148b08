/*
 * Holds a page id, an optional background and a list of questions, flattened into a Parcel as the
 * id, a background flag with its fields, the question count, then each question; both directions
 * must keep this order.
 */
package ru.talvitix.android.data.network.surveys.introsurvey.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PageDto(
    @Json(name = "id") val pageId: Int,
    @Json(name = "background") val background: BackgroundDto?,
    @Json(name = "questions") val questions: List<QuestionDto>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageDto?> {

            override fun createFromParcel(parcel: Parcel) = PageDto(
                parcel.readInt(), if (parcel.readInt() == 0) null else BackgroundDto.CREATOR.createFromParcel(parcel),
                mutableListOf<QuestionDto>().apply {
                    repeat(parcel.readInt()) {
                        // Each question was written with writeParcelable, so readParcelable needs
                        // QuestionDto's class loader; a null result throws.
                        this.add(parcel.readParcelable(QuestionDto::class.java.classLoader)!!)
                    }
                }.toList()
            )

            override fun newArray(size: Int): Array<PageDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageId)
        if (background != null) {
            dest.writeInt(1)
            background.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(questions.size)
        for (item in questions) {
            dest.writeParcelable(item, flags)
        }
    }
}
