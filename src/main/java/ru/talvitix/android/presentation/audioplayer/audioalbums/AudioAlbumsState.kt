/*
 * Holds the album screen state as an Async list of AlbumItems, starting Uninitialized, parcelable
 * with the Async value written raw.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.domain.core.Async.Uninitialized
import ru.talvitix.android.presentation.core.State

@Parcelize
data class AudioAlbumsState(
    val albums: @RawValue Async<List<AlbumItem>> = Uninitialized,
) : State
