package ru.talvitix.android.presentation.audiocommon.adapter

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.R
import ru.talvitix.android.presentation.audioplayer.audiotracks.TrackCell

class TrackAdapter(
    trackClicked: (trackIndex: Int) -> Unit,
    playPauseClicked: (trackIndex: Int) -> Unit,
    listChanged: () -> Unit
) : AsyncListDifferDelegationAdapter<TrackCell>(trackCallback) {

    init {
        delegatesManager.addDelegate(notPlayingTrackDelegate(trackClicked, playPauseClicked))
        delegatesManager.addDelegate(playingTrackDelegate(trackClicked, playPauseClicked))
        delegatesManager.addDelegate(shimmerTrackDelegate())
        // listChanged runs each time the differ commits a new list. Both list arguments are
        // ignored.
        differ.addListListener { _, _ -> listChanged() }
    }

    companion object {

        /**
         * If the drawable resource resolves to null, the decoration keeps its default divider
         * instead of divider_track_list.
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
