/*
 * Packs an album and its content items into a single Parcel and rebuilds them. The album goes
 * first, then an item count, then each item in list order.
 */
package ru.talvitix.android.domain.meditation

import android.os.Parcel
import android.os.Parcelable

data class Meditation(
    val meditationAlbum: MeditationAlbum,
    val content: List<MeditationAlbumContent>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        meditationAlbum.writeToParcel(parcel, flags)
        // The count lets createFromParcel size the list before reading; with no items, only a zero
        // is written after the album.
        parcel.writeInt(content.size)
        content.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Meditation>{
        override fun createFromParcel(parcel: Parcel): Meditation {
            return Meditation(
                MeditationAlbum.createFromParcel(parcel),
                List(parcel.readInt()){MeditationAlbumContent.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<out Meditation?> {
            return arrayOfNulls(size)
        }
    }
}
