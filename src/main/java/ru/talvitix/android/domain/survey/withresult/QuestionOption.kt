/*
 * Describes one selectable answer of a Question, with its icon and a mutable checked flag, in a
 * parcel layout that Question embeds inline.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class QuestionOption(
    @Json(name = "id") val id: Int,
    @Json(name = "text") val text: String,
    @Json(name = "icon") val icon: ImageFromBackend,
    @Json(name = "checked") var checked: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QuestionOption> {
        override fun createFromParcel(parcel: Parcel): QuestionOption = QuestionOption(
            parcel.readInt(),
            parcel.readString()!!,
            ImageFromBackend.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<QuestionOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(text)
            // The icon is written inline between text and checked, so its reader must consume
            // exactly what its writer emits.
            icon.writeToParcel(this, flags)
            // checked is stored as 1 or 0, and createFromParcel turns any nonzero value back into
            // true.
            writeInt(if (checked) 1 else 0)
        }
    }
}
