/*
 * Declares a parcelable album list entry that carries an album together with the language it is
 * shown in.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

import android.os.Parcelable
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.settings.Language

interface AlbumItem : AlbumCell, Parcelable {
    val album: Album
    val currentLanguage: Language
}
