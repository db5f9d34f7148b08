/*
 * Carries a dream book id and the user's text under Moshi JSON keys, and moves between Android
 * components as a Parcelable whose read order mirrors its write order.
 */
package ru.talvitix.android.data.network.dreambook.request

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class DreamBookUserTextDto(
    @Json(name = "dreamBookId")
    val dreamBookId: Int,
    @Json(name = "text")
    val text: String
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them (int, then string); a null string
     * throws here because text is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dreamBookId)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DreamBookUserTextDto> {
        override fun createFromParcel(parcel: Parcel): DreamBookUserTextDto {
            return DreamBookUserTextDto(parcel)
        }

        override fun newArray(size: Int): Array<DreamBookUserTextDto?> {
            return arrayOfNulls(size)
        }
    }
}
