/*
 * Parcelable screen arguments that identify the album to open, either by its id alone or with an
 * already loaded album item.
 */
package ru.talvitix.android.presentation.meditations.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumItem

/**
 * Being sealed, it makes every `when` over these arguments handle both ways of opening the screen.
 */
sealed class MeditationTracksScreenParams : Parcelable {

    @Parcelize
    data class MeditationTracksScreenParamsWithId(val albumId: Long) : MeditationTracksScreenParams()

    @Parcelize
    data class MeditationTracksScreenParamsWithAlbum(val albumItem: MeditationAlbumItem) : MeditationTracksScreenParams()

}
