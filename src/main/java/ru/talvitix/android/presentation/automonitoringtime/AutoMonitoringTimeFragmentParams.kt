/*
 * Carries the arguments for the auto-monitoring time screen through a Parcel: the device id and
 * optional device, whether this is initial setup, a start time already chosen (if any) and which
 * screen opened it.
 */
package ru.talvitix.android.presentation.automonitoringtime

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.time.Time

data class AutoMonitoringTimeFragmentParams(
    val isInitial: Boolean,
    val deviceId: String,
    val device: Device?,
    val startTime: Time?,
    val openedFrom: OpenedFrom? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format and must match the read order in createFromParcel
     * exactly. The nullable startTime and openedFrom are each preceded by an int flag: 0 for null,
     * or 1 followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isInitial) 1 else 0)
        dest.writeString(deviceId)
        dest.writeParcelable(device, flags)

        if (startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startTime.writeToParcel(dest, flags)
        }

        if (openedFrom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its name and restored with valueOf, so renaming a constant in
            // OpenedFrom makes parcels written earlier fail to restore.
            dest.writeString(openedFrom.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoMonitoringTimeFragmentParams> =
            object : Parcelable.Creator<AutoMonitoringTimeFragmentParams> {
                override fun createFromParcel(parcel: Parcel): AutoMonitoringTimeFragmentParams =
                    AutoMonitoringTimeFragmentParams(
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readParcelable(AutoMonitoringTimeFragmentParams::class.java.classLoader),
                        if (parcel.readInt() == 0) null else Time.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else OpenedFrom.valueOf(parcel.readString()!!),
                    )

                override fun newArray(size: Int): Array<AutoMonitoringTimeFragmentParams?> =
                    arrayOfNulls(size)
            }
    }
}
