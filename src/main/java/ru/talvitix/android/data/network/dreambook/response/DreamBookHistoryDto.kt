/*
 * Describes one past dream interpretation from JSON: an optional processing id, the model
 * response, timestamp, user text, book name and liked flag. Parcel writes and reads follow the
 * same six-field order, with a marker int placed ahead of the nullable id.
 */
package ru.talvitix.android.data.network.dreambook.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class DreamBookHistoryDto(
    @Json(name = "dreamBookProcessingId")
    val dreamBookProcessingId: Long?,
    @Json(name = "modelResponse")
    val modelResponse: String,
    @Json(name = "timestamp")
    val timestamp: Long,
    @Json(name = "userText")
    val userText: String,
    @Json(name = "dreamBookName")
    val dreamBookName: String,
    @Json(name = "liked")
    val liked: Boolean
) : Parcelable {
    /**
     * A leading 0 means the id was null and no long follows; any other value means a long is read
     * next, so id 42 is written as 1 then 42.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dreamBookProcessingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dreamBookProcessingId)
        }
        parcel.writeString(modelResponse)
        parcel.writeLong(timestamp)
        parcel.writeString(userText)
        parcel.writeString(dreamBookName)
        // Stores liked as 1 or 0, which the constructor reads back with a nonzero test.
        parcel.writeInt(if (liked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DreamBookHistoryDto> {
        override fun createFromParcel(parcel: Parcel): DreamBookHistoryDto {
            return DreamBookHistoryDto(parcel)
        }

        override fun newArray(size: Int): Array<DreamBookHistoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
