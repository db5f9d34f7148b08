/*
 * Holds the audio player's state as either Inactive or an Active snapshot of album, track,
 * language, control flags and playback times, all Parcelable so a state can be written to a
 * Parcel.
 */
package ru.talvitix.android.domain.audioplayer

import android.os.Parcelable

import androidx.media3.common.C
import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.settings.Language

sealed class PlayerState : Parcelable {
    @Parcelize
    data object Inactive : PlayerState()

    /**
     * The three time fields default to C.TIME_UNSET, Media3's unknown-time marker; play/pause
     * starts enabled while seeking, previous and next start disabled.
     */
    @Parcelize
    data class Active(
        val album: Album,
        val currentTrack: Track,
        val currentLanguage: Language = Language.English,
        val currentTrackId: Int,
        val enablePlayPause: Boolean = true,
        val enableSeeking: Boolean = false,
        val enablePrevious: Boolean = false,
        val enableNext: Boolean = false,
        val duration: Long = C.TIME_UNSET,
        val currentPosition: Long = C.TIME_UNSET,
        val currentBufferedPosition: Long = C.TIME_UNSET,
        val scrubbing: Boolean = false,
    ) : PlayerState()
}
