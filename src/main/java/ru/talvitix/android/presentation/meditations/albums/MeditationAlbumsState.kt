/*
 * Holds the three screen states that MeditationAlbumsFragment renders: Idle carries album items,
 * and an empty list shows the no-meditations group. Loading shows progress, and Error wraps an
 * Async.Fail whose title, description and drawable fill the failure panel.
 */
package ru.talvitix.android.presentation.meditations.albums

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumItem

sealed class MeditationAlbumsState : State {

    @Parcelize
    data class Idle(val meditationAlbums: List<MeditationAlbumItem>) : MeditationAlbumsState()

    @Parcelize
    object Loading : MeditationAlbumsState()

    @Parcelize
    data class Error(val fail: @RawValue Async.Fail) : MeditationAlbumsState()

}
