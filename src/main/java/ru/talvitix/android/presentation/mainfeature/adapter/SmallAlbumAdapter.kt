/*
 * Shows AlbumCell rows through an async diffing adapter, with a small album delegate and a shimmer
 * placeholder delegate. Each time the differ commits a list, the image file ids of its
 * SmallAlbumItem rows go to preloadImagesCallback.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumCell
import ru.talvitix.android.presentation.audioplayer.audioalbums.SmallAlbumItem

class SmallAlbumAdapter(
  albumClicked: (Int) -> Unit,
  preloadImagesCallback: (List<Long>) -> Unit
) : AsyncListDifferDelegationAdapter<AlbumCell>(
  albumCallback
) {

  init {
    delegatesManager.addDelegate(smallAlbumDelegate(albumClicked))
    delegatesManager.addDelegate(smallShimmerAlbumDelegate())

    // Shimmer rows are filtered out here, so an all-placeholder list reports an empty id list.
    differ.addListListener { _, currentList ->
      val images = currentList
        .filterIsInstance<SmallAlbumItem>()
        .map { it.album.imageFile.id }
      preloadImagesCallback(images)
    }
  }
}
