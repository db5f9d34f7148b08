/*
 * Passes a banner through Parcel as three fields: id, link and storageId.
 */
package ru.talvitix.android.domain.banners

import android.os.Parcel
import android.os.Parcelable

/**
 * A main-screen banner: where a click leads and the storage file id of its image.
 */
data class Banner(
    val id: Long,
    val link: String,
    val storageId: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(link)
        dest.writeLong(storageId)
    }

    class Creator : Parcelable.Creator<Banner> {
        /**
         * Reads in the same order writeToParcel writes (long, string, long). The !! fails only if
         * a null link was written, which the non-null property prevents.
         */
        override fun createFromParcel(parcel: Parcel): Banner =
            Banner(parcel.readLong(), parcel.readString()!!, parcel.readLong())

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()
    }
}
