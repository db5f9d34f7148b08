/*
 * Carries the legend screen's launch options through an Android Parcel: a demo flag, an optional
 * demo-close mode and the legend type. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order, and both enums are stored by name.
 */
package ru.talvitix.android.presentation.legend

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

data class LegendScreenParams(
    val demo: Boolean,
    val demoCloseMode: DemoClose.Mode?,
    val legendType: PillowLegendType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (demo) {
            1
        } else {
            0
        })

        // A 0/1 marker comes before the optional mode so the reader knows whether a name string
        // follows; null writes only the 0.
        if (demoCloseMode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(demoCloseMode.name)
        }

        writeString(legendType.name)
    }

    companion object CREATOR : Parcelable.Creator<LegendScreenParams> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            LegendScreenParams(
                demo = readInt() != 0,
                demoCloseMode = if (readInt() == 0) {
                    null
                } else {
                    DemoClose.Mode.valueOf(readString()!!)
                },
                legendType = PillowLegendType.valueOf(readString()!!),
            )
        }

        override fun newArray(size: Int): Array<LegendScreenParams?> = arrayOfNulls(size)
    }
}
