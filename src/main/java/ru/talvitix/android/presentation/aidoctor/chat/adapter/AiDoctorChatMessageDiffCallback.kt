/*
 * Tells DiffUtil how two message lists differ: items match by id, their contents by text, type,
 * loading and animation flags, and every comparison is logged.
 */
package ru.talvitix.android.presentation.aidoctor.chat.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel

import timber.log.Timber

class AiDoctorChatMessageDiffCallback(
    private val oldList: List<MessageItemModel>,
    private val newList: List<MessageItemModel>
) : DiffUtil.Callback() {
    
    /**
     * DiffUtil.calculateDiff calls both size methods while the adapter's list still holds the old
     * contents.
     */
    override fun getOldListSize(): Int {
        Timber.tag("AI_DOCTOR").d("[AiDoctorChatMessageDiffCallback.getOldListSize] Размер старого списка: %d", oldList.size)
        return oldList.size
    }
    
    override fun getNewListSize(): Int {
        Timber.tag("AI_DOCTOR").d("[AiDoctorChatMessageDiffCallback.getNewListSize] Размер нового списка: %d", newList.size)
        return newList.size
    }
    
    /**
     * Id equality means a loader replaced by a reply with the same id is reported as a change at
     * one position, not as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        val result = oldItem.id == newItem.id
        Timber.tag("AI_DOCTOR").d(
            "[AiDoctorChatMessageDiffCallback.areItemsTheSame] Сравнение ID: old=%s, new=%s, result=%s",
            oldItem.id, newItem.id, result
        )
        return result
    }
    
    /**
     * Items that pass areItemsTheSame but differ here are rebound; differences in any fields
     * outside these four do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        val result = oldItem.message == newItem.message &&
                oldItem.type == newItem.type &&
                oldItem.isLoading == newItem.isLoading &&
                oldItem.isAnimated == newItem.isAnimated
        
        Timber.tag("AI_DOCTOR").d(
            "[AiDoctorChatMessageDiffCallback.areContentsTheSame] Сравнение содержимого: ID=%s, result=%s\n" +
            "old=%s\n" +
            "new=%s",
            oldItem.id, result, oldItem, newItem
        )
        return result
    }
}
