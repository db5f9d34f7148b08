/*
 * Provides a data-free, single-instance state for the welcome screen that can still be written to
 * and restored from a Parcel.
 */
package ru.talvitix.android.presentation.dreambook.welcome

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.presentation.core.State

object DreamBookWelcomeState : State {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int and returns the same object, keeping
        // the parcel position in step.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DreamBookWelcomeState> = object : Parcelable.Creator<DreamBookWelcomeState> {

        override fun createFromParcel(source: Parcel): DreamBookWelcomeState {
            source.readInt()
            return DreamBookWelcomeState
        }

        override fun newArray(size: Int): Array<DreamBookWelcomeState?> {
            return arrayOfNulls(size)
        }
    }
}
