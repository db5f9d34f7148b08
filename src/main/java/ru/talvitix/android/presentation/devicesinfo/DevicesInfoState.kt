/*
 * Holds the devices-info screen state: a list of device types and the run-demo flag. The state is
 * parcelled by hand as a count, then each enum name, then the flag as an int. createFromParcel
 * must read these in the same order. For example, [Pillow, Ergomotion] with the flag true is
 * written as 2, "Pillow", "Ergomotion", 1.
 */
package ru.talvitix.android.presentation.devicesinfo

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.State
import java.util.ArrayList

data class DevicesInfoState(
    val monitoringDevices: List<DeviceType> = listOf(DeviceType.Pillow, DeviceType.Ergomotion),
    val showRunDemo: Boolean = false
) : State {
    companion object CREATOR : Parcelable.Creator<DevicesInfoState> {
        override fun createFromParcel(parcel: Parcel): DevicesInfoState {
            val monitoringDevicesSize = parcel.readInt()
            val monitoringDevices = ArrayList<DeviceType>(monitoringDevicesSize).apply {
                repeat(monitoringDevicesSize) {
                    // A null string fails the !! check, and a name not found in DeviceType makes
                    // valueOf throw.
                    this += DeviceType.valueOf(parcel.readString()!!)
                }
            }
            return DevicesInfoState(
                monitoringDevices = monitoringDevices,
                showRunDemo = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DevicesInfoState?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(monitoringDevices.size)
        monitoringDevices.forEach { writeString(it.name) }
        // A Boolean is stored as 1 or 0, and reading it back treats any non-zero value as true.
        writeInt(if (showRunDemo) 1 else 0)
    }
}
