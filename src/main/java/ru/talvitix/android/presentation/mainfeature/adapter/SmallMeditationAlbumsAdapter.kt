/*
 * Shows meditation album cells through two delegates, one for loaded albums and one for shimmer
 * placeholders, and diffs lists with the shared item callback.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumCell
import ru.talvitix.android.presentation.meditations.albums.adapter.SmallMeditationAlbum

@Suppress("LeakingThis")
class SmallMeditationAlbumsAdapter(
    onAlbumClicked: (MeditationAlbumCell) -> Unit,
    preloadImagesCallback: (List<Long>) -> Unit,
) : AsyncListDifferDelegationAdapter<MeditationAlbumCell>(meditationAlbumCallback) {

    init {
        delegatesManager.addDelegate(smallMeditationAlbumDelegate(onAlbumClicked))
        delegatesManager.addDelegate(smallShimmerMeditationAlbumDelegate())

        // Runs after each committed list. Cells that are not SmallMeditationAlbum are skipped, so
        // a list without any passes an empty id list to the preload callback.
        differ.addListListener { _, currentList ->
            val imagesIds = currentList
                .filterIsInstance<SmallMeditationAlbum>()
                .map { it.meditationAlbum.album.imageFile.id }

            preloadImagesCallback(imagesIds)
        }
    }
}
