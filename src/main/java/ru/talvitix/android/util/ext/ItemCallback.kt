package ru.talvitix.android.util.ext

import androidx.recyclerview.widget.DiffUtil

/**
 * A DiffUtil.ItemCallback from lambdas. Contents default to equality, and no payload is sent
 * unless getChangePayload gives one.
 */
fun <T : Any> itemCallback(
    areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
    areContentsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    getChangePayload: (oldItem: T, newItem: T) -> Any? = { _, _ -> null },
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame(oldItem, newItem)

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame(oldItem, newItem)

    override fun getChangePayload(oldItem: T, newItem: T): Any? = getChangePayload(oldItem, newItem)
}
