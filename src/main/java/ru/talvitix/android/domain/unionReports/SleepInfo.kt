/*
 * Serializes one sleep chart entry with optional duration and percent breakdowns into a Parcel.
 * Four ints come first, then for each breakdown a 1 or 0 flag, with the nested object written
 * inline right after a 1. createFromParcel reads the same sequence and hands each flagged section
 * to that type's CREATOR.
 */
package ru.talvitix.android.domain.unionReports

import android.os.Parcel
import android.os.Parcelable

data class SleepInfo (
    val index: Int,
    val startTime: Int,
    val endTime: Int,
    val value: Int,
    val sleepDuration: SleepDuration?,
    val sleepPercent: SleepPercent?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(startTime)
        dest.writeInt(endTime)
        dest.writeInt(value)
        // A present breakdown costs five ints (the flag plus four fields), while an absent one
        // costs only the single 0.
        if (sleepDuration != null) {
            dest.writeInt(1)
            sleepDuration.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (sleepPercent != null) {
            dest.writeInt(1)
            sleepPercent.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SleepInfo> {

        /**
         * Each flag sits directly before its object in the stream, so the flag reads must stay
         * interleaved with the nested reads in this order.
         */
        override fun createFromParcel(parcel: Parcel): SleepInfo {
            return SleepInfo(
                index          = parcel.readInt(),
                startTime      = parcel.readInt(),
                endTime        = parcel.readInt(),
                value          = parcel.readInt(),
                sleepDuration  = if (parcel.readInt() != 0) SleepDuration.CREATOR.createFromParcel(parcel) else null,
                sleepPercent   = if (parcel.readInt() != 0) SleepPercent.CREATOR.createFromParcel(parcel)  else null
            )
        }

        override fun newArray(size: Int): Array<SleepInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SleepInfo> = Creator()
    }
}
