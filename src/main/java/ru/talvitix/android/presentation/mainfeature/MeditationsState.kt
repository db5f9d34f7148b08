/*
 * Parcelable UI state for the meditation albums list: a loading variant that holds placeholder
 * shimmer items, or an idle variant that holds the loaded album items.
 */
package ru.talvitix.android.presentation.mainfeature

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumItem
import ru.talvitix.android.presentation.meditations.albums.adapter.ShimmerMeditationAlbumItem

interface MeditationsState : Parcelable {
    @Parcelize
    class Loading(val shimmerItems: List<ShimmerMeditationAlbumItem>) : MeditationsState {
        companion object {
            fun create(shimmersCount: Int): Loading {
                // Builds one fresh placeholder per count, so 3 gives three items and 0 gives an
                // empty list.
                return Loading(List(shimmersCount) { ShimmerMeditationAlbumItem() })
            }
        }
    }
    @Parcelize
    data class Idle(val meditationAlbums: List<MeditationAlbumItem>) : MeditationsState
}
