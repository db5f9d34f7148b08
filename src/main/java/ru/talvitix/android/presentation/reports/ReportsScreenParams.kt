/*
 * Carries the reports screen's launch options as a Parcelable: a demo flag and two optional enum
 * values. writeToParcel writes demo as an int, then, for each enum, a presence int followed by the
 * constant's name when present. CREATOR reads the same sequence in the same order and turns the
 * names back into constants with valueOf.
 */
package ru.talvitix.android.presentation.reports

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.presentation.core.navigation.ScreensLink
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

data class ReportsScreenParams(

    val demo: Boolean,

    val demoCloseMode: DemoClose.Mode?,

    val screensLink: ScreensLink?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (demo) 1 else 0)
        // A 0 marker means null and no string follows, and a 1 marker is followed by the name, so
        // the reader must consume the marker before any string.
        if (demoCloseMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(demoCloseMode.name)
        }
        if (screensLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(screensLink.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReportsScreenParams> {
        override fun createFromParcel(parcel: Parcel): ReportsScreenParams {
            // Reads must follow the write order: demo, then demoCloseMode's marker and name, then
            // screensLink's. valueOf throws if a stored name matches no constant.
            return ReportsScreenParams(
                demo = parcel.readInt() != 0,
                demoCloseMode =
                    if (parcel.readInt() == 0) null
                    else DemoClose.Mode.valueOf(parcel.readString()!!),
                screensLink =
                    if (parcel.readInt() == 0) null
                    else ScreensLink.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ReportsScreenParams?> = arrayOfNulls(size)
    }
}
