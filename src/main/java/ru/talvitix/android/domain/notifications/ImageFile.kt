/*
 * Carries an image's numeric id and link across Android Parcel boundaries, writing the id then the
 * link and reading them back in the same order through the Parcel constructor that CREATOR calls.
 */
package ru.talvitix.android.domain.notifications

import android.os.Parcel
import android.os.Parcelable

data class ImageFile(
    val id: Long,
    val link: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageFile> {
        override fun createFromParcel(parcel: Parcel): ImageFile {
            return ImageFile(parcel)
        }

        override fun newArray(size: Int): Array<ImageFile?> {
            return arrayOfNulls(size)
        }
    }
}
