/*
 * Parcelable album row built from an active player state, carrying the play flag, duration and
 * position along with the album and language.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.settings.Language

@Parcelize
data class PlayingAlbumItem(
    override val album: Album,
    val playing: Boolean,
    val duration: Long,
    val currentPosition: Long,
    override val currentLanguage: Language
) : AlbumItem
