/*
 * Contract for turning a track list, the player's state and a language into the display items
 * shown in the audio track list.
 */
package ru.talvitix.android.data.audiocommon

import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.presentation.audioplayer.audiotracks.TrackItem

interface TrackItemsConverter {

    fun convertToTrackItems(
        tracks: List<Track>,
        playerState: PlayerState,
        language: Language
    ): List<TrackItem>
}
