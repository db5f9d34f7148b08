/*
 * Holds one localized content item of a meditation album and writes its six fields to a Parcel in
 * a fixed order that createFromParcel reads back field by field.
 */
package ru.talvitix.android.domain.meditation

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.settings.Language

data class MeditationAlbumContent(
    val id: Long,
    val meditationAlbumId: Long,
    val type: MeditationContentType,
    val priority: Int,
    val locale: Language,
    val text: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(meditationAlbumId)
        // The type is stored by name, so valueOf on read throws if that name no longer matches a
        // constant.
        parcel.writeString(type.name)
        parcel.writeInt(priority)
        parcel.writeParcelable(locale, flags)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<MeditationAlbumContent>{
        override fun createFromParcel(parcel: Parcel): MeditationAlbumContent {
            // The reads must follow writeToParcel's write order exactly; reordering either side
            // garbles the fields that follow.
            return MeditationAlbumContent(
                id = parcel.readLong(),
                meditationAlbumId = parcel.readLong(),
                type = MeditationContentType.valueOf(parcel.readString()!!),
                priority = parcel.readInt(),
                locale = parcel.readParcelable<Parcelable>(MeditationAlbumContent::class.java.classLoader) as Language,
                text = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out MeditationAlbumContent?> {
            return arrayOfNulls(size)
        }
    }
}
