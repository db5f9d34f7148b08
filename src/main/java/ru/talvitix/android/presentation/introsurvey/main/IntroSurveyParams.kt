/*
 * Carries the survey id into IntroSurveyFragment as a Parcelable. The parcel code writes and reads
 * exactly one int. If fields are added, writeToParcel and createFromParcel must change together
 * and keep the same order.
 */
package ru.talvitix.android.presentation.introsurvey.main

import android.os.Parcel
import android.os.Parcelable

data class IntroSurveyParams(
    val surveyId: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntroSurveyParams> = Creator()
    }

    class Creator : Parcelable.Creator<IntroSurveyParams> {
        override fun createFromParcel(parcel: Parcel): IntroSurveyParams {
            return IntroSurveyParams(
                surveyId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntroSurveyParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(surveyId)
    }
}
