/*
 * Binds chat messages held in the adapter's own mutable list to MessageItemView rows created in
 * code. Each mutator changes that list first and then sends the matching insert, change or
 * full-refresh notification. The isAnimatingAllowed flag is set by addMessages and read during
 * binding. It decides whether the newest incoming message animates, and the view's completion
 * callback is passed on to onNeedScrollDownEvent.
 */
package ru.talvitix.android.presentation.dreambook.chat.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.presentation.dreambook.chat.view.MessageItemView
import timber.log.Timber

class ChatMessageAdapter(
    private val messages: MutableList<MessageItemModel> = mutableListOf(),
    private var isAnimatingAllowed: Boolean = true,
    private val onNeedScrollDownEvent: (isComplete: Boolean) -> Unit,
) : RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder>() {

    class MessageViewHolder(
        val messageItemView: MessageItemView
    ) : RecyclerView.ViewHolder(messageItemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val itemView = MessageItemView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return MessageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        // Only the final row can animate. With 5 messages only position 4 qualifies, and only if
        // it is Income and animation is allowed.
        val isLast = position == itemCount - 1
        val isRobotMessage = message.type == MessageType.Income
        holder.messageItemView.setMessage(
            item = message,
            isAnimating = isAnimatingAllowed && isLast && isRobotMessage
        ) { isComplete ->
            Timber.d("[DreamBookChat] Adapter scrollBy")
            onNeedScrollDownEvent.invoke(isComplete)
        }
        // Both branches are needed because holders are reused, so a view recycled from a loading
        // row must have its indicator turned off.
        if (message.isLoading) {
            holder.messageItemView.showLoading(true)
        } else {
            holder.messageItemView.showLoading(false)
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    // Добавление нового сообщения
    fun addMessage(message: MessageItemModel) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    // Добавление списка сообщений
    fun addMessages(newMessages: List<MessageItemModel>, isAnimatingAllowed: Boolean = false) {
        val previousSize = messages.size
        messages.addAll(newMessages)
        notifyItemRangeInserted(previousSize, newMessages.size)
        // The flag is kept for later binds. Its default of false means a batch load turns
        // animation off unless the caller passes true.
        this.isAnimatingAllowed = isAnimatingAllowed
    }

    // Очистка всех сообщений
    fun clearMessages() {
        messages.clear()
        notifyDataSetChanged()
    }

    // Обновление определенного сообщения по позиции
    fun updateMessage(position: Int, newMessage: MessageItemModel) {
        if (position in messages.indices) {
            messages[position] = newMessage
            notifyItemChanged(position)
        }
    }

    fun updateMessageByCriteria(
        isLoading: Boolean,
        newMessage: MessageItemModel,
    ) {
        // Only the first message whose isLoading equals the argument is replaced. For example,
        // true swaps the first loading row, and no match leaves the list unchanged.
        val index = messages.indexOfFirst {
            it.isLoading == isLoading
        }
        if (index != -1) {
            messages[index] = newMessage
            notifyItemChanged(index)
        }
    }

    // Обновление списка сообщений с использованием DiffUtil для оптимальных изменений
    fun updateMessages(newMessages: List<MessageItemModel>) {
        // The callback reads messages itself as its old list, so the diff must be fully computed
        // before that list is cleared and refilled.
        val diffResult = DiffUtil.calculateDiff(MessageDiffCallback(messages, newMessages))
        messages.clear()
        messages.addAll(newMessages)
        diffResult.dispatchUpdatesTo(this)
    }

}
