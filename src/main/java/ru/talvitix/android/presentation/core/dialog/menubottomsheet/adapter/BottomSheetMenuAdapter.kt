/*
 * Backs a RecyclerView of menu rows: setItems swaps in the whole list, each holder wraps an
 * inflated ItemBottomSheetMenuBinding, and bind sets the button's text, colour and click listener
 * from the item.
 */
package ru.talvitix.android.presentation.core.dialog.menubottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.databinding.ItemBottomSheetMenuBinding
import ru.talvitix.android.presentation.core.dialog.menubottomsheet.MenuBottomSheetItem

/**
 * One button per menu item; a tap hands the item's itemId to onItemClick.
 */
class BottomSheetMenuAdapter(
    private val onItemClick: (String) -> Unit,
) : RecyclerView.Adapter<BottomSheetMenuAdapter.MenuItemViewHolder>() {

    private var items: List<MenuBottomSheetItem> = emptyList()

    fun setItems(items: List<MenuBottomSheetItem>) {
        // The list is stored as given, not copied, and every row is rebound without a diff.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder =
        MenuItemViewHolder(ItemBottomSheetMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class MenuItemViewHolder(
        private val binding: ItemBottomSheetMenuBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is made, before any bind changes it, so a recycled row that
         * showed a custom colour can go back to the style's colours.
         */
        private val defaultTextColors = binding.bottomSheetMenuItem.textColors

        fun bind(item: MenuBottomSheetItem) = with(binding.bottomSheetMenuItem) {
            setText(item.text)
            // Without a colour of its own the button keeps the one from its style.
            item.textColor?.let { setTextColor(context.getColor(it)) } ?: setTextColor(defaultTextColors)
            setOnClickListener { onItemClick(item.itemId) }
        }
    }
}
