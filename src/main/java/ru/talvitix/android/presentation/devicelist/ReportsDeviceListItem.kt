/*
 * Holds one device row's display state for a reports device list and makes it Parcelable, so it
 * can be written into a Parcel and rebuilt from it field by field in the same order.
 */
package ru.talvitix.android.presentation.devicelist

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.Device

data class ReportsDeviceListItem(
    val device: Device,
    val selected: Boolean,
    val monitoring: Boolean,
    val monitoringTime: String,
    val isAutoMonitoringEnable: Boolean,
    val isLoading: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportsDeviceListItem> = object : Parcelable.Creator<ReportsDeviceListItem> {
            // Reads fields in exactly the order writeToParcel writes them. Each Boolean comes back
            // from an int, and any non-zero value counts as true. The !! calls throw if the device
            // or time string reads back as null.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ReportsDeviceListItem(
                    device = readParcelable(ReportsDeviceListItem::class.java.classLoader)!!,
                    selected = readInt() != 0,
                    monitoring = readInt() != 0,
                    monitoringTime = readString()!!,
                    isAutoMonitoringEnable = readInt() != 0,
                    isLoading = readInt() != 0,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ReportsDeviceListItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(device, flags)
        writeInt(if (selected) 1 else 0)
        writeInt(if (monitoring) 1 else 0)
        writeString(monitoringTime)
        writeInt(if (isAutoMonitoringEnable) 1 else 0)
        writeInt(if (isLoading) 1 else 0)
    }
}
