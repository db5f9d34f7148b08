/*
 * Carries one screen argument, whether a close button is shown, as a Parcelable. The flag is
 * written as a single int, 1 or 0, and any nonzero int reads back as true.
 */
package ru.talvitix.android.presentation.autoconnect

import android.os.Parcel
import android.os.Parcelable

data class AutoConnectScreenParams(
    val showBackButton: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showBackButton) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AutoConnectScreenParams> {
        override fun createFromParcel(source: Parcel): AutoConnectScreenParams {
            return AutoConnectScreenParams(showBackButton = source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AutoConnectScreenParams?> = Array(size) { null }
    }
}
