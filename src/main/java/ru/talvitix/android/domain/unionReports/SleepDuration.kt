/*
 * Packs four sleep-phase totals into a Parcel as consecutive ints and rebuilds them through the
 * nested Creator. SleepInfo writes it inline after a presence flag, so its field count and order
 * must match on both sides.
 */
package ru.talvitix.android.domain.unionReports

import android.os.Parcel
import android.os.Parcelable

data class SleepDuration (
    val lightSleepAllTime: Int,
    val inSleepAllTime: Int,
    val deepSleepAllTime: Int,
    val wakeUpAllTime: Int
        ): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lightSleepAllTime)
        dest.writeInt(inSleepAllTime)
        dest.writeInt(deepSleepAllTime)
        dest.writeInt(wakeUpAllTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SleepDuration> {

        /**
         * Consumes exactly four ints. Reading more or fewer would shift every field that a parent
         * such as SleepInfo reads after it.
         */
        override fun createFromParcel(parcel: Parcel): SleepDuration {
            return SleepDuration(
                lightSleepAllTime = parcel.readInt(),
                inSleepAllTime = parcel.readInt(),
                deepSleepAllTime = parcel.readInt(),
                wakeUpAllTime = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SleepDuration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SleepDuration> = Creator()
    }
}
