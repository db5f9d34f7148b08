/*
 * Supplies the diff callback and the two delegates used by SmallAlbumAdapter. Real album rows
 * match by album id. Shimmer rows never match any row, so they are removed and reinserted rather
 * than updated. The small delegate shows a cached cover from storage, a localized name and a
 * pluralized track count, and reports clicks by position. The shimmer delegate only inflates its
 * placeholder layout.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemSmallAlbumBinding
import ru.talvitix.android.databinding.ItemSmallAlbumShimmerBinding
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumCell
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumItem
import ru.talvitix.android.presentation.audioplayer.audioalbums.NotPlayingAlbumItem
import ru.talvitix.android.presentation.audioplayer.audioalbums.PlayingAlbumItem
import ru.talvitix.android.presentation.audioplayer.audioalbums.ShimmerAlbumItem
import ru.talvitix.android.presentation.audioplayer.audioalbums.SmallAlbumItem
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.toCurrentLocaleString

/**
 * For two PlayingAlbumItem entries that differ only in currentPosition, contents differ and the
 * payload is the new position. For any other change the payload is null, which asks for a full
 * rebind.
 */
val albumCallback = itemCallback<AlbumCell>(
  areItemsTheSame = { oldItem, newItem ->
    newItem is AlbumItem && oldItem is AlbumItem && newItem.album.id == oldItem.album.id
  },
  areContentsTheSame = { oldItem, newItem ->
    if (newItem is AlbumItem && oldItem is AlbumItem) {
      // Two NotPlaying items are always equal whatever their other fields hold. A switch between
      // Playing and NotPlaying falls to else and forces a rebind.
      when {
        newItem is NotPlayingAlbumItem && oldItem is NotPlayingAlbumItem -> true
        newItem is PlayingAlbumItem && oldItem is PlayingAlbumItem ->
          newItem.playing == oldItem.playing &&
            newItem.currentPosition == oldItem.currentPosition &&
            newItem.duration == oldItem.duration
        else -> false
      }
    } else false
  },
  getChangePayload = { _, newItem ->
    (newItem as? PlayingAlbumItem)?.currentPosition
  }
)

fun smallAlbumDelegate(
  clickAlbum: (Int) -> Unit
) = adapterDelegateViewBinding<SmallAlbumItem, AlbumCell, ItemSmallAlbumBinding>(
  viewBinding = { layoutInflater, root ->
    ItemSmallAlbumBinding.inflate(layoutInflater, root, false)
  },
  on = { item, _, _ ->
    item is SmallAlbumItem
  },
  block = {
    itemView.setThrottledClickListener {
      // The callback receives the adapter position, not the album, and only when doIfPositionValid
      // runs the block.
      doIfPositionValid {
        clickAlbum(it)
      }
    }

    bind {
      // DATA caches the downloaded source file, so later loads of the same file id can be served
      // from disk.
      Glide.with(itemView.context)
        .load(storageFileUrl(item.album.imageFile.id))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(binding.smallAlbumPostLoading())

      binding.title.newText = item.album.name.toCurrentLocaleString(item.currentLanguage)

      // trackCount both selects the plural form and fills the number, so counts of 1 and 5 can use
      // different wording.
      binding.subtitle.newText = itemView.context.resources.getQuantityString(
          R.plurals.album_track_count,
          item.album.trackCount,
          item.album.trackCount
        )
    }
  }
)

/**
 * The block is empty because the placeholder binds no item data.
 */
fun smallShimmerAlbumDelegate() =
  adapterDelegateViewBinding<ShimmerAlbumItem, AlbumCell, ItemSmallAlbumShimmerBinding>(
    viewBinding = { layoutInflater, root ->
      ItemSmallAlbumShimmerBinding.inflate(layoutInflater, root, false)
    },
    on = { item, _, _ ->
      item is ShimmerAlbumItem
    },
    block = {}
  )
