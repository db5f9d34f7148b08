/*
 * Bundles an Analysis, an optional Detail and a Summary read from JSON, and passes them across a
 * Parcel as one unit. writeToParcel and CREATOR keep the same sequence: Analysis, then a presence
 * flag followed by the Detail when the flag is 1, then Summary.
 */
package ru.talvitix.android.domain.reports

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
    @Json(name = "analysis") val analysis: Analysis,
    @Json(name = "detail") val detail: Detail?,
    @Json(name = "summary") val summary: Summary
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        analysis.writeToParcel(parcel, flags)
        // Without the flag, the reader could not tell whether the bytes after Analysis belong to a
        // Detail or to the Summary.
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detail.writeToParcel(parcel, flags)
        }
        summary.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<History> {
            override fun createFromParcel(parcel: Parcel): History {
                return History(
                    Analysis.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0)
                        Detail.CREATOR.createFromParcel(parcel)
                    else null,
                    Summary.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<History?> {
                return arrayOfNulls(size)
            }
        }
    }
}
