/*
 * Holds the result of processing a dream text: a non-null processing id, the model's response and
 * a timestamp, decoded by Moshi and parcelled as long, string, long in that fixed order.
 */
package ru.talvitix.android.data.network.dreambook.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class DreamBookResponseDto(
    @Json(name = "dreamBookProcessingId")
    val dreamBookProcessingId: Long,
    @Json(name = "modelResponse")
    val modelResponse: String,
    @Json(name = "timestamp")
    val timestamp: Long
): Parcelable {
    /**
     * Must read in the same order writeToParcel writes; swapping the two longs would silently mix
     * up the id and the timestamp, and a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dreamBookProcessingId)
        parcel.writeString(modelResponse)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DreamBookResponseDto> {
        override fun createFromParcel(parcel: Parcel): DreamBookResponseDto {
            return DreamBookResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<DreamBookResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
