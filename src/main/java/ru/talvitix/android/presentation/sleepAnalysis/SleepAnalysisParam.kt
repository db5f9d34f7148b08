/*
 * Carries a survey type and an optional id and public flag, using hand-written Parcelable code.
 * writeToParcel writes the enum name, then each nullable field as a presence int followed by its
 * value. CREATOR reads them back in exactly the same order, so both sides must change together.
 */
package ru.talvitix.android.presentation.sleepAnalysis

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.survey.withresult.SurveyType

data class SleepAnalysisParam(
    val surveyType: SurveyType,
    val id: Int? = null,
    val isPublic: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(surveyType.name)
            // Nullable values are preceded by a presence flag
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (isPublic == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Booleans are stored as ints: isPublic = false writes 1 then 0, which reads back
                // as false.
                writeInt(if (isPublic) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SleepAnalysisParam> {
        /**
         * Arguments are evaluated left to right, so each presence int is read before its value; a
         * null id uses one int and a set id uses two.
         */
        override fun createFromParcel(parcel: Parcel): SleepAnalysisParam = with(parcel) {
            SleepAnalysisParam(
                SurveyType.valueOf(readString()!!),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SleepAnalysisParam?> = arrayOfNulls(size)
    }
}
