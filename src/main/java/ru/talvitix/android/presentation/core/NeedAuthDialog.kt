/*
 * Event carrying an AlbumSection from the domain audio player package.
 */
package ru.talvitix.android.presentation.core

import ru.talvitix.android.domain.audioplayer.AlbumSection

data class NeedAuthDialog(val section: AlbumSection) : Event
