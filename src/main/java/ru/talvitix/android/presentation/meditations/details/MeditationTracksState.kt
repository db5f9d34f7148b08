/*
 * Parcelable UI state for an album's track list: the optional album, its content items,
 * description flags, and a tracks state that moves between loading placeholders, loaded tracks and
 * a failure.
 */
package ru.talvitix.android.presentation.meditations.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.presentation.audioplayer.audiotracks.ShimmerTrackCell
import ru.talvitix.android.presentation.audioplayer.audiotracks.TrackCell
import ru.talvitix.android.presentation.audioplayer.audiotracks.TrackItem
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumItem
import ru.talvitix.android.presentation.meditations.details.adapter.MeditationContentItem

/**
 * Without an explicit tracksState, Loading takes its count from the album's track count, or 0 when
 * the album or any link in that chain is null.
 */
@Parcelize
data class MeditationTracksState(
    val albumItem: MeditationAlbumItem?,
    val meditationContents: List<MeditationContentItem>,
    val isDescriptionExpanded: Boolean = false,
    val isMoreButtonVisible: Boolean = false,
    val tracksState: TracksState = TracksState.Loading(albumItem?.meditationAlbum?.album?.trackCount ?: 0)
) : State {

    sealed interface TracksState : Parcelable {

        @Parcelize
        data class Idle(val tracks: List<TrackItem>) : TracksState

        /**
         * With tracksCount 25 the list has 10 placeholder cells; with 3 it has 3.
         */
        @Parcelize
        data class Loading(val tracksCount: Int = 0) : TracksState {
            // Shimmer placeholders, capped at 10 cells
            fun getTracksPlaceholders(): List<TrackCell> = List(tracksCount.coerceAtMost(10)) {
                ShimmerTrackCell()
            }
        }

        /**
         * RawValue lets Parcelize write the failure as a generic value instead of requiring a
         * Parcelable type.
         */
        @Parcelize
        data class Error(val fail: @RawValue Async.Fail) : TracksState
    }
}
