/*
 * Holds the legend screen's selected type as parcelable screen state, and INITIAL starts at ALL.
 * The parcel holds only the enum name, which writeToParcel writes and CREATOR turns back into a
 * constant with valueOf.
 */
package ru.talvitix.android.presentation.legend

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.presentation.core.State

data class LegendState(val legendType: PillowLegendType) : State {

    companion object {
        val INITIAL = LegendState(
            legendType = PillowLegendType.ALL
        )

        @JvmField
        val CREATOR: Parcelable.Creator<LegendState> = object : Parcelable.Creator<LegendState> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                LegendState(
                    legendType = PillowLegendType.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int): Array<LegendState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(legendType.name)
    }
}
