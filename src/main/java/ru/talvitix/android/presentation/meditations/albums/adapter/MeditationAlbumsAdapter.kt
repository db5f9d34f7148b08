/*
 * Shows album rows through an AsyncListDifferDelegationAdapter diffed by albumCallback; init
 * registers the not-playing and playing delegates and gives both the same two click callbacks.
 */
package ru.talvitix.android.presentation.meditations.albums.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class MeditationAlbumsAdapter(
    onAlbumClicked: (MeditationAlbumItem) -> Unit,
    playPauseClicked: (Int) -> Unit
) : AsyncListDifferDelegationAdapter<MeditationAlbumItem>(albumCallback) {

    init {
        delegatesManager.addDelegate(notPlayingAlbumDelegate(onAlbumClicked, playPauseClicked))
        delegatesManager.addDelegate(playingAlbumDelegate(onAlbumClicked, playPauseClicked))
    }
}
