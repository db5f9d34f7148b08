/*
 * Holds a device with two flags, one for connecting and one for full visibility, so the item can
 * travel through a Parcel. writeToParcel writes the device first and then each flag as 1 or 0. The
 * Parcel constructor reads them back in that same order.
 */
package ru.talvitix.android.presentation.autoconnect

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.domain.core.Device

data class DeviceConnectItem(val device : Device, val connecting : Boolean, val fullVisible : Boolean) : android.os.Parcelable {
    /**
     * Reads must follow writeToParcel's order. A null device read back fails here through !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<Device>(DeviceConnectItem::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(device, flags)
        parcel.writeInt(if (connecting) 1 else 0)
        parcel.writeInt(if (fullVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceConnectItem> {
        override fun createFromParcel(parcel: Parcel): DeviceConnectItem {
            return DeviceConnectItem(parcel)
        }

        override fun newArray(size: Int): Array<DeviceConnectItem?> {
            return arrayOfNulls(size)
        }
    }
}
