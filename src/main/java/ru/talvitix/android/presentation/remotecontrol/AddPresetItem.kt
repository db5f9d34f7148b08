/*
 * Singleton list entry that carries no data. Its parcel form is one int marker, and unparcelling
 * reads that int back and returns the same object.
 */
package ru.talvitix.android.presentation.remotecontrol

import android.os.Parcel
import android.os.Parcelable

object AddPresetItem : PresetItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AddPresetItem> = object : Parcelable.Creator<AddPresetItem> {
        override fun createFromParcel(parcel: Parcel): AddPresetItem {
            // Reads the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return AddPresetItem
        }

        override fun newArray(size: Int): Array<AddPresetItem?> = arrayOfNulls(size)
    }
}
