package ru.talvitix.android.presentation.smartclock.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

/** Alarms are the same by id; a row is rebound when any of its fields changes. */
object SmartClockDiffCallback : DiffUtil.ItemCallback<SmartClockItem>() {
    override fun areItemsTheSame(oldItem: SmartClockItem, newItem: SmartClockItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SmartClockItem, newItem: SmartClockItem): Boolean = oldItem == newItem
}
