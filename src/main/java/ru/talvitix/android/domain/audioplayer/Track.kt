/*
 * Carries one playable track between Android components through Parcel. writeToParcel writes the
 * thirteen properties in constructor order, with isLocalStorage stored as an int.
 * Creator.createFromParcel reads them back in exactly that order. The nested LocalizedString,
 * Album and StorageFile values are written as parcelables in their own right. CREATOR is exposed
 * as a static field so Android can find it when unparcelling.
 */
package ru.talvitix.android.domain.audioplayer

import android.os.Parcel
import android.os.Parcelable

/**
 * A playable track. duration is in milliseconds. isLocalStorage marks the built-in alarm melodies,
 * whose trackFile.id is a raw resource id instead of a storage file id.
 */
data class Track(
    val id: Long,
    val title: LocalizedString,
    val description: LocalizedString,
    val sourceName: String,
    val source: String,
    val duration: Long,
    val album: Album,
    val trackFile: StorageFile,
    val imageOriginal: StorageFile,
    val imageLarge: StorageFile,
    val imageMedium: StorageFile,
    val imageIcon: StorageFile,
    val isLocalStorage: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Written without a class header, so readers call CREATOR.createFromParcel directly.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(description, flags)
        dest.writeString(sourceName)
        dest.writeString(source)
        dest.writeLong(duration)
        dest.writeParcelable(album, flags)
        dest.writeParcelable(trackFile, flags)
        dest.writeParcelable(imageOriginal, flags)
        dest.writeParcelable(imageLarge, flags)
        dest.writeParcelable(imageMedium, flags)
        dest.writeParcelable(imageIcon, flags)
        // The flag travels as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isLocalStorage) 1 else 0)
    }

    class Creator : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            // readParcelable needs this class loader to create the nested parcelable types. Each
            // !! would throw on a null, but the writer only writes non-null properties.
            val loader = Track::class.java.classLoader
            // Arguments are read positionally in the same order writeToParcel wrote them.
            // Reordering one side without the other puts values into the wrong fields, for example
            // the duration long into id.
            return Track(
                parcel.readLong(),
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Track?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Track> = Creator()
    }
}
