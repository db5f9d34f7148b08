/*
 * Displays selectable track covers in a RecyclerView list, showing a chosen marker and a cover
 * image for each TrackItem. ListAdapter diffs submitted lists with TrackDiffUtil, creates holders
 * from the item_track_cover layout, and passes each holder its item plus a stacking level derived
 * from its position. The holder resolves the cover image by drawable name at bind time.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.R
import ru.talvitix.android.presentation.smartclock.model.TrackItem

class TrackSelectionAdapter :
    ListAdapter<TrackItem, TrackSelectionAdapter.TrackSelectionViewHolder>(TrackDiffUtil) {

    class TrackSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val trackCover: ImageView = view.findViewById(R.id.track_cover_image)
        private val isChosenText: TextView = view.findViewById(R.id.is_track_chosen_tv)
        private val root: ConstraintLayout = view.findViewById(R.id.track_cover_root)

        /**
         * Called for every (re)bind, so each view property is set from scratch; recycled views
         * therefore never keep a stale chosen marker or elevation.
         */
        fun bind(trackItem: TrackItem, level: Int) {
            isChosenText.isVisible = trackItem.isChosen
            // Higher level means higher elevation, so rows earlier in the list are drawn above
            // later ones wherever their views overlap.
            root.elevation = level.toFloat()
            setCoverImage(itemView, trackItem.track.imageMedium.fileName)
        }

        @SuppressLint("DiscouragedApi")
        private fun setCoverImage(view: View, coverImageResourceString: String) {
            // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
            // clears the background instead of failing.
            try {
                val coverImage = view.resources
                    .getIdentifier(coverImageResourceString, "drawable", view.context.packageName)
                trackCover.setBackgroundResource(coverImage)
            } catch (e: Exception) {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackSelectionViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_track_cover, parent, false)
        return TrackSelectionViewHolder(layout)
    }

    override fun onBindViewHolder(holder: TrackSelectionViewHolder, position: Int) {
        val item = getItem(position)
        // The level counts down from the list size: with 3 items, position 0 gets 3, position 1
        // gets 2 and position 2 gets 1.
        holder.bind(item, currentList.size - position)
    }

    object TrackDiffUtil : DiffUtil.ItemCallback<TrackItem>() {

        /**
         * Identity is the track id, so a TrackItem with the same id is treated as the same row and
         * can be animated in place.
         */
        override fun areItemsTheSame(oldItem: TrackItem, newItem: TrackItem) =
            oldItem.track.id == newItem.track.id

        /**
         * Only isChosen is compared, so on a list update a row with the same track id is rebound
         * only when its chosen flag flips.
         */
        override fun areContentsTheSame(oldItem: TrackItem, newItem: TrackItem) =
            oldItem.isChosen == newItem.isChosen
    }
}
