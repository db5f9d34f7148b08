/*
 * Builds a playing row from a track and the active player state; playing comes from
 * enablePlayPause, duration from the track itself, and position from the player.
 */
@file:JvmName("PlayingTrackItemKt")

package ru.talvitix.android.presentation.audioplayer.audiotracks

import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language

fun Track.toPlayingItem(playerState: PlayerState.Active, currentLanguage: Language) = PlayingTrackItem(
        this,
        currentLanguage,
        playerState.enablePlayPause,
        duration,
        playerState.currentPosition
)
