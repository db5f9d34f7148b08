/*
 * Common shape of track rows: a track paired with the current language.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language

interface TrackItem : TrackCell {
    val track: Track
    val currentLanguage: Language
}
