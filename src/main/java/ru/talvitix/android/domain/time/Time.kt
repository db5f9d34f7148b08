/*
 * Represents a clock time as hours and minutes that Moshi can read and Android parcels can carry.
 * Parceling is written by hand, so writeToParcel and Creator must agree on field order. CREATOR is
 * exposed as a static field because the Android runtime looks it up by that name.
 */
package ru.talvitix.android.domain.time

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Time(
    @Json(name = "hours") val hours: Int,
    @Json(name = "minutes") val minutes: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    // Written without a class header, so readers call CREATOR.createFromParcel directly.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Hours are written first and minutes second; createFromParcel reads them in the same
        // order.
        dest.writeInt(hours)
        dest.writeInt(minutes)
    }

    class Creator : Parcelable.Creator<Time> {
        /**
         * Kotlin evaluates arguments left to right, so the first readInt becomes hours. For
         * example, 9 then 30 rebuilds Time(9, 30), and nothing checks the range of either value.
         */
        override fun createFromParcel(parcel: Parcel): Time = Time(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<Time?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = Creator()
    }
}
