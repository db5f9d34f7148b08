/*
 * Holds the screen's UI state and can be written to and restored from a Parcel. time is the value
 * shown for editing and defaults to 22:00. processed is true while a save is running.
 * connectionState mirrors the live device link, and isAutoMonitoringEnable holds the switch value.
 */
package ru.talvitix.android.presentation.automonitoringtime

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.core.State

data class AutoMonitoringTimeState(
    val time: Time = Time(22, 0),
    val isInitial: Boolean,
    val startTime: Time?,
    val deviceId: String,
    val device: Device?,
    val openedFrom: OpenedFrom?,
    val connectionState: DeviceConnectionState,
    val processed: Boolean = false,
    val isAutoMonitoringEnable: Boolean = false,
) : State {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor-parameter order, and createFromParcel depends on that because
     * it reads by position. time is written with no flag because it is non-null, while startTime
     * and openedFrom each write a 0/1 presence int before the payload.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        time.writeToParcel(dest, flags)
        dest.writeInt(if (isInitial) 1 else 0)
        if (startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startTime.writeToParcel(dest, flags)
        }
        dest.writeString(deviceId)
        dest.writeParcelable(device, flags)
        if (openedFrom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(openedFrom.name)
        }
        dest.writeParcelable(connectionState, flags)
        dest.writeInt(if (processed) 1 else 0)
        dest.writeInt(if (isAutoMonitoringEnable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AutoMonitoringTimeState> {
        override fun createFromParcel(parcel: Parcel): AutoMonitoringTimeState {
            // Reads in the same sequence as writeToParcel. The non-null assertions on deviceId and
            // connectionState throw if the parcel holds null there, and OpenedFrom.valueOf throws
            // on a name it does not know.
            return AutoMonitoringTimeState(
                Time.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Time.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable(AutoMonitoringTimeState::class.java.classLoader),
                if (parcel.readInt() == 0) null else OpenedFrom.valueOf(parcel.readString()!!),
                parcel.readParcelable(AutoMonitoringTimeState::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AutoMonitoringTimeState?> {
            return arrayOfNulls(size)
        }
    }
}
