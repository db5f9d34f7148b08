/*
 * Supplies the diff rules and two view delegates for the small album list. The album delegate
 * binds the cover, the localized title and subtitle, and click handling, while the shimmer
 * delegate only inflates a placeholder.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.databinding.ItemSmallAlbumBinding
import ru.talvitix.android.databinding.ItemSmallAlbumShimmerBinding
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumCell
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumItem
import ru.talvitix.android.presentation.meditations.albums.adapter.ShimmerMeditationAlbumItem
import ru.talvitix.android.presentation.meditations.albums.adapter.SmallMeditationAlbum
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.toCurrentLocaleString

/**
 * Cells that are not MeditationAlbumItem never match any other cell, so the differ replaces them
 * rather than updating them in place.
 */
internal val meditationAlbumCallback = itemCallback<MeditationAlbumCell>(
    areItemsTheSame = { oldItem, newItem ->
        newItem is MeditationAlbumItem
                && oldItem is MeditationAlbumItem
                && newItem.meditationAlbum.album.id == oldItem.meditationAlbum.album.id
    },
    areContentsTheSame = { oldItem, newItem ->
        if (newItem is MeditationAlbumItem && oldItem is MeditationAlbumItem) {
            newItem.areContentsTheSame(oldItem)
        } else {
            false
        }
    }
)

/**
 * Relies on SmallMeditationAlbum equality, so any differing field triggers a rebind; other
 * MeditationAlbumItem subtypes never compare equal, even to themselves.
 */
private fun MeditationAlbumItem.areContentsTheSame(other: MeditationAlbumItem) =
    when {
        this is SmallMeditationAlbum && other is SmallMeditationAlbum -> this == other
        else -> false
    }

internal fun smallMeditationAlbumDelegate(
    clickMeditationCategory: (MeditationAlbumCell) -> Unit
) = adapterDelegateViewBinding<MeditationAlbumItem, MeditationAlbumCell, ItemSmallAlbumBinding>(
    { layoutInflater, root -> ItemSmallAlbumBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        val album = item.meditationAlbum.album
        binding.run {

            // DATA caching keeps the downloaded source bytes on disk; the target built by
            // smallAlbumPostLoading hides the shimmer in both of its callbacks.
            Glide.with(itemView.context)
                .load(storageFileUrl(album.imageFile.id))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(this.smallAlbumPostLoading())

            binding.title.setText(
                album.name.toCurrentLocaleString(
                    item.currentLanguage
                )
            )

            // A missing short description clears the subtitle instead of leaving the text from a
            // recycled view.
            binding.subtitle.newText = album.shortDescription?.toCurrentLocaleString(item.currentLanguage) ?: ""
        }
    }
    // Set once per view holder rather than in bind; item is read at click time, so it refers to
    // the cell currently bound.
    binding.root.setThrottledClickListener {
        clickMeditationCategory(item)
    }
}

/**
 * Matches by a runtime type check rather than the generic parameter, and binds nothing because the
 * placeholder layout carries no data.
 */
internal fun smallShimmerMeditationAlbumDelegate() =
    adapterDelegateViewBinding<MeditationAlbumCell, MeditationAlbumCell, ItemSmallAlbumShimmerBinding>(
        { layoutInflater, parent ->
            ItemSmallAlbumShimmerBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ -> item is ShimmerMeditationAlbumItem }
    ) { //Do nothing
    }
