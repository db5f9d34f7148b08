/*
 * Carries a user id and a notification count, decoded by Moshi from userId and countNumber. It
 * implements Parcelable by hand: writeToParcel writes two ints, userId first, and the private
 * constructor reads two ints in that order. Since both values are ints, swapping the order on only
 * one side would silently swap the values without any error.
 */
package ru.talvitix.android.data.network.notification

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCounterDto(
    @Json(name = "userId") val userId: Int,
    @Json(name = "countNumber") val countNumber: Int
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeInt(countNumber)
    }

    companion object CREATOR : Parcelable.Creator<NotificationCounterDto> {
        override fun createFromParcel(parcel: Parcel): NotificationCounterDto {
            return NotificationCounterDto(parcel)
        }

        override fun newArray(size: Int): Array<NotificationCounterDto?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(
        parcel: Parcel
    ) : this(parcel.readInt(), parcel.readInt())
}
