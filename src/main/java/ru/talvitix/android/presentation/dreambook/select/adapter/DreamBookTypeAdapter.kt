/*
 * Shows dream book types as cards and turns one tap into a locked selection. The tapped position
 * is stored, a loading flag blocks further taps, and every card is rebound so the chosen one shows
 * an accent stroke and progress while all cards are disabled. The caller receives the card's
 * DreamBookType through onClick and must call resetState before cards respond again.
 */
package ru.talvitix.android.presentation.dreambook.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemDreamBookTypeBinding
import ru.talvitix.android.domain.dreambook.DreamBookType

class DreamBookTypeAdapter(
    private val cardList: List<DreamBookTypeCard>,
    private val onClick: (DreamBookType) -> Unit,
) : RecyclerView.Adapter<DreamBookTypeAdapter.DreamBookTypeViewHolder>() {

    /**
     * Set by the first accepted tap and cleared only by resetState; while it is true, click
     * listeners return at once.
     */
    private var isLoading = false
    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DreamBookTypeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemDreamBookTypeBinding.inflate(layoutInflater, parent, false)
        return DreamBookTypeViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DreamBookTypeViewHolder, position: Int) {
        // getOrNull leaves the holder unbound when position falls outside cardList.
        cardList.getOrNull(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun getItemCount(): Int = cardList.size

    fun resetState() {
        isLoading = false
        selectedPosition = null
        notifyDataSetChanged()
    }

    inner class DreamBookTypeViewHolder(
        private val binding: ItemDreamBookTypeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            type: DreamBookTypeCard,
            position: Int,
        ) {
            binding.apply {
                container.setOnClickListener {
                    if (isLoading) return@setOnClickListener
                    // Example with three cards: tapping card 1 sets selectedPosition to 1. The
                    // full rebind then gives card 1 a stroke width of 2 and visible progress,
                    // gives cards 0 and 2 a width of 0, and disables all three.
                    selectedPosition = position
                    isLoading = true
                    notifyDataSetChanged() // toggle state

                    onClick(type.type)
                }
                cardDreambook.isEnabled = selectedPosition == null
                if (selectedPosition == position) {
                    cardDreambook.strokeColor = ContextCompat.getColor(binding.root.context, R.color.colorAccent)
                    cardDreambook.strokeWidth = 2
                    progress.isVisible = true
                } else {
                    cardDreambook.strokeColor = ContextCompat.getColor(binding.root.context, R.color.redesign_background)
                    cardDreambook.strokeWidth = 0
                    progress.isVisible = false
                }
                cardBackground.setImageResource(type.background)
                title.setText(type.title)
                subtitle.setText(type.subtitle)
            }
        }
    }
}
