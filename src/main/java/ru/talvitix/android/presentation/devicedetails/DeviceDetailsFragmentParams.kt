/*
 * Carries the device id into the fragment's arguments as a Parcelable. writeToParcel and
 * createFromParcel must write and read the same single string in the same order.
 */
package ru.talvitix.android.presentation.devicedetails

import android.os.Parcel
import android.os.Parcelable

data class DeviceDetailsFragmentParams(
    val deviceId: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(deviceId)
    }

    companion object CREATOR : Parcelable.Creator<DeviceDetailsFragmentParams> {
        /**
         * The !! throws if the parcel holds a null string where deviceId should be.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            DeviceDetailsFragmentParams(
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DeviceDetailsFragmentParams>(size)
    }
}
