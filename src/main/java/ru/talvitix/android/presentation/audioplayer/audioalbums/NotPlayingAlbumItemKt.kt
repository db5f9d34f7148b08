/*
 * Wraps a domain album as a not-playing list item, together with the language it displays in;
 * JvmName fixes the generated class name.
 */
@file:JvmName("NotPlayingAlbumItemKt")

package ru.talvitix.android.presentation.audioplayer.audioalbums

import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.settings.Language

fun Album.toNotPlayingItem(currentLanguage: Language) =
    NotPlayingAlbumItem(this, currentLanguage)
