/*
 * Holds one alarm's full settings: time, repeat days, wake-up period, melody with its volume,
 * captcha flag and the next alarm timestamp. It travels through an Android Parcel. Nested Time,
 * RepeatDays and Track objects write their own fields inline into the same parcel, so reading must
 * follow the exact write order.
 */
package ru.talvitix.android.domain.smartclock

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.time.Time

data class SmartClock(
    val id: String,
    val extraId: Int,
    val enabled: Boolean,
    val wakeUpTime: Time,
    val repeatDays: RepeatDays,
    val wakeUpPeriod: Int,
    val melody: Track,
    val melodyVolume: Int,
    val captcha: Boolean,
    val nextAlarmTime: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(extraId)
        parcel.writeInt(if (enabled) 1 else 0)
        // Nested objects append their fields with no length or marker. The matching nested CREATOR
        // in Creator must run at exactly this position to consume them.
        wakeUpTime.writeToParcel(parcel, flags)
        repeatDays.writeToParcel(parcel, flags)
        parcel.writeInt(wakeUpPeriod)
        melody.writeToParcel(parcel, flags)
        parcel.writeInt(melodyVolume)
        parcel.writeInt(if (captcha) 1 else 0)
        parcel.writeLong(nextAlarmTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SmartClock> {
        override fun createFromParcel(parcel: Parcel): SmartClock {
            // Arguments follow writeToParcel's order. Each nested CREATOR reads its own fields
            // from the shared parcel position before the next value is read.
            return SmartClock(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                Time.CREATOR.createFromParcel(parcel),
                RepeatDays.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                Track.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SmartClock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Android Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SmartClock> = Creator()
    }

}
