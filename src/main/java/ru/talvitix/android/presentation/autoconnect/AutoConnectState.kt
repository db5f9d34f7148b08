/*
 * Holds what the auto-connect screen draws: found devices, the chosen device, and the searching,
 * connecting and back-button flags, with hand-written parceling. The Parcel has no field names, so
 * writeToParcel and createFromParcel must keep one order: list size, each item, the selected
 * device, then three ints. For example, two devices while searching write 2, both item payloads,
 * the device or null, then 1, 0 and the back-button flag.
 */
package ru.talvitix.android.presentation.autoconnect

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.presentation.core.State

data class AutoConnectState(
    val devices: List<DeviceConnectItem> = listOf(),
    val selectedDevice: Device? = null,
    val searching: Boolean = false,
    val connecting: Boolean = false,
    val showBackButton: Boolean = false
) : State {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the reader how many item payloads follow. An empty list writes just 0,
        // and the read loop then runs zero times.
        dest.writeInt(devices.size)
        devices.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeParcelable(selectedDevice, flags)
        dest.writeInt(if (searching) 1 else 0)
        dest.writeInt(if (connecting) 1 else 0)
        dest.writeInt(if (showBackButton) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AutoConnectState> {
        override fun createFromParcel(source: Parcel): AutoConnectState {
            val deviceCount = source.readInt()
            val devices = mutableListOf<DeviceConnectItem>()
            for (i in 0 until deviceCount) {
                devices.add(DeviceConnectItem.CREATOR.createFromParcel(source))
            }
            return AutoConnectState(
                devices = devices,
                selectedDevice = source.readParcelable(AutoConnectState::class.java.classLoader),
                searching = source.readInt() != 0,
                connecting = source.readInt() != 0,
                showBackButton = source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AutoConnectState?> = Array(size) { null }
    }
}
