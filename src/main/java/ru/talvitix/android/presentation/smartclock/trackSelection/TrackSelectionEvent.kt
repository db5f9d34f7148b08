/*
 * Track selection events that can be written to a Parcel: one asks for the dialog, the other
 * carries the chosen track id and volume.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.Event

sealed class TrackSelectionEvent : Event, Parcelable {
    object ShowDialogEvent : TrackSelectionEvent(), Parcelable {
        override fun describeContents() = 0

        /**
         * Writes one int marker, and createFromParcel reads it back so the parcel position stays
         * in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowDialogEvent> {
            override fun createFromParcel(parcel: Parcel): TrackSelectionEvent.ShowDialogEvent {
                parcel.readInt()
                // Returns the singleton, so reading from a parcel never creates a second instance.
                return ShowDialogEvent
            }

            override fun newArray(size: Int): Array<ShowDialogEvent?> {
                return arrayOfNulls(size)
            }

        }
    }


    /**
     * Parcelize generates the parcel code for both fields.
     */
    @Parcelize
    data class SubmitTrackEvent(val trackId: Long, val trackVolume: Int) :
        TrackSelectionEvent(), Parcelable
}
