/*
 * Holds the time range, sync flag and progress value for a report slot that has no data, and
 * writes these fields to a Parcel and reads them back.
 */
package ru.talvitix.android.presentation.reports

import android.os.Parcel
import android.os.Parcelable

data class EmptyReportItem(
    override val startTime: Long,
    override val endTime: Long,
    val sync: Boolean,
    val progress: Int
) : ReportItem, Parcelable {

    /**
     * Fields are written in a fixed order: long, long, int, int. sync is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(if (sync) 1 else 0)
        dest.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmptyReportItem> {
        /**
         * Reads in the same order writeToParcel wrote. Any nonzero int becomes sync = true.
         */
        override fun createFromParcel(parcel: Parcel): EmptyReportItem {
            return EmptyReportItem(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EmptyReportItem?> {
            return arrayOfNulls(size)
        }
    }
}
