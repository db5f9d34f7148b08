/*
 * Holds, for one alarm, the set of weekdays it repeats on, defaulting to Monday through Friday,
 * and moves that set through an Android Parcel. Changes never mutate the object: copyByDayNumber
 * returns a copy with one day switched. The two day-number methods use different numbering, so one
 * weekday has a different number in each. Parcel writing and the Creator must keep the same field
 * order.
 */
package ru.talvitix.android.domain.smartclock

import android.os.Parcel
import android.os.Parcelable

data class RepeatDays(
    val id: String,
    val extraId: Int,
    val monday: Boolean = true,
    val tuesday: Boolean = true,
    val wednesday: Boolean = true,
    val thursday: Boolean = true,
    val friday: Boolean = true,
    val saturday: Boolean = false,
    val sunday: Boolean = false
) : Parcelable {

    /**
     * With the default flags (weekend off) this returns false.
     */
    fun isRepeatAlways() =
        monday && tuesday && wednesday && thursday && friday && saturday && sunday

    fun isRepeatNever() =
        !monday && !tuesday && !wednesday && !thursday && !friday && !saturday && !sunday

    // Day numbers here start at 1 for Monday; any other value means Sunday.
    fun copyByDayNumber(dayNumber: Int, isRepeat: Boolean): RepeatDays =
        when (dayNumber) {
            // Example: copyByDayNumber(6, true) on the defaults turns Saturday on. Out-of-range
            // numbers such as 0 or 7 change Sunday.
            1 -> copy(monday = isRepeat)
            2 -> copy(tuesday = isRepeat)
            3 -> copy(wednesday = isRepeat)
            4 -> copy(thursday = isRepeat)
            5 -> copy(friday = isRepeat)
            6 -> copy(saturday = isRepeat)
            else -> copy(sunday = isRepeat)
        }

    // Day numbers here start at 1 for Sunday; any other value means Saturday.
    fun checkDayIsEnabled(dayNumber: Int): Boolean =
        when (dayNumber) {
            // Example: dayNumber 2 reads monday, while copyByDayNumber needs 1 for the same day.
            1 -> sunday
            2 -> monday
            3 -> tuesday
            4 -> wednesday
            5 -> thursday
            6 -> friday
            else -> saturday
        }

    /**
     * Booleans are written as 1 or 0 in the order id, extraId, Monday to Sunday. Creator reads the
     * same order, so changing one side alone mixes up the days.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(extraId)
        parcel.writeInt(if (monday) 1 else 0)
        parcel.writeInt(if (tuesday) 1 else 0)
        parcel.writeInt(if (wednesday) 1 else 0)
        parcel.writeInt(if (thursday) 1 else 0)
        parcel.writeInt(if (friday) 1 else 0)
        parcel.writeInt(if (saturday) 1 else 0)
        parcel.writeInt(if (sunday) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RepeatDays> {
        override fun createFromParcel(parcel: Parcel): RepeatDays {
            // Any nonzero int reads back as true.
            return RepeatDays(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RepeatDays?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepeatDays> = Creator()
    }

}
