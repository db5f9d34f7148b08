/*
 * Wraps an optional UnionReport together with its Pagination for Parcel transfer. The stream holds
 * a 1 or 0 flag, then the report inline when present, then the pagination's two ints.
 */
package ru.talvitix.android.domain.unionReports

import android.os.Parcel
import android.os.Parcelable

data class UnionReports (
    val report: UnionReport?,
    val pagination: Pagination
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (report != null) {
            dest.writeInt(1)
            report.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // Pagination is written after the report section, so the Creator can read it only once
        // that section is fully consumed.
        pagination.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnionReports> {

        override fun createFromParcel(parcel: Parcel): UnionReports {
            return UnionReports(
                report      = if (parcel.readInt() != 0) UnionReport.CREATOR.createFromParcel(parcel) else null,
                pagination  = Pagination.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UnionReports?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnionReports> = Creator()
    }
}
