/*
 * Represents the legend screen's state as one stateless singleton that still meets State's
 * Parcelable contract.
 */
package ru.talvitix.android.presentation.mattresslegend

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.presentation.core.State

object MattressLegendState : State {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int marker; createFromParcel must read exactly this int back so the parcel
        // position stays in step.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MattressLegendState> = Creator()

    class Creator : Parcelable.Creator<MattressLegendState> {

        override fun createFromParcel(parcel: Parcel): MattressLegendState {
            parcel.readInt()
            // Always returns the same object, so unparcelling never creates a second state
            // instance.
            return MattressLegendState
        }

        override fun newArray(size: Int): Array<MattressLegendState?> {
            return arrayOfNulls(size)
        }
    }
}
