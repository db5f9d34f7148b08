/*
 * Holds an image id and its file name, taken from the JSON keys id and filename. It implements
 * Parcelable by hand: writeToParcel writes id and then link, and the private constructor reads
 * them back in that same order, so the two must change together.
 */
package ru.talvitix.android.data.network.notification

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageFile(
    @Json(name = "id") val id: Long,
    @Json(name = "filename") val link: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<ImageFile> {
        override fun createFromParcel(parcel: Parcel): ImageFile {
            return ImageFile(parcel)
        }

        override fun newArray(size: Int): Array<ImageFile?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! fails if the parcel holds null at that position.
     */
    private constructor(
        parcel: Parcel
    ) : this(parcel.readLong(), parcel.readString()!!)
}
