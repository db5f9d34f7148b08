/*
 * Represents a survey result recommendation with a level, a color, description lines and an
 * optional button, mapped from JSON and passed between components as a Parcelable. The description
 * list is written as a count followed by each ResultDescription inline. CREATOR reads the fields
 * back in the same order writeToParcel emits them. Enum values travel as constant names restored
 * with valueOf.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ResultRecommendation(
    @Json(name = "description") val description: List<ResultDescription>,
    @Json(name = "icon") val icon: String,
    @Json(name = "level") val level: Int,
    @Json(name = "levelColor") val levelColor: AnalysisResultColor,
    @Json(name = "title") val title: String,
    @Json(name = "buttonLink") val buttonLink: String?,
    @Json(name = "buttonName") val buttonName: String?,
    @Json(name = "surveyType") val surveyType: SurveyType = SurveyType.UNKNOWN
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResultRecommendation> {
        override fun createFromParcel(parcel: Parcel): ResultRecommendation = ResultRecommendation(
            mutableListOf<ResultDescription>().apply {
                // A count of 2 reads two description blocks in turn, and a count of 0 gives an
                // empty list.
                repeat(parcel.readInt()) {
                    add(ResultDescription.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readInt(),
            AnalysisResultColor.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            SurveyType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<ResultRecommendation?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(description.size)
            description.forEach { it.writeToParcel(this, flags) }
            writeString(icon)
            writeInt(level)
            writeString(levelColor.name)
            writeString(title)
            // Both button fields may be null; writeString accepts null and readString returns it,
            // so unlike the other strings they are read back without !!.
            writeString(buttonLink)
            writeString(buttonName)
            writeString(surveyType.name)
        }
    }
}
