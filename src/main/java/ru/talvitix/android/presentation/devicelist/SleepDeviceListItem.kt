/*
 * Pairs a device with its selected flag for the sleep device list and makes the pair Parcelable by
 * writing the device first and then the flag as 1 or 0.
 */
package ru.talvitix.android.presentation.devicelist

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.Device

data class SleepDeviceListItem(
    val device: Device,
    val selected: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SleepDeviceListItem> = object : Parcelable.Creator<SleepDeviceListItem> {
            // Mirrors writeToParcel's order: the device comes first, then an int where any
            // non-zero value means selected.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SleepDeviceListItem(
                    device = readParcelable(SleepDeviceListItem::class.java.classLoader)!!,
                    selected = readInt() != 0,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SleepDeviceListItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(device, flags)
        writeInt(if (selected) 1 else 0)
    }
}
