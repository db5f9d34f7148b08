/*
 * Carries an optional image file name and optional numeric id through a Parcel, with the same
 * field layout and read order as BackgroundFile.
 */
package ru.talvitix.android.presentation.onboarding

import android.os.Parcel
import android.os.Parcelable

data class ImageFile(
    val filename: String?,
    val id: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFile> = object : Parcelable.Creator<ImageFile> {
            override fun createFromParcel(parcel: Parcel): ImageFile {
                return ImageFile(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ImageFile?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string goes first. It is followed by a presence flag, then the id only when the flag is
     * 1. For example, an id of 12 is written as 1 then 12, and a null id as a lone 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filename)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
    }
}
