/*
 * Holds one survey question mapped from JSON by Moshi field names and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed sequence, embedding
 * each option in QuestionOption's own format after a count, and CREATOR reads that same sequence
 * back. Both enums travel as constant names and are restored through valueOf.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Question(
    @Json(name = "layoutColumn") val layoutColumn: LayoutColumnType,
    @Json(name = "options") val options: List<QuestionOption>,
    @Json(name = "orderNumber") val orderNumber: Int,
    @Json(name = "questionId") val questionId: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: QuestionType
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Question> {
        /**
         * Reads must mirror writeToParcel field for field, because a single mismatch shifts every
         * later read onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): Question = Question(
            LayoutColumnType.valueOf(parcel.readString()!!),
            mutableListOf<QuestionOption>().apply {
                // With a written count of 3, three option blocks are read in turn; a count of 0
                // yields an empty list.
                repeat(parcel.readInt()) {
                    add(QuestionOption.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            QuestionType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(layoutColumn.name)
            writeInt(options.size)
            options.forEach { it.writeToParcel(this, flags) }
            writeInt(orderNumber)
            writeString(questionId)
            writeString(subtitle)
            writeString(title)
            writeString(type.name)
        }
    }
}
