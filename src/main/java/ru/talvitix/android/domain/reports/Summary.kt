/*
 * Holds a record count, a start time and a stop mode. Moshi reads and writes it as JSON through
 * its generated adapter, and Android passes it between components as a Parcel. The Parcel form is
 * the three fields in declaration order (int, long, int), so writeToParcel and the CREATOR below
 * must keep the same sequence.
 */
package ru.talvitix.android.domain.reports

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Summary(
        @Json(name = "recordCount")
        val recordCount: Int,
        @Json(name = "startTime")
        val startTime: Long,
        @Json(name = "stopMode")
        val stopMode: Int
) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(recordCount)
                writeLong(startTime)
                writeInt(stopMode)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Summary> = object : Parcelable.Creator<Summary> {
                        // Reads the values back in exactly the order writeToParcel wrote them, so
                        // a field added to one side must be added at the same position in the
                        // other.
                        override fun createFromParcel(source: Parcel): Summary = with(source) {
                                Summary(
                                        readInt(),
                                        readLong(),
                                        readInt()
                                )
                        }

                        override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
                }
        }
}
