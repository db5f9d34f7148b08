/*
 * An adapter item for the album under playback, carrying playback progress alongside the album and
 * language that MeditationAlbumItem requires.
 */
package ru.talvitix.android.presentation.meditations.albums.adapter

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.settings.Language

@Parcelize
data class PlayingMeditationAlbum(
    override val meditationAlbum: MeditationAlbum,
    override val currentLanguage: Language,
    val playing: Boolean,
    val duration: Long,
    val currentPosition: Long
) : MeditationAlbumItem
