/*
 * Carries the realtime data screen's demo flag and optional close mode through a Parcel.
 * writeToParcel and createFromParcel must keep the same order: demo as 1 or 0, then a presence
 * flag, then the mode's name.
 */
package ru.talvitix.android.presentation.realtimedata

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

data class RealtimeDataScreenParams(
    val demo: Boolean,
    val demoCloseMode: DemoClose.Mode?
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RealtimeDataScreenParams> {
            override fun createFromParcel(parcel: Parcel) = RealtimeDataScreenParams(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DemoClose.Mode.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<RealtimeDataScreenParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (demo) 1 else 0)
        if (demoCloseMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The mode is stored by name and restored with valueOf, so renaming a constant makes
            // older parcels throw when read.
            parcel.writeString(demoCloseMode.name)
        }
    }
}
