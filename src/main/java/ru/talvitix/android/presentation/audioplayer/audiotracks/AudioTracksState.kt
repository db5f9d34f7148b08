/*
 * Holds the tracks screen state, an optional album plus the loading state of its track list, and
 * writes it to a Parcel and back; the constructor must read the fields in the order writeToParcel
 * writes them, album first, then tracks.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumItem
import ru.talvitix.android.presentation.core.State

data class AudioTracksState(
        val albumItem: AlbumItem?,
        val tracks: Async<List<TrackItem>> = Async.Uninitialized
) : State {
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(AudioTracksState::class.java.classLoader),
            parcel.readValue(AudioTracksState::class.java.classLoader) as Async<List<TrackItem>>) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null album is written as null and comes back as null from readParcelable.
        parcel.writeParcelable(albumItem, flags)
        parcel.writeValue(tracks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioTracksState> {
        override fun createFromParcel(parcel: Parcel): AudioTracksState {
            return AudioTracksState(parcel)
        }

        override fun newArray(size: Int): Array<AudioTracksState?> {
            return arrayOfNulls(size)
        }
    }
}
