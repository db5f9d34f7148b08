/*
 * Holds whether the dream book is available plus a default request count, decoded from JSON by
 * Moshi and sent through a Parcel as two ints.
 */
package ru.talvitix.android.data.network.dreambook.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class DreamBookAvailableDto(
    @Json(name = "available")
    val available: Boolean,
    @Json(name = "defaultRequestCount")
    val defaultRequestCount: Int
) : Parcelable {
    /**
     * Any nonzero first int reads as true, which matches the 1 or 0 that writeToParcel stores for
     * available.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encodes available as 1 or 0 so the constructor can restore it with a nonzero check.
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeInt(defaultRequestCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DreamBookAvailableDto> {
        override fun createFromParcel(parcel: Parcel): DreamBookAvailableDto {
            return DreamBookAvailableDto(parcel)
        }

        override fun newArray(size: Int): Array<DreamBookAvailableDto?> {
            return arrayOfNulls(size)
        }
    }
}
