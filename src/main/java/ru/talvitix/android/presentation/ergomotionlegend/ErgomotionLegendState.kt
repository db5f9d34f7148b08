/*
 * Gives the legend screen a state that holds no data: one shared object that still meets the
 * Parcelable contract. Writing puts one int into the parcel, and reading consumes that int and
 * returns the same object.
 */
package ru.talvitix.android.presentation.ergomotionlegend

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.presentation.core.State

object ErgomotionLegendState : State {

    @JvmField
    val CREATOR: Parcelable.Creator<ErgomotionLegendState> = Creator()

    class Creator : Parcelable.Creator<ErgomotionLegendState> {
        override fun createFromParcel(parcel: Parcel): ErgomotionLegendState {
            // The int is read even though its value is ignored. Without this read, any later reads
            // from a shared parcel would start one int too early.
            parcel.readInt()
            return ErgomotionLegendState
        }

        override fun newArray(size: Int): Array<ErgomotionLegendState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the singleton carries no data
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
