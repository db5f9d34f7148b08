/*
 * Connecting-screen state that holds only the progress the fragment feeds to its score view,
 * parcelled as a single int.
 */
package ru.talvitix.android.presentation.deviceconnecting

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.presentation.core.State

data class DeviceConnectingState(
    val progress: Int,
) : State {

    override fun describeContents(): Int = 0

    /**
     * This is the only field written, so createFromParcel reads exactly one int back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progress)
    }

    companion object CREATOR : Parcelable.Creator<DeviceConnectingState> {
        override fun createFromParcel(parcel: Parcel): DeviceConnectingState {
            return DeviceConnectingState(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeviceConnectingState?> {
            return arrayOfNulls(size)
        }
    }
}
