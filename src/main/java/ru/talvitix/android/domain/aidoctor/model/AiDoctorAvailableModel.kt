/*
 * Holds whether the AI doctor feature is available and its default request count. Moshi reads it
 * from JSON through the @Json names, and it travels between Android components as a Parcelable
 * that writes the boolean as an int and then the count.
 */
package ru.talvitix.android.domain.aidoctor.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AiDoctorAvailableModel(
    @Json(name = "available")
    val available: Boolean,
    @Json(name = "defaultRequestCount")
    val defaultRequestCount: Int
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeInt(defaultRequestCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiDoctorAvailableModel> {
        override fun createFromParcel(parcel: Parcel): AiDoctorAvailableModel {
            return AiDoctorAvailableModel(parcel)
        }

        override fun newArray(size: Int): Array<AiDoctorAvailableModel?> {
            return arrayOfNulls(size)
        }
    }
}
