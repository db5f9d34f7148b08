package ru.talvitix.android.presentation.audioplayer.audioalbums.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumCell

class AlbumAdapter(
    albumClicked: (albumId: Int) -> Unit,
    trackStateClicked: (albumId: Int) -> Unit,
    listChanged: () -> Unit
) : AsyncListDifferDelegationAdapter<AlbumCell>(albumCallback) {

    init {
        delegatesManager.apply {
            addDelegate(notPlayingAlbumDelegate(albumClicked = albumClicked))
            // Only the playing delegate receives trackStateClicked.
            addDelegate(playingAlbumDelegate(albumClicked = albumClicked, trackStateClicked = trackStateClicked))
        }
        // Runs after each async diff is committed, so listChanged sees the new list, not the
        // submitted one.
        differ.addListListener { _, _ ->
            listChanged()
        }
    }
}
