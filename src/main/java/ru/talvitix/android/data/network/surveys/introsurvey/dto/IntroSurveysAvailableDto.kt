/*
 * Holds a new-surveys flag and a list of survey ids, parcelled as an int flag, then a count, then
 * each id; createFromParcel must consume them in that order.
 */
package ru.talvitix.android.data.network.surveys.introsurvey.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IntroSurveysAvailableDto(
    @Json(name = "hasNewSurveys") val hasNewSurveys: Boolean,
    @Json(name = "surveyList") val surveyListIds: List<Int>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntroSurveysAvailableDto?> {

            // Any non-zero int reads as true, though writeToParcel only writes 1 or 0.
            override fun createFromParcel(parcel: Parcel) = IntroSurveysAvailableDto(
                parcel.readInt() != 0,
                mutableListOf<Int>().apply {
                    repeat(parcel.readInt()) {
                        this.add(parcel.readInt())
                    }
                }.toList()
            )

            override fun newArray(size: Int): Array<IntroSurveysAvailableDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasNewSurveys) 1 else 0)
        // The count goes before the ids so the reader knows how many ints to take; for example,
        // ids [4, 9] write 2, 4, 9 after the flag.
        dest.writeInt(surveyListIds.size)
        for (id in surveyListIds) {
            dest.writeInt(id)
        }
    }
}
