/*
 * Arguments for the connecting screen, parcelled by hand: an optional device, the Wi-Fi password
 * and the chosen mattress side.
 */
package ru.talvitix.android.presentation.deviceconnecting

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.mattress.MattressSide

data class DeviceConnectingScreenParams(
    val device: Device? = null,
    val wifiPassword: String = "",
    val selectedSide: MattressSide
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel. The side is stored by
        // enum name, so valueOf throws if the name no longer matches a MattressSide constant.
        dest.writeParcelable(device, flags)
        dest.writeString(wifiPassword)
        dest.writeString(selectedSide.name)
    }

    companion object CREATOR : Parcelable.Creator<DeviceConnectingScreenParams> {
        override fun createFromParcel(parcel: Parcel): DeviceConnectingScreenParams {
            // A null device round-trips as null. Both strings are always written non-null, so the
            // !! reads hold for parcels made by writeToParcel.
            return DeviceConnectingScreenParams(
                parcel.readParcelable<Device>(DeviceConnectingScreenParams::class.java.classLoader),
                parcel.readString()!!,
                MattressSide.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DeviceConnectingScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
