/*
 * A list row for the active track, adding a play flag, duration and position to the track and
 * language, and writing all five to a Parcel in a fixed order that the Parcel constructor reads
 * back field by field.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language

data class PlayingTrackItem(
    override val track: Track,
    override val currentLanguage: Language,
    val playing: Boolean,
    val duration: Long,
    val currentPosition: Long
) : TrackItem {

    constructor(parcel: Parcel) : this(
        Track.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(PlayingTrackItem::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written bare, with no class header, so the constructor reads it back with Track.CREATOR
        // directly.
        track.writeToParcel(parcel, flags)
        parcel.writeParcelable(currentLanguage, flags)
        parcel.writeInt(if (playing) 1 else 0)
        parcel.writeLong(duration)
        parcel.writeLong(currentPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayingTrackItem> {
        override fun createFromParcel(parcel: Parcel): PlayingTrackItem {
            return PlayingTrackItem(parcel)
        }

        override fun newArray(size: Int): Array<PlayingTrackItem?> {
            return arrayOfNulls(size)
        }
    }
}
