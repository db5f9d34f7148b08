/*
 * An adapter item that holds only the album and current language, with Parcelable code generated
 * by @Parcelize and equality from the data class.
 */
package ru.talvitix.android.presentation.meditations.albums.adapter

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.settings.Language

@Parcelize
data class SmallMeditationAlbum(
    override val meditationAlbum: MeditationAlbum,
    override val currentLanguage: Language
) : MeditationAlbumItem
