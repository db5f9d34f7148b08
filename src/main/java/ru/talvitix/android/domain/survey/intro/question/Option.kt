/*
 * Holds one selectable option of a question, with a parcel form of the id followed by the text.
 */
package ru.talvitix.android.domain.survey.intro.question

import android.os.Parcel
import android.os.Parcelable

data class Option(
    val optionId: Int,
    val text: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(optionId)
        dest.writeString(text)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option = Option(parcel)
        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
