/*
 * Maps each track to a list item and marks at most one of them as playing: the track whose list
 * position equals the player's current track index and whose album matches the active album.
 */
package ru.talvitix.android.data.audiocommon

import javax.inject.Inject
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.presentation.audioplayer.audiotracks.TrackItem
import ru.talvitix.android.presentation.audioplayer.audiotracks.toNotPlayingItem
import ru.talvitix.android.presentation.audioplayer.audiotracks.toPlayingItem

class TrackItemsConverterImpl @Inject constructor() : TrackItemsConverter {

    override fun convertToTrackItems(
        tracks: List<Track>,
        playerState: PlayerState,
        language: Language
    ): List<TrackItem> = when (playerState) {
        is PlayerState.Inactive -> tracks.map { it.toNotPlayingItem(language) }
        is PlayerState.Active -> tracks.mapIndexed { index, track ->
            if (index == playerState.currentTrackId && track.album.id == playerState.album.id) {
                // Example: with Active, currentTrackId 2 and album id 7, only the track at index 2
                // is marked playing, and only if its album id is 7. Every other track, and every
                // track when Inactive, becomes a not-playing item.
                track.toPlayingItem(playerState, language)
            } else {
                track.toNotPlayingItem(language)
            }
        }
    }
}
