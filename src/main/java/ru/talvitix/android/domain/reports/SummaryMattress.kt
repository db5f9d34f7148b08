/*
 * Holds seven report values, five ints and two strings, and writes them to an Android Parcel in
 * declaration order. CREATOR reads them back in the same order. Unlike in Summary, startTime here
 * is an Int, so both sides must use writeInt and readInt for it.
 */
package ru.talvitix.android.domain.reports

import android.os.Parcel
import android.os.Parcelable

data class SummaryMattress(
        val recordCount: Int,
        val deviceType: Int,
        val startTime: Int,
        val stopMode: Int,
        val timezone: Int,
        val arithmeticVer: String,
        val firmwareVers: String
) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(recordCount)
                writeInt(deviceType)
                writeInt(startTime)
                writeInt(stopMode)
                writeInt(timezone)
                // Both strings are non-null by type, and createFromParcel relies on this when it
                // applies !! to readString(). A parcel built elsewhere with a null string in
                // either slot throws NullPointerException when it is read.
                writeString(arithmeticVer)
                writeString(firmwareVers)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SummaryMattress> = object : Parcelable.Creator<SummaryMattress> {
                        override fun createFromParcel(source: Parcel): SummaryMattress = with(source) {
                                SummaryMattress(
                                        readInt(),
                                        readInt(),
                                        readInt(),
                                        readInt(),
                                        readInt(),
                                        readString()!!,
                                        readString()!!
                                )
                        }

                        override fun newArray(size: Int): Array<SummaryMattress?> = arrayOfNulls(size)
                }
        }
}
