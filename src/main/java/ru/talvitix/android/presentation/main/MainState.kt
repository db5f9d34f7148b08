/*
 * Defines main screen state as a sealed hierarchy whose only case here, Idle, is a singleton. Its
 * parcel form is one marker int, which the creator reads and discards before returning the same
 * object.
 */
package ru.talvitix.android.presentation.main

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.presentation.core.State

sealed class MainState : State {
    object Idle : MainState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Idle> {
            override fun createFromParcel(source: Parcel): Idle {
                // Consuming the marker keeps the parcel position aligned with what writeToParcel
                // wrote.
                source.readInt()
                return Idle
            }

            override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
        }
    }
}
