/*
 * Parcelable argument holding the optional id of a selected story, passed to
 * StoryFragment.newInstance.
 */
package ru.talvitix.android.presentation.story

import android.os.Parcel
import android.os.Parcelable

data class StoryParams(
    val selectedId: Int?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A leading 0 or 1 marks null or present, and createFromParcel reads the flag and the value in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (selectedId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryParams> {
            override fun createFromParcel(parcel: Parcel) = StoryParams(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<StoryParams>(size)
        }
    }
}
