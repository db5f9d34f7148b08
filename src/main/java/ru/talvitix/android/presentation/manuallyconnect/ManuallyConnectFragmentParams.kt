/*
 * Carries the device type for ManuallyConnectFragment across a Parcel by writing the enum
 * constant's name and reading it back with valueOf.
 */
package ru.talvitix.android.presentation.manuallyconnect

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.DeviceType

data class ManuallyConnectFragmentParams(val deviceType: DeviceType) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ManuallyConnectFragmentParams> {
        override fun createFromParcel(parcel: Parcel): ManuallyConnectFragmentParams {
            // Throws if the string is null or names no DeviceType constant, so writeToParcel must
            // write exactly one name string.
            return ManuallyConnectFragmentParams(DeviceType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ManuallyConnectFragmentParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceType.name)
    }
}
