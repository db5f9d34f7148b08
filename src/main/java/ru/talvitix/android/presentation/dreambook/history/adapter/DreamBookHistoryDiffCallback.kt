package ru.talvitix.android.presentation.dreambook.history.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.talvitix.android.domain.dreambook.model.DreamBookHistoryModel

/**
 * Diff of two history lists: an entry is the same dream by its id; its content is unchanged while
 * every field, the liked flag among them, is equal.
 */
class DreamBookHistoryDiffCallback(
    private val oldList: List<DreamBookHistoryModel>,
    private val newList: List<DreamBookHistoryModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
