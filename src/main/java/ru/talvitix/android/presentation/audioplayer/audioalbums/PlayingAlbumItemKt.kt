/*
 * Builds a playing row from an album and an active player state, copying the state's
 * enablePlayPause into the playing flag and its duration and current position unchanged.
 */
@file:JvmName("PlayingAlbumItemKt")

package ru.talvitix.android.presentation.audioplayer.audioalbums

import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.settings.Language

fun Album.toPlayingItem(playerState: PlayerState.Active, currentLanguage: Language): PlayingAlbumItem =
    PlayingAlbumItem(
        this,
        playerState.enablePlayPause,
        playerState.duration,
        playerState.currentPosition,
        currentLanguage
    )
