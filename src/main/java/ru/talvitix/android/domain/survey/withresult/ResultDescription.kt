/*
 * Carries one prioritized, styled text line of a result recommendation and parcels it as an int
 * followed by two strings.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ResultDescription(
    @Json(name = "priority") val priority: Int,
    @Json(name = "style") val style: String,
    @Json(name = "subtitle") val subtitle: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResultDescription> {
        /**
         * ResultRecommendation reads these values inline from its own parcel, so this order must
         * match writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): ResultDescription = ResultDescription(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ResultDescription?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(priority)
            writeString(style)
            writeString(subtitle)
        }
    }
}
