/*
 * Carries an AI doctor reply text with its start and end times as longs. Moshi reads it through
 * the @Json names, and it is parcelable between Android components.
 */
package ru.talvitix.android.domain.aidoctor.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AiDoctorResponseModel(
    @Json(name = "modelResponse")
    val modelResponse: String,
    @Json(name = "startDate")
    val startDate: Long,
    @Json(name = "endDate")
    val endDate: Long
) : Parcelable {
    /**
     * Must read the string and then two longs, in the order writeToParcel writes them; a null
     * string here makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelResponse)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiDoctorResponseModel> {
        override fun createFromParcel(parcel: Parcel): AiDoctorResponseModel {
            return AiDoctorResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<AiDoctorResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
