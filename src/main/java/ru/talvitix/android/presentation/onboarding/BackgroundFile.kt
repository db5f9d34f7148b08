/*
 * Carries an optional background file name and optional numeric id between Android components by
 * writing both fields into a Parcel and rebuilding them in the same order.
 */
package ru.talvitix.android.presentation.onboarding

import android.os.Parcel
import android.os.Parcelable

data class BackgroundFile(
    val filename: String?,
    val id: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundFile> = object : Parcelable.Creator<BackgroundFile> {
            override fun createFromParcel(parcel: Parcel): BackgroundFile {
                return BackgroundFile(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<BackgroundFile?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filename)
        // A flag int comes before the id so that null can be told apart from every real value: id
        // 7 writes 1 then 7, and null writes only 0. createFromParcel must read the fields in
        // exactly this order.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
    }
}
