/*
 * Pairs a user id with a notification count and round-trips both ints through a Parcel, userId
 * first then countNumber; the Parcel constructor reads positionally, so swapping the two writes
 * would silently exchange the values on arrival.
 */
package ru.talvitix.android.domain.notifications

import android.os.Parcel
import android.os.Parcelable

data class NotificationCounter(
    val userId: Int,
    val countNumber: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeInt(countNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationCounter> {
        override fun createFromParcel(parcel: Parcel): NotificationCounter {
            return NotificationCounter(parcel)
        }

        override fun newArray(size: Int): Array<NotificationCounter?> {
            return arrayOfNulls(size)
        }
    }
}
