/*
 * Carries a single tip number as a Parcelable, writing it to and reading it back from a Parcel as
 * one Int.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.legend

import android.os.Parcel
import android.os.Parcelable

data class ReportLegendScreenParams(
    val tipNumber: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tipNumber)
    }

    companion object CREATOR : Parcelable.Creator<ReportLegendScreenParams> {
        override fun createFromParcel(parcel: Parcel): ReportLegendScreenParams {
            // Reads must follow the order of writeToParcel; any field added later has to be
            // written and read at the same position.
            return ReportLegendScreenParams(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReportLegendScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
