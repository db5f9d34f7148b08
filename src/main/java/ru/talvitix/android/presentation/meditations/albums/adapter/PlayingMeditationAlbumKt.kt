/*
 * Builds the playing adapter item from an active player state. Duration and position are copied as
 * they are, while the playing flag is taken from enablePlayPause.
 */
@file:JvmName("PlayingMeditationAlbumKt")

package ru.talvitix.android.presentation.meditations.albums.adapter

import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.settings.Language

fun MeditationAlbum.toPlayingItem(playerState: PlayerState.Active, currentLanguage: Language): PlayingMeditationAlbum =
    PlayingMeditationAlbum(this, currentLanguage, playerState.enablePlayPause, playerState.duration, playerState.currentPosition)
