/*
 * Shows album cells in a RecyclerView adapter that diffs each submitted list in the background and
 * renders not-playing and playing albums through two delegates inflating the same item layout.
 * Identity is the album id, while content equality covers language and, for playing rows, play
 * flag, position and duration, so playback updates rebind only the affected row. Both delegates
 * fill the text from the item's language and load the cover with Glide.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumCell
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemAudioAlbumBinding
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumItem
import ru.talvitix.android.presentation.audioplayer.audioalbums.NotPlayingAlbumItem
import ru.talvitix.android.presentation.audioplayer.audioalbums.PlayingAlbumItem
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.imageViewTarget
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.toCurrentLocaleString

/**
 * Click handlers go to the delegates unchanged, and only the playing delegate also gets the
 * track-state handler for its embedded player controls.
 */
class AlbumAdapter(
    albumClicked: (albumId: Int) -> Unit,
    trackStateClicked: (albumId: Int) -> Unit,
    listChanged: () -> Unit
) : AsyncListDifferDelegationAdapter<AlbumCell>(albumCallback) {

    init {
        delegatesManager.apply {
            addDelegate(notPlayingAlbumDelegate(albumClicked = albumClicked))
            addDelegate(playingAlbumDelegate(albumClicked = albumClicked, trackStateClicked = trackStateClicked))
        }
        // Runs after the differ applies each submitted list, so callers can react once the new
        // contents are in place.
        differ.addListListener { _, _ ->
            listChanged()
        }
    }
}

/**
 * A label equal to this text in any letter case, for example NULL, is hidden just like a null or
 * blank label.
 */
private const val EMPTY_ITEM_LABEL = "null"

/**
 * The first lambda decides identity: only two AlbumItems with the same album id match, so a cell
 * that is not an AlbumItem, such as ShimmerAlbumItem, never matches and is removed and inserted
 * rather than updated.
 */
internal val albumCallback = itemCallback<AlbumCell>(
    { oldItem, newItem ->
        newItem is AlbumItem && oldItem is AlbumItem && newItem.album.id == oldItem.album.id
    },
    { oldItem, newItem ->
        if (newItem is AlbumItem && oldItem is AlbumItem) {
            areContentsTheSame(newItem, oldItem)
        } else {
            false
        }
    }
)

private fun areContentsTheSame(
    newItem: AlbumItem,
    oldItem: AlbumItem
) = when {
    // Playback state and language are compared, so two not-playing items with the same id count as
    // equal unless the language changed.
    newItem is NotPlayingAlbumItem && oldItem is NotPlayingAlbumItem -> newItem.currentLanguage == oldItem.currentLanguage
    // Each position tick changes currentPosition, so moving from 1000 to 2000 on the same album
    // yields a content change and rebinds that row; a row switching between playing and
    // not-playing falls to else and is rebound too.
    newItem is PlayingAlbumItem && oldItem is PlayingAlbumItem ->
        newItem.playing == oldItem.playing &&
            newItem.currentPosition == oldItem.currentPosition &&
            newItem.duration == oldItem.duration &&
            newItem.currentLanguage == oldItem.currentLanguage
    else -> false
}

internal fun notPlayingAlbumDelegate(
    albumClicked: (position: Int) -> Unit
) = adapterDelegateViewBinding<NotPlayingAlbumItem, AlbumCell, ItemAudioAlbumBinding>(
    viewBinding = { layoutInflater, root -> ItemAudioAlbumBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotPlayingAlbumItem },
    block = {

        itemView.setOnClickListener { doIfPositionValid(albumClicked) }

        bind {

            val album = item.album
            val currentLanguage = item.currentLanguage

            with(binding) {

                name.newText = album.name.toCurrentLocaleString(currentLanguage)
                // The track count serves as both the plural quantity and the format argument, so a
                // count of 1 picks the one form and inserts 1.
                tracksCount.newText = context.resources.getQuantityString(R.plurals.album_track_count, album.trackCount, album.trackCount)

                val description: String? = album.shortDescription?.toCurrentLocaleString(currentLanguage)
                // Description text is written only when present; when it is absent, the bullet and
                // text are hidden, so text from an earlier bind stays out of view.
                bullet.isVisible = description != null
                shortDescription.isVisible = description != null
                description?.let {
                    shortDescription.newText = it
                }

                // Not-playing rows keep the playback controls hidden.
                trackState.root.isVisible = false

                val albumLabel: String? = album.label?.toCurrentLocaleString(currentLanguage)
                // Shown only for a non-blank label other than the null text; the text is still
                // set, to empty when the label is null.
                label.isVisible = !albumLabel.isNullOrBlank() && !albumLabel.equals(EMPTY_ITEM_LABEL, ignoreCase = true)
                label.newText = albumLabel ?: ""

                // The cover URL comes from the image file id, and audioAlbumPostLoading ends the
                // shimmer whether or not the image arrives.
                Glide.with(context)
                    .load(storageFileUrl(album.imageFile.id))
                    .into(audioAlbumPostLoading())
            }
        }
    }
)

internal fun playingAlbumDelegate(
    albumClicked: (position: Int) -> Unit,
    trackStateClicked: (position: Int) -> Unit
) = adapterDelegateViewBinding<PlayingAlbumItem, AlbumCell, ItemAudioAlbumBinding>(
    viewBinding = { layoutInflater, root -> ItemAudioAlbumBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is PlayingAlbumItem },
    block = {

        itemView.setThrottledClickListener { doIfPositionValid(albumClicked) }
        binding.trackState.root.setOnClickListener { doIfPositionValid(trackStateClicked) }

        bind {

            val album = item.album
            val currentLanguage = item.currentLanguage

            with(binding) {

                name.newText = album.name.toCurrentLocaleString(currentLanguage)
                tracksCount.newText = context.resources.getQuantityString(R.plurals.album_track_count, album.trackCount, album.trackCount)

                val description: String? = album.shortDescription?.toCurrentLocaleString(currentLanguage)
                bullet.isVisible = description != null
                shortDescription.isVisible = description != null
                description?.let {
                    shortDescription.newText = it
                }

                with(trackState) {
                    root.isVisible = true
                    // Position becomes a Float progress and duration an Int max, so a position of
                    // 30000 with a duration of 180000 fills one sixth of the bar.
                    progress.progress = item.currentPosition.toFloat()
                    progress.max = item.duration.toInt()
                    AudioPlayerDelegateUi.updatePlayPauseIcon(playPause, item.playing)
                }

                val albumLabel: String? = album.label?.toCurrentLocaleString(currentLanguage)
                label.isVisible = !albumLabel.isNullOrBlank() && !albumLabel.equals(EMPTY_ITEM_LABEL, ignoreCase = true)
                label.newText = albumLabel ?: ""

                Glide.with(context)
                    .load(storageFileUrl(album.imageFile.id))
                    .into(audioAlbumPostLoading())
            }
        }
    }
)

/**
 * The first callback only hides and stops the shimmer, while the second also puts the ic_noimage
 * drawable on the cover, so the shimmer stops in both cases.
 */
private fun ItemAudioAlbumBinding.audioAlbumPostLoading() = imageViewTarget(
    cover,
    {
        includePlaceholderAlbumShimmer.root.isVisible = false
        includePlaceholderAlbumShimmer.root.stopShimmer()
    },
    {
        cover.setImageResource(R.drawable.ic_noimage)
        includePlaceholderAlbumShimmer.root.isVisible = false
        includePlaceholderAlbumShimmer.root.stopShimmer()
    }
)
