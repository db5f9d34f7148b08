/*
 * Shows one chat message in a bubble styled for incoming or outgoing. An incoming message that is
 * still pending gets a loader, and incoming text can be typed out one character per step on a
 * main-thread handler. setMessage resets the view and then picks one of these cases, while
 * animateTextAppearance posts a step that reposts itself every SPEED_CHAR_TYPING_MS.
 * animationRunnable and animationEnd hold the running animation, so reset and detach can drop its
 * pending steps and still report its end to onTextChanged.
 */
package ru.talvitix.android.presentation.aidoctor.chat.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemDoctorAiChatMessageBinding
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageType

import timber.log.Timber

class MessageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var binding: ItemDoctorAiChatMessageBinding
    /**
     * Steps run on the main thread, so each one can touch the views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The last posted typing step, kept so that reset, a new animation or detach can remove it
     * from the handler.
     */
    private var animationRunnable: Runnable? = null
    // The callback of a typing animation that has started and not yet reported its end.
    private var animationEnd: ((Boolean) -> Unit)? = null

    init {
        initViews()
    }

    private fun initViews() {
        binding = ItemDoctorAiChatMessageBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Pending steps are removed first, so that no step runs after the end has been reported to a
     * waiting callback. Then the text is cleared and the loader is hidden.
     */
    fun reset() {
        animationRunnable?.let { handler.removeCallbacks(it) }
        endCutTyping()
        binding.run {
            tvMessageText.text = ""
            tvMessageText.isVisible = true
            animLoading.isVisible = false
        }
    }

    fun setMessage(
        item: MessageItemModel,
        isAnimating: Boolean = false,
        onTextChanged: (Boolean) -> Unit
    ) {
        Timber.tag("AI_DOCTOR")
            .d(
                "[MessageItemView.setMessage] Установка сообщения. ID=%s, Тип=%s, Текст=\"%s\", isLoading=%s, isAnimated=%s, isAnimating=%s",
                item.id, item.type.name, item.message, item.isLoading, item.isAnimated, isAnimating
            )

        // A reused view may still be typing an earlier message, so that animation is cancelled
        // before anything new is shown.
        reset()
        binding.tvMessageText.background = ResourcesCompat.getDrawable(
            context.resources,
            when (item.type) {
                MessageType.Income -> R.drawable.bg_rounded_doctor_ai_chat_income
                MessageType.Sent -> R.drawable.bg_rounded_doctor_ai_chat_sent
            },
            null
        )
        if (item.type == MessageType.Income) {
            if (item.isLoading) {
                Timber.tag("AI_DOCTOR").d("[MessageItemView.setMessage] Показан индикатор загрузки")
                binding.animLoading.isVisible = true
                // The loader and the text are both visible while loading, and the text is empty
                // because of reset.
                binding.tvMessageText.isVisible = true
            } else {
                Timber.tag("AI_DOCTOR").d("[MessageItemView.setMessage] Показан текст (не загрузка)")
                binding.animLoading.isVisible = false
                binding.tvMessageText.isVisible = true
                // Typing runs only when both the caller and the item ask for it; otherwise the
                // whole text appears at once.
                if (isAnimating && item.isAnimated) {
                    Timber.tag("AI_DOCTOR").d("[MessageItemView.setMessage] Анимация текста запущена")
                    animateTextAppearance(item.message, onTextChanged)
                } else {
                    Timber.tag("AI_DOCTOR")
                        .d("[MessageItemView.setMessage] Установка текста без анимации")
                    binding.tvMessageText.text = item.message
                    binding.tvMessageText.isVisible = true
                }
            }
        } else {
            Timber.tag("AI_DOCTOR")
                .d("[MessageItemView.setMessage] Исходящее сообщение: установка текста")
            binding.tvMessageText.text = item.message
            binding.tvMessageText.isVisible = true
        }
    }

    fun updateText(
        text: String,
        isLoading: Boolean = false,
        isAnimating: Boolean = false,
        onTextChanged: (Boolean) -> Unit
    ) {
        // Unlike setMessage, this does not reset first, and the text view keeps its current
        // visibility.
        binding.animLoading.isVisible = isLoading
        if (isAnimating) {
            animateTextAppearance(text, onTextChanged)
        } else {
            binding.tvMessageText.text = text
        }
    }

    fun showLoading(isLoading: Boolean = true) {
        binding.animLoading.isVisible = isLoading
        // The text is hidden, not just emptied, while the loader shows, and it comes back when
        // isLoading is false.
        binding.tvMessageText.isGone = isLoading
    }

    fun animateTextAppearance(text: String, onTextChanged: (Boolean) -> Unit) {
        Timber.d("[MessageItemView.animateTextAppearance] Сброс текста: $text")
        binding.tvMessageText.text = ""
        // Counts the characters typed so far. For "Hi" the first two steps append H and then i,
        // each followed by onTextChanged(false), and a third step finds index 2 and calls
        // onTextChanged(true). An empty text reports true on the first step.
        var index = 0
        animationRunnable?.let {
            Timber.d("[MessageItemView.animateTextAppearance] Отменяем предыдущую анимацию, если она еще выполняется")
            handler.removeCallbacks(it)
        }
        // Печатает текст по одному символу за шаг
        val runnable = object : Runnable {
            override fun run() {
                if (index < text.length) {
                    val char = text[index]
                    binding.tvMessageText.append(char.toString())
                    index++
                    onTextChanged(false)
                    // Stored again on each step so endCutTyping can still reach it while the next
                    // step is pending.
                    animationEnd = onTextChanged
                    handler.postDelayed(this, SPEED_CHAR_TYPING_MS)
                } else {
                    // Cleared before the final call so that a later reset or detach does not
                    // report the end a second time.
                    animationEnd = null
                    onTextChanged(true)
                }
            }
        }
        animationRunnable = runnable
        // Stored before the first step is posted, so a reset that comes before that step still
        // reports the end.
        animationEnd = onTextChanged
        Timber.d("[MessageItemView.animateTextAppearance] Запускаем анимацию")
        handler.post(runnable)
    }

    /**
     * Pending steps are dropped on detach, so the text stays partial.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationRunnable?.let {
            Timber.d("[MessageItemView.onDetachedFromWindow] Удаляем анимацию")
            handler.removeCallbacks(it)
        }
        endCutTyping()
    }

    /**
     * A typing animation whose steps were dropped reports its end, so the chat (Send, via
     * isBotAnimating) does not wait for it.
     */
    private fun endCutTyping() {
        animationEnd?.invoke(true)
        animationEnd = null
    }
}
