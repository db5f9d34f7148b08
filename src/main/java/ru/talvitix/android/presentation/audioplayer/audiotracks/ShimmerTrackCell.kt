/*
 * A placeholder cell for the track list that holds no data.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import android.os.Parcel
import android.os.Parcelable

/**
 * Not a data class, so two instances are equal only when they are the same object.
 */
class ShimmerTrackCell : TrackCell {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a single int that createFromParcel reads and discards, so each write and read
        // stay in step.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShimmerTrackCell> {
        override fun createFromParcel(parcel: Parcel): ShimmerTrackCell {
            parcel.readInt()
            return ShimmerTrackCell()
        }

        override fun newArray(size: Int): Array<ShimmerTrackCell?> {
            return arrayOfNulls(size)
        }
    }
}
