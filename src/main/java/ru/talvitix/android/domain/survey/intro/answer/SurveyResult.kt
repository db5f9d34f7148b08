/*
 * Holds a survey's answers and parcels them as the survey id, an answer count, then each answer in
 * Answer's own parcel layout. The Parcel constructor reads them back in that same order.
 */
package ru.talvitix.android.domain.survey.intro.answer

import android.os.Parcel
import android.os.Parcelable

data class SurveyResult(
    val surveyId: Int,
    val answers: List<Answer>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<Answer>().apply {
            val size = parcel.readInt()
            // Each answer is read straight from the shared parcel, so if Answer's read and write
            // order drift apart, every later answer is shifted.
            repeat(size) { add(Answer.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(surveyId)
        dest.writeInt(answers.size)
        answers.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SurveyResult> {
        override fun createFromParcel(parcel: Parcel): SurveyResult = SurveyResult(parcel)
        override fun newArray(size: Int): Array<SurveyResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyResult> = Creator()
    }
}
