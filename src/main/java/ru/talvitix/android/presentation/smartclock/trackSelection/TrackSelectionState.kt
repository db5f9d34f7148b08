/*
 * Defines the states of the track selection screen: Initial is built from the screen params, and
 * Idle adds paging, playback and language details.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.smartclock.model.TrackItem

sealed class TrackSelectionState : State {

    @Parcelize
    data class Idle(
        val tracks: List<TrackItem>,
        val currentPage: Int,
        val isPlaying: Boolean,
        val trackPositionInMillis: Int,
        val currentLanguage: Language
    ) : TrackSelectionState(), Parcelable {
        /**
         * currentPage is used directly as an index, so an empty list or an out-of-range page
         * throws.
         */
        fun getCurrentTrack() = tracks[currentPage]
    }

    @Parcelize
    data class Initial(
        val tracks: List<TrackItem>,
        val volume: Float,
    ) : TrackSelectionState(), Parcelable {
        companion object {
            /**
             * The Int volume becomes a Float, so the default 50 gives 50.0; the params' track
             * field is not carried over.
             */
            fun fromParams(params: TrackSelectionScreenParams): Initial {
                return Initial(
                    params.tracks,
                    params.volume.toFloat(),
                )
            }
        }
    }
}
