/*
 * Parcelable row for an album with no playback state. It is bound by the not-playing delegate, and
 * albumCallback treats it as a different kind from playing rows.
 */
package ru.talvitix.android.presentation.meditations.albums.adapter

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.settings.Language

@Parcelize
data class NotPlayingMeditationAlbum(
    override val meditationAlbum: MeditationAlbum,
    override val currentLanguage: Language
) : MeditationAlbumItem
