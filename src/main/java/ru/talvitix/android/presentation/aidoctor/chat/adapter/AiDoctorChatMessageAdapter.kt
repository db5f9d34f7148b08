/*
 * Binds chat messages to MessageItemView rows, keeping its own mutable list that the add, update
 * and clear methods edit before notifying RecyclerView. updateMessages diffs the old and new lists
 * with AiDoctorChatMessageDiffCallback, so only changed rows rebind. The isAnimatingAllowed flag,
 * set by the bulk methods, decides whether the last incoming row is bound with animation.
 * Animation callbacks from each view are forwarded to the scroll and animation-state listeners.
 */
package ru.talvitix.android.presentation.aidoctor.chat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.talvitix.android.presentation.aidoctor.chat.view.MessageItemView
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageType

import timber.log.Timber

class AiDoctorChatMessageAdapter(
    private val messages: MutableList<MessageItemModel> = mutableListOf(),
    private var isAnimatingAllowed: Boolean = true,
    private val onNeedScrollDownEvent: (Boolean) -> Unit,
    private val onAnimationStateChanged: (Boolean) -> Unit
) : RecyclerView.Adapter<AiDoctorChatMessageAdapter.MessageViewHolder>() {
    
    class MessageViewHolder(
        val messageItemView: MessageItemView,
    ) : RecyclerView.ViewHolder(messageItemView)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        Timber.tag("AI_DOCTOR").d("[AiDoctorChatMessageAdapter.onCreateViewHolder] Создание ViewHolder")
        val view = MessageItemView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return MessageViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        // With 5 items only position 4 counts as last; if that item is Sent, no row in the list
        // animates.
        val isLast = position == itemCount - 1
        // Only the last incoming message is animated, and only when animation is allowed
        val animate = isAnimatingAllowed && isLast && message.type == MessageType.Income
        
        Timber.tag("AI_DOCTOR").d(
            "[AiDoctorChatMessageAdapter.onBindViewHolder] Привязка сообщения. " +
            "Позиция=%d, ID=%s, Тип=%s, isLast=%s, isAnimating=%s",
            position, message.id, message.type.name, isLast, animate
        )
        
        // The view reports animation start and end through this callback, and both listeners get
        // the same flag, so scrolling follows the typing animation.
        holder.messageItemView.setMessage(message, animate) { isAnimating ->
            onNeedScrollDownEvent(isAnimating)
            onAnimationStateChanged(isAnimating)
        }
        
        // Visibility is set on every bind, so a reused view is shown whatever visibility it had
        // before.
        holder.messageItemView.visibility = View.VISIBLE
        holder.messageItemView.showLoading(message.isLoading)
    }
    
    override fun getItemCount() = messages.size
    
    fun addMessage(message: MessageItemModel) {
        messages.add(message)
        // After the add, the new item sits at size - 1, for example index 3 when the list grows to
        // 4.
        notifyItemInserted(messages.size - 1)
        Timber.tag("AI_DOCTOR").d("[AiDoctorChatMessageAdapter.addMessage] Добавлено сообщение: ID=%s, Тип=%s", 
            message.id, message.type.name)
        onNeedScrollDownEvent(true)
    }
    
    fun addMessages(newMessages: List<MessageItemModel>, animateLast: Boolean = false) {
        // The start is captured before addAll, so 4 existing plus 2 new items notifies a range
        // starting at 4 with a count of 2.
        val startPosition = messages.size
        messages.addAll(newMessages)
        notifyItemRangeInserted(startPosition, newMessages.size)
        isAnimatingAllowed = animateLast
        Timber.tag("AI_DOCTOR").d("[AiDoctorChatMessageAdapter.addMessages] Добавлено %d сообщений. Анимация последнего: %s", 
            newMessages.size, animateLast)
    }
    
    fun clearMessages() {
        Timber.tag("AI_DOCTOR").d("[AiDoctorChatMessageAdapter.clearMessages] Очистка сообщений. Было: %d", messages.size)
        messages.clear()
        // Individual removals are not reported, so every row is rebound.
        notifyDataSetChanged()
    }
    
    fun updateMessage(position: Int, newMessage: MessageItemModel) {
        // Out-of-range positions are logged and ignored instead of throwing.
        if (position in 0 until messages.size) {
            Timber.tag("AI_DOCTOR").d(
                "[AiDoctorChatMessageAdapter.updateMessage] Обновление сообщения на позиции %d. Новый ID=%s",
                position, newMessage.id
            )
            messages[position] = newMessage
            notifyItemChanged(position)
        } else {
            Timber.tag("AI_DOCTOR").w("[AiDoctorChatMessageAdapter.updateMessage] Позиция вне допустимого диапазона: %d", position)
        }
    }
    
    fun updateMessages(newMessages: List<MessageItemModel>, animateLast: Boolean = false) {
        Timber.tag("AI_DOCTOR").d(
            "[AiDoctorChatMessageAdapter.updateMessages] Обновление сообщений. Было=%d, Стало=%d, Анимация: %s",
            messages.size, newMessages.size, animateLast
        )
        
        // The callback keeps a reference to messages itself, so the diff must be computed before
        // the clear and addAll below change that list.
        val diffCallback = AiDoctorChatMessageDiffCallback(messages, newMessages)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        
        messages.clear()
        messages.addAll(newMessages)
        // The flag is set before dispatching, so rows rebound after the diff see the new animation
        // setting.
        isAnimatingAllowed = animateLast
        
        diffResult.dispatchUpdatesTo(this)
        // A scroll is requested after every bulk update, even when nothing changed.
        onNeedScrollDownEvent(true)
    }
}
