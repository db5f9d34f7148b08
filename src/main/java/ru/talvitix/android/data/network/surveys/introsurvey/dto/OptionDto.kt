/*
 * Holds one option id and its text, written to a Parcel as an int then a string and read back in
 * that order by createFromParcel.
 */
package ru.talvitix.android.data.network.surveys.introsurvey.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OptionDto(
    @Json(name = "id") val optionId: Int,
    @Json(name = "text") val text: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionDto?> {

            // The non-null assertion throws if the parcelled text comes back null.
            override fun createFromParcel(parcel: Parcel) = OptionDto(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<OptionDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(optionId)
        dest.writeString(text)
    }
}
