package ru.talvitix.android.domain.survey.withresult

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Must stay Parcelable, because ItemSurvey holds it as a parcelled property. Written without a
 * class header, so readers call CREATOR.createFromParcel directly.
 */
data class ImageFromBackend(
    @Json(name = "id")
    val id: Long,

    @Json(name = "fileName")
    val fileName: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(fileName)
    }

    class Creator : Parcelable.Creator<ImageFromBackend> {
        override fun createFromParcel(parcel: Parcel): ImageFromBackend =
            ImageFromBackend(parcel.readLong(), parcel.readString()!!)

        override fun newArray(size: Int): Array<ImageFromBackend?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFromBackend> = Creator()
    }
}
