/*
 * Shows presets in a RecyclerView grid where each entry is either a custom preset button with a
 * delete icon or an "add" tile, each drawn by its own adapter delegate. The adapter registers both
 * delegates, and its async differ matches old and new entries with presetDiffCallback. Taps pass
 * through throttled listeners and then doIfPositionValid before reaching the caller's callbacks,
 * and presetsItemDecorator spaces the cells by column.
 */
package ru.talvitix.android.presentation.remotecontrol.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.talvitix.android.databinding.ItemPresetAddBinding
import ru.talvitix.android.databinding.ItemPresetBinding
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.presentation.remotecontrol.AddPresetItem
import ru.talvitix.android.presentation.remotecontrol.CustomPresetItem
import ru.talvitix.android.presentation.remotecontrol.PresetItem
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.itemCallback

/**
 * customPresetListener and removeListener receive the position supplied by doIfPositionValid, so
 * the caller must resolve it against the list it last submitted; addPresetListener takes no
 * argument.
 */
class PresetAdapter(customPresetListener: (Int) -> Unit, addPresetListener: () -> Unit, removeListener: (Int) -> Unit) :
    AsyncListDifferDelegationAdapter<PresetItem>(presetDiffCallback) {

    init {
        // Each delegate's predicate accepts only its own item type, so the order of registration
        // does not decide which delegate draws an item.
        delegatesManager
            .addDelegate(customPresetAdapterDelegate(customPresetListener, removeListener))
            .addDelegate(addPresetAdapterDelegate(addPresetListener))
    }
}

/**
 * Any two items of the same subtype count as the same item, so the differ never tracks which
 * custom preset is which. A changed custom entry at a position is treated as that entry updating,
 * not as a move, insert or removal.
 */
val presetDiffCallback = itemCallback<PresetItem>(areItemsTheSame = { old, new ->
    (old is CustomPresetItem && new is CustomPresetItem) ||
            (old is AddPresetItem && new is AddPresetItem)
})

fun customPresetAdapterDelegate(
    clickListener: (Int) -> Unit, removeListener: (Int) -> Unit
): AdapterDelegate<List<PresetItem>> = adapterDelegateViewBinding<CustomPresetItem, PresetItem, ItemPresetBinding>(
    { layoutInflater, root -> ItemPresetBinding.inflate(layoutInflater, root, false) }, on = {
        item: PresetItem, _: List<PresetItem>, _: Int ->
        item is CustomPresetItem
    }
) {
    binding.controlButton.setThrottledClickListener {
        doIfPositionValid { position ->
            clickListener(position)
        }
    }

    binding.presetDelete.setThrottledClickListener {
        doIfPositionValid { position ->
            removeListener(position)
        }
    }

    bind {
        binding.controlButton.highlighted = item.active
        binding.controlButton.setText(item.customPreset.name)
        // INVISIBLE rather than GONE keeps the delete icon's space, so removable and non-removable
        // cells keep the same layout.
        binding.presetDelete.visibility =
            if (!item.removable) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }
}

fun addPresetAdapterDelegate(listener: () -> Unit): AdapterDelegate<List<PresetItem>> =
    adapterDelegateViewBinding<AddPresetItem, PresetItem, ItemPresetAddBinding>(
        { layoutInflater, root -> ItemPresetAddBinding.inflate(layoutInflater, root, false) }, on = {
            item: PresetItem, _: List<PresetItem>, _: Int ->
            item is AddPresetItem
        }
    ) {
        // The add tile ignores the position and only fires the listener when doIfPositionValid
        // runs its block.
        binding.addPreset.setThrottledClickListener { doIfPositionValid { listener() } }
    }



fun presetsItemDecorator(spanCount: Int, horizontalOffset: Int, verticalOffset: Int) =
    object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Assumes every item spans one column. With spanCount 3 and horizontalOffset 30,
            // columns 0, 1 and 2 get left offsets 30, 20 and 10, each minus 4dp.
            val column = position % spanCount

            // Left offset shrinks with the column index, shifted left by 4dp
            outRect.left = horizontalOffset - column * horizontalOffset / spanCount - 4.dpToPx


            // Only left and bottom are set, so right and top stay at zero and every cell gets the
            // same gap below it.
            outRect.bottom = verticalOffset
        }
    }
