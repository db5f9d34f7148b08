/*
 * Keeps the device list screen's state (report devices, sleep devices, the device being selected
 * and a loader flag) and writes it to and reads it from a Parcel by hand. writeToParcel and the
 * Parcel constructor must stay mirror images, because the Parcel carries no field names.
 */
package ru.talvitix.android.presentation.devicelist

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.presentation.core.State

data class DevicesListState(
    val reportsDevices: List<ReportsDeviceListItem> = emptyList(),
    val sleepDevices: List<SleepDeviceListItem> = emptyList(),
    val selectedDevice: Device? = null,
    val showLoader: Boolean = false
) : State {
    /**
     * Reads the fields back in the order writeToParcel wrote them. Each list is a count followed
     * by that many items, so if one side changes without the other, every later field is read from
     * the wrong place.
     */
    constructor(source: Parcel) : this(
        mutableListOf<ReportsDeviceListItem>().apply {
            val size = source.readInt()
            repeat(size) {
                add(ReportsDeviceListItem.CREATOR.createFromParcel(source))
            }
        },
        mutableListOf<SleepDeviceListItem>().apply {
            val size = source.readInt()
            repeat(size) {
                add(SleepDeviceListItem.CREATOR.createFromParcel(source))
            }
        },
        source.readParcelable<Device>(DevicesListState::class.java.classLoader),
        source.readInt() != 0
    )


    /**
     * Items are written directly with no null marker. The matching reads call each item type's
     * CREATOR once per counted entry.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(reportsDevices.size)
        reportsDevices.forEach { it.writeToParcel(dest, flags) }

        writeInt(sleepDevices.size)
        sleepDevices.forEach { it.writeToParcel(dest, flags) }

        writeParcelable(selectedDevice, flags)
        // The Boolean is stored as an Int because the constructor turns any nonzero value back
        // into true.
        writeInt(if (showLoader) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DevicesListState> =
            object : Parcelable.Creator<DevicesListState> {
                override fun createFromParcel(source: Parcel): DevicesListState {
                    return DevicesListState(source)
                }

                override fun newArray(size: Int): Array<DevicesListState?> {
                    return arrayOfNulls(size)
                }

            }
    }

}
