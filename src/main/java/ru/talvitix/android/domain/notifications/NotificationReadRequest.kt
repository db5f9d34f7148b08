/*
 * Pairs a user id with one notification id and round-trips both ints through a Parcel in field
 * order.
 */
package ru.talvitix.android.domain.notifications

import android.os.Parcel
import android.os.Parcelable

data class NotificationReadRequest(
    val userId: Int,
    val notificationId: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both fields are plain ints read back positionally, so the write order here must match
        // the constructor's reads or the two ids arrive swapped.
        dest.writeInt(userId)
        dest.writeInt(notificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationReadRequest> {
        override fun createFromParcel(parcel: Parcel): NotificationReadRequest {
            return NotificationReadRequest(parcel)
        }

        override fun newArray(size: Int): Array<NotificationReadRequest?> {
            return arrayOfNulls(size)
        }
    }
}
