/*
 * A parcelable list item that pairs an album with its display language, built for albums the
 * player isn't on.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.settings.Language

@Parcelize
data class NotPlayingAlbumItem(
    override val album: Album,
    override val currentLanguage: Language
) : AlbumItem
