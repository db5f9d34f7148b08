/*
 * Holds the current page and the total page count, and passes both through a Parcel as two ints,
 * current page first.
 */
package ru.talvitix.android.domain.unionReports

import android.os.Parcel
import android.os.Parcelable

data class Pagination (
    val currentPage: Int,
    val totalPages: Int
        ): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(currentPage)
        dest.writeInt(totalPages)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Pagination> {

        /**
         * Fields are matched by position only, so any reordering in writeToParcel must be mirrored
         * here.
         */
        override fun createFromParcel(parcel: Parcel): Pagination {
            return Pagination(
                currentPage = parcel.readInt(),
                totalPages = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = Creator()
    }
}
