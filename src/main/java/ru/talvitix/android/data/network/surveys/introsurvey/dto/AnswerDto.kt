/*
 * Holds one answer (a question id, optional selected option ids and optional text) and copies it
 * through an Android Parcel; createFromParcel must read values in exactly the order writeToParcel
 * writes them.
 */
package ru.talvitix.android.data.network.surveys.introsurvey.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerDto(
    @Json(name = "questionId")
    val questionId: Int,
    @Json(name = "selectedOptions")
    val selectedOptions: List<Int>?,
    @Json(name = "textAnswer")
    val textAnswer: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnswerDto?> {

            // A presence flag comes before the list: 0 gives null, otherwise a count and that many
            // ints follow; readString may return null, which fits the nullable textAnswer.
            override fun createFromParcel(parcel: Parcel) = AnswerDto(
                parcel.readInt(), if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                    repeat(parcel.readInt()) {
                        this.add(parcel.readInt())
                    }
                }.toList(), parcel.readString()
            )

            override fun newArray(size: Int): Array<AnswerDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(questionId)
        // Example: options [3, 7] write 1, 2, 3, 7, while null writes only 0, so an empty list
        // stays distinct from null.
        if (selectedOptions != null) {
            dest.writeInt(1)
            dest.writeInt(selectedOptions.size)
            for (item in selectedOptions) {
                dest.writeInt(item)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(textAnswer)
    }
}
