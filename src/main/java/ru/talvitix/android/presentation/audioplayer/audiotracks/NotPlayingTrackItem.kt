/*
 * A list row for a track that is not the one playing, pairing the track with the current language
 * and carrying both through a Parcel in the order track, then language.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language

data class NotPlayingTrackItem(
    override val track: Track,
    override val currentLanguage: Language
) : TrackItem {

    constructor(parcel: Parcel) : this(
        Track.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(NotPlayingTrackItem::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The track is written bare, with no class header, so it must be read back with
        // Track.CREATOR rather than readParcelable.
        track.writeToParcel(parcel, flags)
        parcel.writeParcelable(currentLanguage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotPlayingTrackItem> {
        override fun createFromParcel(parcel: Parcel): NotPlayingTrackItem {
            return NotPlayingTrackItem(parcel)
        }

        override fun newArray(size: Int): Array<NotPlayingTrackItem?> {
            return arrayOfNulls(size)
        }
    }
}
