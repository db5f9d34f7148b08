/*
 * Holds the heart-stop screen's state, a single nullable string, as a Parcelable so it can be
 * written to and restored from a Parcel.
 */
package ru.talvitix.android.presentation.reports.tips

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.presentation.core.State

data class HeartStopInfoState(
        val state: String? = null
): State, Parcelable{
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // A null state is written as a null string and readString returns null for it, so
                // the default state round-trips unchanged.
                dest?.writeString(this.state)
        }

        companion object CREATOR : Parcelable.Creator<HeartStopInfoState> {
                override fun createFromParcel(parcel: Parcel): HeartStopInfoState {
                        return HeartStopInfoState(parcel.readString())
                }

                override fun newArray(size: Int): Array<HeartStopInfoState?> {
                        return arrayOfNulls(size)
                }
        }
}
