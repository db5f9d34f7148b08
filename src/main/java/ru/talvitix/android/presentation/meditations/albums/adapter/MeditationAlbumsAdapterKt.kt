/*
 * Holds the diff callback and the two row delegates that MeditationAlbumsAdapter registers. A row
 * is either a NotPlayingMeditationAlbum or a PlayingMeditationAlbum, and each delegate's type
 * check picks which one binds it. Both delegates inflate ItemMeditationAlbumBinding and fill in
 * the title, subtitle and cover, but only the playing delegate also shows progress and the
 * play/pause icon. The diff callback matches rows by album id and then compares what they show, so
 * a change of playing state or position rebinds the row. Covers load through postCoverLoading,
 * which ends the shimmer placeholder on both of its callbacks.
 */
package ru.talvitix.android.presentation.meditations.albums.adapter

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemMeditationAlbumBinding
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.imageViewTarget
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.toCurrentLocaleString

/**
 * Rows count as the same item when their album ids match, even if one is playing and the other is
 * not. areContentsTheSame then reports a kind switch as a change, so the row is rebound by the
 * delegate for its new kind.
 */
internal val albumCallback = itemCallback<MeditationAlbumItem>({ old, new ->
    new.meditationAlbum.album.id == old.meditationAlbum.album.id
}, { old, new -> new areContentsTheSame old })

/**
 * Rows of the same kind count as equal in content when their shown title and subtitle match.
 * Playing rows also compare playing state, position and duration.
 */
private infix fun MeditationAlbumItem.areContentsTheSame(other: MeditationAlbumItem): Boolean {
    // Comparing through toCurrentLocaleString compares the rendered text, so a change of language
    // counts as a change of content. Two null short descriptions count as equal.
    val sameText = meditationAlbum.album.name.toCurrentLocaleString(currentLanguage) ==
            other.meditationAlbum.album.name.toCurrentLocaleString(other.currentLanguage)
            && meditationAlbum.album.shortDescription?.toCurrentLocaleString(currentLanguage) ==
            other.meditationAlbum.album.shortDescription?.toCurrentLocaleString(other.currentLanguage)
    // Rows of different kinds are never equal in content, even when their text matches.
    return sameText && ((this is NotPlayingMeditationAlbum && other is NotPlayingMeditationAlbum) ||
            (this is PlayingMeditationAlbum && other is PlayingMeditationAlbum && playing == other.playing
                    && currentPosition == other.currentPosition && duration == other.duration))
}

/**
 * Selected for NotPlayingMeditationAlbum items. The binding is inflated with attachToRoot false,
 * so RecyclerView attaches the view itself.
 */
internal fun notPlayingAlbumDelegate(albumClicked: (MeditationAlbumItem) -> Unit, playPauseClicked: (Int) -> Unit) =
    adapterDelegateViewBinding<NotPlayingMeditationAlbum, MeditationAlbumItem, ItemMeditationAlbumBinding>(
        { inflater, parent -> ItemMeditationAlbumBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is NotPlayingMeditationAlbum }
    ) {
        // Listeners are set once per created holder and read item when clicked, so they act on
        // whatever row is bound at that moment.
        itemView.setThrottledClickListener {
            doIfPositionValid { albumClicked(item) }
        }
        // The Int that doIfPositionValid hands to its block is forwarded to playPauseClicked.
        binding.meditationTrackState.root.setOnClickListener {
            doIfPositionValid { playPauseClicked(it) }
        }

        bind {
            val album = item.meditationAlbum.album

            binding.meditationTitle.newText = album.name toCurrentLocaleString item.currentLanguage
            binding.subtitle
                .newText = (album.shortDescription?.toCurrentLocaleString(item.currentLanguage)) ?: ""

            // The cover is requested again on every bind, keyed by the album image file id.
            Glide.with(context)
                .load(storageFileUrl(album.imageFile.id))
                .into(postCoverLoading(binding))
        }
    }

/**
 * Selected for PlayingMeditationAlbum items. It uses the same layout as the not-playing delegate
 * and adds playback state to it.
 */
internal fun playingAlbumDelegate(albumClicked: (MeditationAlbumItem) -> Unit, playPauseClicked: (Int) -> Unit) =
    adapterDelegateViewBinding<PlayingMeditationAlbum, MeditationAlbumItem, ItemMeditationAlbumBinding>(
        { inflater, parent -> ItemMeditationAlbumBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is PlayingMeditationAlbum }
    ) {
        itemView.setThrottledClickListener {
            albumClicked(item)
        }
        binding.meditationTrackState.root.setOnClickListener {
            doIfPositionValid { playPauseClicked(it) }
        }

        bind {
            val album = item.meditationAlbum.album

            binding.meditationTitle.newText = album.name toCurrentLocaleString item.currentLanguage
            binding.subtitle
                .newText = (album.shortDescription?.toCurrentLocaleString(item.currentLanguage)) ?: ""

            // Progress is shown and set on every bind, so position updates arriving through the
            // differ move the indicator.
            with(binding.meditationTrackState) {
                progress.isVisible = true
                progress.run {
                    // -9223372036854775807 marks an unset playback position
                    progress =
                        if (item.currentPosition == -9223372036854775807L) 0f else item.currentPosition.toFloat()
                    // The maximum comes from the item duration, so progress and max share the
                    // units of currentPosition and duration.
                    max = item.duration.toInt()
                }
                // The icon follows the item's playing flag, so it changes when a diff rebinds the
                // row.
                AudioPlayerDelegateUi.updatePlayPauseIcon(playPause, item.playing)
            }

            Glide.with(context)
                .load(storageFileUrl(item.meditationAlbum.album.imageFile.id))
                .into(postCoverLoading(binding))
        }
    }

/**
 * Both callbacks hide and stop the shimmer, so the placeholder never stays on screen after the
 * load ends.
 */
private fun postCoverLoading(binding: ItemMeditationAlbumBinding): ImageViewTarget<Drawable> =
    imageViewTarget(binding.meditationCover,
        {
            binding.shimmerContainer.isVisible = false
            binding.shimmerContainer.stopShimmer()
        },
        {
            // Only this callback puts ic_noimage into the cover, as the fallback image.
            binding.meditationCover.setImageResource(R.drawable.ic_noimage)
            binding.shimmerContainer.isVisible = false
            binding.shimmerContainer.stopShimmer()
        }
    )
