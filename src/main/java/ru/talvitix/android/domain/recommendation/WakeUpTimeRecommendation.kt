/*
 * Holds one wake-up time recommendation, read from JSON by its generated Moshi adapter, and lets
 * Android pass it between components through a Parcel. writeToParcel writes the nine fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order. The two
 * methods must therefore change together whenever a field is added, removed or reordered.
 */
package ru.talvitix.android.domain.recommendation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WakeUpTimeRecommendation(
    @Json(name = "aboveAverageValue") val aboveAverageValue: Boolean,
    @Json(name = "description") val description: String?,
    @Json(name = "highlightedText") val highlightedText: String?,
    @Json(name = "id") val id: Int,
    @Json(name = "link") val link: String?,
    @Json(name = "mainTitle") val mainTitle: String?,
    @Json(name = "parameterName") val parameterName: String,
    @Json(name = "stage") val stage: Int,
    @Json(name = "title") val title: String?
) : Parcelable {
    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The boolean travels as an int: true is written as 1, and the reader turns any
            // nonzero value back into true.
            writeInt(if (this@WakeUpTimeRecommendation.aboveAverageValue) 1 else 0)
            writeString(this@WakeUpTimeRecommendation.description)
            writeString(this@WakeUpTimeRecommendation.highlightedText)
            writeInt(this@WakeUpTimeRecommendation.id)
            writeString(this@WakeUpTimeRecommendation.link)
            writeString(this@WakeUpTimeRecommendation.mainTitle)
            writeString(this@WakeUpTimeRecommendation.parameterName)
            writeInt(this@WakeUpTimeRecommendation.stage)
            writeString(this@WakeUpTimeRecommendation.title)
        }
    }

    /**
     * Each read must line up with the matching write in writeToParcel. parameterName is non-null,
     * so its read is asserted with !! and throws if the parcel yields a null string there.
     */
    class Creator : Parcelable.Creator<WakeUpTimeRecommendation> {
        override fun createFromParcel(parcel: Parcel): WakeUpTimeRecommendation {
            return WakeUpTimeRecommendation(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<WakeUpTimeRecommendation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WakeUpTimeRecommendation> = Creator()
    }
}
