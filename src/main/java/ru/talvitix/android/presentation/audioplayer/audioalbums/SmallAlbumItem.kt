/*
 * Parcelable album row holding only the album and its display language, without any playback
 * fields.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.settings.Language

@Parcelize
data class SmallAlbumItem(
    override val album: Album,
    override val currentLanguage: Language
) : AlbumItem
