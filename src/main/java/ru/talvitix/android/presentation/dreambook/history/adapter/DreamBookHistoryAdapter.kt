/*
 * Shows dream-book history entries in a RecyclerView, one card per model, filling each card with
 * the user's text, the model response, the dream-book name, a like icon and a formatted timestamp.
 * Taps on the card and on the like button are passed to the two constructor callbacks together
 * with the model bound to that row. updateHistoryList replaces the list and sends fine-grained
 * change notifications computed by DiffUtil.
 */
package ru.talvitix.android.presentation.dreambook.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemDreamBookHistoryBinding
import ru.talvitix.android.domain.dreambook.model.DreamBookHistoryModel
import ru.talvitix.android.util.ext.formatTimestampForDreamBook
import timber.log.Timber

class DreamBookHistoryAdapter(
    private var historyList: List<DreamBookHistoryModel>,
    private val onClick: (DreamBookHistoryModel) -> Unit,
    private val onLike: (DreamBookHistoryModel) -> Unit
) : RecyclerView.Adapter<DreamBookHistoryAdapter.DreamBookHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DreamBookHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDreamBookHistoryBinding.inflate(inflater, parent, false)
        return DreamBookHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DreamBookHistoryViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the end of the list, so a stale
        // position cannot throw.
        historyList.getOrNull(position)?.let { model ->
            holder.bind(model, position)
        }
    }

    override fun getItemCount(): Int = historyList.size

    fun updateHistoryList(newList: List<DreamBookHistoryModel>) {
        // The diff must be computed against the old list before historyList is reassigned,
        // otherwise both sides would be the new list and no changes would be found.
        val diffCallback = DreamBookHistoryDiffCallback(historyList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is swapped before dispatching, so when RecyclerView reacts to the
        // notifications, getItemCount and onBindViewHolder already read the new data.
        historyList = newList
        diffResult.dispatchUpdatesTo(this)
    }

    inner class DreamBookHistoryViewHolder(
        private val binding: ItemDreamBookHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: DreamBookHistoryModel, position: Int) {
            Timber.d("DreamBookHistoryViewHolder bind position = $position")
            // Listeners are set again on every bind, so a recycled holder reports the model it now
            // shows rather than the one it showed before.
            binding.itemCard.setOnClickListener { onClick.invoke(itemModel) }
            binding.btnLike.setOnClickListener { onLike.invoke(itemModel) }
            binding.tvHeader.text = itemModel.userText
            binding.tvMessageText.text = itemModel.modelResponse
            binding.tvDreambookType.text = itemModel.dreamBookName
            // The adapter never flips this icon itself: onLike only reports the tap, and the icon
            // changes only after a new list with an updated liked flag arrives through
            // updateHistoryList.
            binding.btnLike.setImageResource(
                if (itemModel.liked)
                    R.drawable.ic_like_checked
                else R.drawable.ic_like_unchecked
            )
            binding.tvTimestamp.text = itemModel.timestamp.formatTimestampForDreamBook()

        }
    }
}
