package ru.talvitix.android.presentation.dreambook.chat.adapter

import androidx.recyclerview.widget.DiffUtil

// DiffUtil для эффективного обновления списка сообщений
class MessageDiffCallback(
    private val oldList: List<MessageItemModel>,
    private val newList: List<MessageItemModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * Rows count as the same item when their ids match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * Full data-class equality, id included, decides whether a row rebinds.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
