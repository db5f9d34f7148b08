/*
 * Carries the two consent flags as JSON fields through their Moshi names and as a Parcelable,
 * writing each Boolean as an Int that the CREATOR reads back in the same order.
 */
package ru.talvitix.android.data.network.terms.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TermsAcceptDto(
    @Json(name = "personalDataFlag")
    val personalDataFlag: Boolean,
    @Json(name = "mailingFlag")
    val mailingFlag: Boolean,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel, with personalDataFlag first and mailingFlag
        // second; true is written as 1 and false as 0.
        dest.writeInt(if (personalDataFlag) 1 else 0)
        dest.writeInt(if (mailingFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAcceptDto> {
        override fun createFromParcel(parcel: Parcel): TermsAcceptDto {
            return TermsAcceptDto(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TermsAcceptDto?> {
            return arrayOfNulls(size)
        }
    }

}
