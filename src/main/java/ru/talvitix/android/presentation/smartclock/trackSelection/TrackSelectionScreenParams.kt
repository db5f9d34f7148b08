/*
 * Carries the arguments of the track selection screen (a chosen track, a list of track items and a
 * volume) and flattens them to a Parcel by hand. The writer and the CREATOR must keep one order:
 * the track, the item count, each item, then the volume. Any change on one side shifts every later
 * read.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.talvitix.android.data.trackselection.TrackDefaultList
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.presentation.smartclock.model.TrackItem

data class TrackSelectionScreenParams(
    val track: Track = TrackDefaultList.defaultTrack(),
    // By default every known track is listed, with the chosen one marked as selected
    val tracks: List<TrackItem> =
        TrackDefaultList.getTracks().map {
            TrackItem(it, it.id == track.id)
        },
    val volume: Int = 50
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        track.writeToParcel(dest, flags)
        // The count goes first so the reader knows how many items follow; with three items, the
        // parcel holds 3 and then three item records.
        dest.writeInt(tracks.size)
        tracks.map { it.writeToParcel(dest, flags) }
        dest.writeInt(volume)
    }

    companion object CREATOR : Parcelable.Creator<TrackSelectionScreenParams> {
        override fun createFromParcel(parcel: Parcel): TrackSelectionScreenParams {
            val track = Track.CREATOR.createFromParcel(parcel)
            val tracksCount = parcel.readInt()
            val tracks = mutableListOf<TrackItem>().apply {
                repeat(tracksCount) {
                    add(parcelableCreator<TrackItem>().createFromParcel(parcel))
                }
            }
            val volume = parcel.readInt()
            return TrackSelectionScreenParams(
                track,
                tracks,
                volume
            )
        }

        override fun newArray(size: Int): Array<TrackSelectionScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
