/*
 * Holds a background id and file name, written to a Parcel as a long then a string, which
 * createFromParcel reads back in the same order.
 */
package ru.talvitix.android.data.network.surveys.introsurvey.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BackgroundDto(
    @Json(name = "id") val id: Long,
    @Json(name = "filename") val filename: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackgroundDto?> {

            // The non-null assertion throws if the string read back is null.
            override fun createFromParcel(parcel: Parcel) = BackgroundDto(parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int): Array<BackgroundDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(filename)
    }
}
