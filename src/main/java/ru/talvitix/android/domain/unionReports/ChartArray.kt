/*
 * Carries one chart entry (an index, a start and end time and an optional value) across Android
 * Parcels. The fields are written in a fixed order, and the nested Creator reads them back in that
 * same order.
 */
package ru.talvitix.android.domain.unionReports

import android.os.Parcel
import android.os.Parcelable

data class ChartArray (
    val index        : Int,
    val startTime    : Int,
    val endTime      : Int,
    val value        : Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(startTime)
        dest.writeInt(endTime)
        // A flag of 0 marks a missing value; otherwise 1 is followed by the value itself.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChartArray> {

        override fun createFromParcel(parcel: Parcel): ChartArray {
            // Reads in write order. The flag decides whether a second int follows, so a null value
            // consumes one int and a present value consumes two.
            return ChartArray(
                index = parcel.readInt(),
                startTime = parcel.readInt(),
                endTime = parcel.readInt(),
                value = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChartArray?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartArray> = Creator()
    }
}
