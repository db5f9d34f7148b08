/*
 * Holds one survey page with its background name and its questions. It is parcelled as the id, the
 * background, a question count, then each question in Question's layout, and the constructor reads
 * them back in that order.
 */
package ru.talvitix.android.domain.survey.intro.question

import android.os.Parcel
import android.os.Parcelable

data class Page(
    val pageId: Int,
    val background: String?,
    val questions: List<Question>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        mutableListOf<Question>().apply {
            val size = parcel.readInt()
            repeat(size) { add(Question.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageId)
        // The background may be null, and writeString and readString carry a null through
        // unchanged.
        dest.writeString(background)
        dest.writeInt(questions.size)
        questions.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page = Page(parcel)
        override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Page> = Creator()
    }
}
