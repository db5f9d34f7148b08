/*
 * Shows a list of track cells in three forms: an idle track row, a playing row with progress, and
 * a shimmer placeholder. The adapter registers one delegate per form, diffs new lists in the
 * background through trackCallback, and calls listChanged once each new list is committed. Taps on
 * a row and on its play/pause control go through doIfPositionValid to the two constructor
 * callbacks. Both track delegates share one layout and one cover-loading target, which removes the
 * shimmer placeholder when Glide finishes.
 */
package ru.talvitix.android.presentation.audiocommon.adapter

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.R
import ru.talvitix.android.presentation.audioplayer.audiotracks.TrackCell
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.recyclerview.widget.DiffUtil
import ru.talvitix.android.databinding.ItemAudioTrackBinding
import ru.talvitix.android.databinding.ItemAudioTrackPlaceholderBinding
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.audioplayer.audiotracks.NotPlayingTrackItem
import ru.talvitix.android.presentation.audioplayer.audiotracks.PlayingTrackItem
import ru.talvitix.android.presentation.audioplayer.audiotracks.ShimmerTrackCell
import ru.talvitix.android.presentation.audioplayer.audiotracks.TrackItem
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.getTimeString
import ru.talvitix.android.util.ext.imageViewTarget
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.toCurrentLocaleString

class TrackAdapter(
    trackClicked: (trackIndex: Int) -> Unit,
    playPauseClicked: (trackIndex: Int) -> Unit,
    listChanged: () -> Unit
) : AsyncListDifferDelegationAdapter<TrackCell>(trackCallback) {

    init {
        // Each delegate matches only its own cell class, so every cell has exactly one matching
        // delegate.
        delegatesManager.addDelegate(notPlayingTrackDelegate(trackClicked, playPauseClicked))
        delegatesManager.addDelegate(playingTrackDelegate(trackClicked, playPauseClicked))
        delegatesManager.addDelegate(shimmerTrackDelegate())
        // The differ calls this listener only after a diffed list becomes current, so listChanged
        // sees the new contents.
        differ.addListListener { _, _ -> listChanged() }
    }

    companion object {

        /**
         * Uses divider_track_list when the resource resolves; if it is null, DividerItemDecoration
         * keeps its default divider.
         */
        fun tracksItemDecoration(context: Context) = DividerItemDecoration(
            context, DividerItemDecoration.VERTICAL
        ).apply {
            ResourcesCompat
                .getDrawable(
                    context.resources, R.drawable.divider_track_list, null
                )?.let { drawable ->
                    setDrawable(drawable)
                }
        }
    }
}

/**
 * Only TrackItem cells that share a track id count as the same item, so swapping shimmer cells for
 * tracks is handled as removals and inserts. A track switching between idle and playing is the
 * same item with changed contents.
 */
val trackCallback: DiffUtil.ItemCallback<TrackCell> = itemCallback<TrackCell>(
    areItemsTheSame = { oldItem, newItem ->
        oldItem is TrackItem && newItem is TrackItem && newItem.track.id == oldItem.track.id
    },
    areContentsTheSame = { oldItem, newItem ->
        if (oldItem is TrackItem && newItem is TrackItem)
            oldItem.areContentsTheSame(newItem) else false
    },
)

/**
 * Listeners are attached once when the holder is created rather than in bind, so they carry no
 * item state and pass their index through doIfPositionValid.
 */
fun notPlayingTrackDelegate(
    trackClicked: (Int) -> Unit,
    playPauseClicked: (Int) -> Unit
): AdapterDelegate<List<TrackCell>> =
    adapterDelegateViewBinding<NotPlayingTrackItem, TrackCell, ItemAudioTrackBinding>(
        { inflater, root -> ItemAudioTrackBinding.inflate(inflater, root, false) },
        { item, _, _ -> item is NotPlayingTrackItem },
        { LayoutInflater.from(it.context) },
        {
            // Taps on the whole row are throttled, while the play/pause control uses a plain
            // listener.
            itemView.setThrottledClickListener { doIfPositionValid(trackClicked) }
            binding.trackState.root.setOnClickListener { doIfPositionValid(playPauseClicked) }

            bind {
                val track = item.track

                with(binding) {
                    name.newText = track.title.toCurrentLocaleString(item.currentLanguage)
                    duration.newText = context.getTimeString(track.duration)

                    with(trackState) {
                        // INVISIBLE rather than GONE keeps the progress view's space, so idle and
                        // playing rows lay out alike.
                        progress.isInvisible = true
                        AudioPlayerDelegateUi.updatePlayPauseIcon(playPause, false)
                    }

                    // The cover is reloaded on every bind, and postCoverLoading clears the
                    // placeholder whether the load succeeds or fails.
                    Glide.with(context).load(storageFileUrl(track.imageIcon.id))
                        .into(postCoverLoading())
                }
            }
        }
    )

fun playingTrackDelegate(
    trackClicked: (Int) -> Unit,
    playPauseClicked: (Int) -> Unit
): AdapterDelegate<List<TrackCell>> =
    adapterDelegateViewBinding<PlayingTrackItem, TrackCell, ItemAudioTrackBinding>(
        { inflater, root -> ItemAudioTrackBinding.inflate(inflater, root, false) },
        { item, _, _ -> item is PlayingTrackItem },
        { LayoutInflater.from(it.context) },
        {
            itemView.setThrottledClickListener { doIfPositionValid(trackClicked) }
            binding.trackState.root.setOnClickListener { doIfPositionValid(playPauseClicked) }

            bind {
                val track = item.track
                with(binding) {
                    name.newText = track.title.toCurrentLocaleString(item.currentLanguage)
                    duration.newText = context.getTimeString(track.duration)

                    with(trackState) {
                        progress.isVisible = true
                        // the player reports an unknown position as this value
                        if (item.currentPosition == -9223372036854775807L) {
                            // A position of that kind shows as an empty bar.
                            trackState.progress.setProgress(0f)
                        } else {
                            trackState.progress.setProgress(item.currentPosition.toFloat())
                        }
                        trackState.progress.setMax(item.duration.toInt())

                        // Only the playing delegate passes item.playing, so a paused but current
                        // track shows the play icon while keeping its progress.
                        AudioPlayerDelegateUi.updatePlayPauseIcon(playPause, item.playing)
                    }

                    Glide.with(context).load(storageFileUrl(track.imageIcon.id))
                        .into(postCoverLoading())
                }
            }
        }
    )

/**
 * Idle items compare equal whenever both are NotPlayingTrackItem, so changes to their other fields
 * do not trigger a rebind. Playing items also compare playing, currentPosition and duration, so
 * each position update rebinds that row. Any other TrackItem type never matches.
 */
fun TrackItem.areContentsTheSame(other: TrackItem): Boolean =
    when (this) {
        is NotPlayingTrackItem -> other is NotPlayingTrackItem

        is PlayingTrackItem -> other is PlayingTrackItem && playing == other.playing &&
            currentPosition == other.currentPosition && duration == other.duration

        else -> false
    }

/**
 * On success the image is already set and only the shimmer overlay is hidden and stopped. On
 * failure ic_noimage is shown first, then the overlay is hidden.
 */
private fun ItemAudioTrackBinding.postCoverLoading(): ImageViewTarget<Drawable> =
    imageViewTarget(
    cover,
        resourceReady = {
            coverPlaceholder.isVisible = false
            coverPlaceholder.stopShimmer()
        },
        loadFailed = {
            cover.setImageResource(R.drawable.ic_noimage)
            coverPlaceholder.isVisible = false
            coverPlaceholder.stopShimmer()
        }
    )

/**
 * The placeholder row has no listeners or bind step, so it always shows its layout as inflated.
 */
fun shimmerTrackDelegate(): AdapterDelegate<List<TrackCell>> =
    adapterDelegateViewBinding<ShimmerTrackCell, TrackCell, ItemAudioTrackPlaceholderBinding>(
        { inflater, root -> ItemAudioTrackPlaceholderBinding.inflate(inflater, root, false) },
        { item, _, _ -> item is ShimmerTrackCell },
        { LayoutInflater.from(it.context) },
        {
            // the placeholder has nothing to bind
        }
    )
