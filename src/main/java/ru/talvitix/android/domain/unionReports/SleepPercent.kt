/*
 * Mirrors SleepDuration's layout for four sleep-phase percentages. writeToParcel emits them as
 * four ints and the Creator reads them back by position. SleepInfo embeds it after a presence
 * flag, so the layout must stay fixed.
 */
package ru.talvitix.android.domain.unionReports

import android.os.Parcel
import android.os.Parcelable

data class SleepPercent (
    val lightSleepPercents: Int,
    val inSleepPercents: Int,
    val deepSleepPercents: Int,
    val wakeUpPercents: Int
        ): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lightSleepPercents)
        dest.writeInt(inSleepPercents)
        dest.writeInt(deepSleepPercents)
        dest.writeInt(wakeUpPercents)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SleepPercent> {

        /**
         * Fields are matched only by position, so this read order must match the write order above
         * exactly.
         */
        override fun createFromParcel(parcel: Parcel): SleepPercent {
            return SleepPercent(
                lightSleepPercents = parcel.readInt(),
                inSleepPercents = parcel.readInt(),
                deepSleepPercents = parcel.readInt(),
                wakeUpPercents = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SleepPercent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SleepPercent> = Creator()
    }
}
