/*
 * Records whether each side of the mattress with the given device ID is occupied, and parcels it
 * by hand: first the ID as a string, then each flag as an int.
 */
package ru.talvitix.android.domain.mattress

import android.os.Parcel
import android.os.Parcelable

data class MattressSideInfoDto(
    val deviceId: String,
    val leftSideBusy: Boolean,
    val rightSideBusy: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MattressSideInfoDto> {
            // Reads in the same order writeToParcel writes, and any nonzero int counts as busy.
            override fun createFromParcel(parcel: Parcel): MattressSideInfoDto {
                return MattressSideInfoDto(
                    deviceId = parcel.readString()!!,
                    leftSideBusy = parcel.readInt() != 0,
                    rightSideBusy = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MattressSideInfoDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        // Each Boolean is stored as 1 for true and 0 for false.
        dest.writeInt(if (leftSideBusy) 1 else 0)
        dest.writeInt(if (rightSideBusy) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
