/*
 * Wraps an album together with the current language into a NotPlayingMeditationAlbum; JvmName sets
 * the Java facade class name.
 */
@file:JvmName("NotPlayingMeditationAlbumKt")

package ru.talvitix.android.presentation.meditations.albums.adapter

import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.settings.Language

fun MeditationAlbum.toNotPlayingMeditationAlbum(language: Language) = NotPlayingMeditationAlbum(this, language)
