/*
 * Parcelable arguments for opening the tracks screen, either with a full AlbumItem already at hand
 * or with only an album id; both variants carry fromPlayer and reach the fragment through
 * withInitialArguments.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumItem

sealed class AudioTracksScreenParams: Parcelable {

    @Parcelize
    data class AudioTracksScreenParamsWithAlbum(
        val item: AlbumItem,
        val fromPlayer: Boolean
    ): AudioTracksScreenParams()

    @Parcelize
    data class AudioTracksScreenParamsWithId(
        val albumId: Long,
        val fromPlayer: Boolean
    ): AudioTracksScreenParams()
}
