/*
 * Holds a day as a Long, its score and a flag for showing a calendar, and writes these fields to a
 * Parcel and reads them back.
 */
package ru.talvitix.android.presentation.reports

import android.os.Parcel
import android.os.Parcelable

data class NearestDay(val day: Long, val score: Int, val showCalendar: Boolean = false):
    Parcelable {

    /**
     * Written as long, int, int, which createFromParcel must read in the same order. showCalendar
     * is stored as 1 or 0 and read back as true for any nonzero value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(day)
        dest.writeInt(score)
        dest.writeInt(if (showCalendar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearestDay> {
        override fun createFromParcel(parcel: Parcel): NearestDay {
            return NearestDay(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NearestDay?> {
            return arrayOfNulls(size)
        }
    }
}
