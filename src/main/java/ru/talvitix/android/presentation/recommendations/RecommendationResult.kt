/*
 * Carries a dismissed recommendation's tag back to the parent as a Parcelable fragment result. A
 * null tag is written as a single 0. Otherwise a 1 is written, followed by the enum name, which
 * createFromParcel resolves with valueOf.
 */
package ru.talvitix.android.presentation.recommendations

import android.os.Parcel
import android.os.Parcelable

data class RecommendationResult(
    val tag: RecommendationsDetailsTag?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendationResult> {
            override fun createFromParcel(parcel: Parcel) = RecommendationResult(
                if (parcel.readInt() == 0) null
                else RecommendationsDetailsTag.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<RecommendationResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(tag.name)
        }
    }
}
