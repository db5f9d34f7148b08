/*
 * Holds one answer to a survey question and lets Android pass it through a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package ru.talvitix.android.domain.survey.intro.answer

import android.os.Parcel
import android.os.Parcelable

data class Answer(
    val questionId: Int,
    val selectedOptions: List<Int>,
    val textAnswer: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<Int>().apply {
            val size = parcel.readInt()
            // The count written first bounds the loop, e.g. options [3, 5] arrive as 2, 3, 5,
            // giving a two-element list.
            repeat(size) { add(parcel.readInt()) }
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(questionId)
        dest.writeInt(selectedOptions.size)
        selectedOptions.forEach { dest.writeInt(it) }
        dest.writeString(textAnswer)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer = Answer(parcel)
        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = Creator()
    }
}
