/*
 * Wraps an Album so it can travel in a Parcel as one nested parcelable, which is the form
 * Meditation writes and reads for its album.
 */
package ru.talvitix.android.domain.meditation

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.audioplayer.Album

data class MeditationAlbum(val album: Album) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(album, flags)
    }

    companion object CREATOR : Parcelable.Creator<MeditationAlbum> {
        override fun createFromParcel(parcel: Parcel): MeditationAlbum {
            // A null Album in the parcel throws here, since the field is non-null.
            return MeditationAlbum(parcel.readParcelable(Album::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<out MeditationAlbum?> {
            return arrayOfNulls(size)
        }

    }
}
