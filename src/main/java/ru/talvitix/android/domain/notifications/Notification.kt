/*
 * Holds one notification's content, start and end values and viewed flag, and flattens it into a
 * Parcel so it can travel between Android components. writeToParcel and the Parcel constructor
 * walk the fields in exactly the same order, with the nested image written in the middle by its
 * own writeToParcel and read back by its CREATOR.
 */
package ru.talvitix.android.domain.notifications

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    val id: Int,
    // Network-layer image model, not the domain ImageFile of this package
    val imageFile: ru.talvitix.android.data.network.notification.ImageFile,
    val title: String,
    val description: String,
    val buttonName: String,
    val buttonLink: String,
    val startTime: String,
    val startTimestamp: Long,
    val endTime: Long?,
    val endTimestamp: Long?,
    val viewed: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        imageFile = ru.talvitix.android.data.network.notification.ImageFile.CREATOR.createFromParcel(parcel),
        title = parcel.readString()!!,
        description = parcel.readString()!!,
        buttonName = parcel.readString()!!,
        buttonLink = parcel.readString()!!,
        startTime = parcel.readString()!!,
        startTimestamp = parcel.readLong(),
        endTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        endTimestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
        viewed = parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        imageFile.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(buttonName)
        dest.writeString(buttonLink)
        dest.writeString(startTime)
        dest.writeLong(startTimestamp)
        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTime)
        }
        if (endTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTimestamp)
        }
        // Booleans are stored as int 1 or 0, and the constructor treats any nonzero int as true.
        dest.writeInt(if (viewed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
