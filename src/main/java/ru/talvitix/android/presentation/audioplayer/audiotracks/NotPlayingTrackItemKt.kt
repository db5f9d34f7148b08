/*
 * Wraps a track and the current language into a not-playing list row.
 */
@file:JvmName("NotPlayingTrackItemKt")

package ru.talvitix.android.presentation.audioplayer.audiotracks

import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language

fun Track.toNotPlayingItem(
        currentLanguage: Language
) = NotPlayingTrackItem(this, currentLanguage)
