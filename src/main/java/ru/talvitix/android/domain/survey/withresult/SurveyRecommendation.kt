/*
 * Holds a titled recommendation with a background image, mapped from JSON by Moshi, and writes it
 * to a Parcel as the title then the image, the same order createFromParcel reads them back.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SurveyRecommendation(
    @Json(name = "title") val title: String,
    @Json(name = "background") val background: ImageFromBackend,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        background.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SurveyRecommendation> {
        override fun createFromParcel(parcel: Parcel): SurveyRecommendation {
            // The !! throws if the Parcel holds a null string at this position.
            val title = parcel.readString()!!
            val background = ImageFromBackend.CREATOR.createFromParcel(parcel)
            return SurveyRecommendation(title, background)
        }

        override fun newArray(size: Int): Array<SurveyRecommendation?> = arrayOfNulls(size)
    }
}
