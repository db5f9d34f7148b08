/*
 * Carries one realtime mattress reading with every measurement nullable, and implements Parcelable
 * by hand. writeToParcel and createFromParcel must keep the same field order. Each nullable Int is
 * stored as a presence flag, 0 for null and 1 for set, followed by the value only when set.
 * reportTime goes through Java serialization, and the connection type is stored last by its enum
 * name.
 */
package ru.talvitix.android.domain.mattress

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

data class MattressRealtimeDto(
    val reportId: Int?,
    val reportTime: Calendar?,
    val bedStatus: Int?,
    val bodyMove: Int?,
    val breath: Int?,
    val heart: Int?,
    val hum: Int?,
    val leftRight: Int?,
    val temp: Int?,
    val turnOver: Int?,
    val mattressConnectionType: MattressRealtimeDataConnectionType
) : Parcelable {

    companion object {
        /**
         * Builds a fresh placeholder with every reading null and an INITIAL connection type;
         * data-class equality makes any two blanks equal, and the fetcher uses one as its starting
         * state.
         */
        fun getBlank(): MattressRealtimeDto {
            return MattressRealtimeDto(
                reportId = null,
                reportTime = null,
                bedStatus = null,
                bodyMove = null,
                breath = null,
                heart = null,
                hum = null,
                leftRight = null,
                temp = null,
                turnOver = null,
                mattressConnectionType = MattressRealtimeDataConnectionType.INITIAL,
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MattressRealtimeDto> {
            override fun createFromParcel(parcel: Parcel): MattressRealtimeDto {
                // Arguments are evaluated top to bottom, so each flag read is followed by a value
                // read only when the flag is nonzero, which consumes the stream exactly as the
                // writer produced it. A null name string fails at the !!, and a name that matches
                // no constant makes valueOf throw.
                return MattressRealtimeDto(
                    reportId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    reportTime = parcel.readSerializable() as Calendar?,
                    bedStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                    bodyMove = if (parcel.readInt() == 0) null else parcel.readInt(),
                    breath = if (parcel.readInt() == 0) null else parcel.readInt(),
                    heart = if (parcel.readInt() == 0) null else parcel.readInt(),
                    hum = if (parcel.readInt() == 0) null else parcel.readInt(),
                    leftRight = if (parcel.readInt() == 0) null else parcel.readInt(),
                    temp = if (parcel.readInt() == 0) null else parcel.readInt(),
                    turnOver = if (parcel.readInt() == 0) null else parcel.readInt(),
                    mattressConnectionType = MattressRealtimeDataConnectionType.valueOf(
                        parcel.readString()!!
                    )
                )
            }

            override fun newArray(size: Int): Array<MattressRealtimeDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, reportId 42 writes 1 then 42, while null writes only 0, so the record's
        // length depends on how many fields are set.
        if (reportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reportId)
        }
        // A null Calendar is written and read back as null, so it needs no separate presence flag.
        dest.writeSerializable(reportTime)
        if (bedStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bedStatus)
        }
        if (bodyMove == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bodyMove)
        }
        if (breath == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(breath)
        }
        if (heart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(heart)
        }
        if (hum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hum)
        }
        if (leftRight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leftRight)
        }
        if (temp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(temp)
        }
        if (turnOver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(turnOver)
        }
        // Written by name so the reader can rebuild the constant with valueOf.
        dest.writeString(mattressConnectionType.name)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
