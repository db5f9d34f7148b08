/*
 * Describes one report for a device, with an id, a start and end time and its History, and parcels
 * them flat in declaration order. History is written last and read last, so its nested layout
 * follows directly after the four scalar fields.
 */
package ru.talvitix.android.domain.reports

import android.os.Parcel
import android.os.Parcelable

data class Report (
    val id : Int,
    val deviceId : String,
    val startTime : Long,
    val endTime : Long,
    val history: History
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(deviceId)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        history.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel): Report {
                // The non-null assertion on readString throws if the parcel holds a null where
                // deviceId was written.
                return Report(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    History.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Report?> {
                return arrayOfNulls(size)
            }
        }
    }


}
