/*
 * Makes a report's end time and optional sleep score passable through an Android Parcel. The
 * writer and CREATOR must agree on order: the end time as a long, then a presence marker, then the
 * score only when one exists.
 */
package ru.talvitix.android.domain.reports

import android.os.Parcel
import android.os.Parcelable

data class ReportScore(val endTime: Long, val sleepScore: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(endTime)
        // A leading 1 marks a present score; a lone 0 marks null
        if (sleepScore != null) dest.writeInt(1)
        dest.writeInt(sleepScore ?: 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportScore> = object : Parcelable.Creator<ReportScore> {
            override fun createFromParcel(source: Parcel): ReportScore {
                return ReportScore(
                    endTime = source.readLong(), sleepScore = source.readInt().let {
                        // A nonzero marker means a score follows, so a second int is read; a
                        // stored score of 0 still comes back as 0, since it arrives as marker 1
                        // followed by 0.
                        if (it == 0) null
                        else source.readInt()
                    }
                )
            }

            override fun newArray(size: Int): Array<ReportScore?> {
                return arrayOfNulls(size)
            }

        }
    }


}
