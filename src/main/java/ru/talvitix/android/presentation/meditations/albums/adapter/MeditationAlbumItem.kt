/*
 * Common contract of an album row: the album, the language its text is shown in, and Parcelable
 * support.
 */
package ru.talvitix.android.presentation.meditations.albums.adapter

import android.os.Parcelable
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.settings.Language

interface MeditationAlbumItem : MeditationAlbumCell, Parcelable {
    val meditationAlbum: MeditationAlbum
    val currentLanguage: Language
}
