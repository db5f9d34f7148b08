/*
 * Wraps a custom preset with active and removable flags for the preset list. It is parcelled as
 * the preset's own parcel form followed by the two flags as ints.
 */
package ru.talvitix.android.presentation.remotecontrol

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.domain.ergomotion.CustomPreset
import kotlinx.parcelize.parcelableCreator

data class CustomPresetItem(
    val customPreset: CustomPreset,
    val active: Boolean,
    val removable: Boolean,
) : PresetItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The preset's data comes first, so createFromParcel must read it before the two flag
        // ints. Changing the order here means changing it there too, or the flags are read from
        // the wrong bytes.
        customPreset.writeToParcel(dest, flags)
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(if (removable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CustomPresetItem> {
        override fun createFromParcel(parcel: Parcel): CustomPresetItem {
            return CustomPresetItem(
                customPreset = parcelableCreator<CustomPreset>().createFromParcel(parcel),
                active = parcel.readInt() != 0,
                removable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomPresetItem?> = arrayOfNulls(size)
    }
}
