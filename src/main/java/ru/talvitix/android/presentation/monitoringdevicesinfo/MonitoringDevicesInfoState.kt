/*
 * Holds the device types listed on the monitoring devices info screen. It parcels them by hand as
 * a count followed by each enum constant's name.
 */
package ru.talvitix.android.presentation.monitoringdevicesinfo

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.State

/**
 * Defaults to a single pillow device.
 */
data class MonitoringDevicesInfoState(
    val monitoringDevices: List<DeviceType> = listOf(DeviceType.Pillow)
) : Parcelable, State {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: the count first, then one name per device, in
     * list order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(monitoringDevices.size)
        monitoringDevices.forEach { dest.writeString(it.name) }
    }

    companion object CREATOR : Parcelable.Creator<MonitoringDevicesInfoState> {

        override fun createFromParcel(parcel: Parcel): MonitoringDevicesInfoState {
            val quantity = parcel.readInt()
            val monitoringDevices = ArrayList<DeviceType>(quantity)
            repeat(quantity) {
                // valueOf throws if a name has no matching constant. For example, [Pillow] is
                // written as 1 then "Pillow" and is read back unchanged.
                monitoringDevices += DeviceType.valueOf(parcel.readString()!!)
            }
            return MonitoringDevicesInfoState(monitoringDevices)
        }

        override fun newArray(size: Int): Array<MonitoringDevicesInfoState?> = arrayOfNulls(size)
    }
}
