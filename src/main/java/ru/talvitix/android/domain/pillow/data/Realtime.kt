/*
 * Holds one snapshot of readings and flags and carries it across Android Parcel boundaries with
 * hand-written serialization. writeToParcel and Creator.createFromParcel must keep the same field
 * order and types. The two shorts travel as ints and are narrowed back to shorts on reading. A
 * default-constructed instance serves as the empty marker.
 */
package ru.talvitix.android.domain.pillow.data

import android.os.Parcel
import android.os.Parcelable

data class Realtime(
    val heartRate: Short = 0,
    val breathRate: Short = 0,
    val status: Byte = 0,
    val statusValue: Int = 0,
    val temp: Int = 0,
    val humidity: Int = 0,
    val sleepFlag: Int = 0,
    val wakeFlag: Int = 0
) : Parcelable {

    /**
     * Uses value equality, so a snapshot whose eight fields are all zero counts as empty.
     */
    fun isEmpty(): Boolean = this == EMPTY

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(heartRate.toInt())
        dest.writeInt(breathRate.toInt())
        dest.writeByte(status)
        dest.writeInt(statusValue)
        dest.writeInt(temp)
        dest.writeInt(humidity)
        dest.writeInt(sleepFlag)
        dest.writeInt(wakeFlag)
    }

    class Creator : Parcelable.Creator<Realtime> {
        override fun createFromParcel(parcel: Parcel): Realtime {
            // Arguments are read positionally in the exact order writeToParcel wrote them.
            return Realtime(
                parcel.readInt().toShort(),
                parcel.readInt().toShort(),
                parcel.readByte(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Realtime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Realtime> = Creator()
    }
}

/**
 * A file-private all-defaults instance that isEmpty compares against.
 */
private val EMPTY = Realtime()
