/*
 * A chat message row that shows an avatar and text colour for each message direction, a loading
 * animation while the message is pending, and text that is either set at once or typed out one
 * character at a time on a main-thread handler. setMessage and updateText both cancel any pending
 * typing step before they show new content, and animationRunnable holds that step so
 * onDetachedFromWindow can remove it too. Each typed character calls onTextChanged(false), and the
 * end of the text calls onTextChanged(true), so the caller can react, for example by scrolling. A
 * long press on the text opens a one-item popup that copies the bound text to the clipboard and
 * shows a toast; the long-press listener is removed while the message is loading.
 */
package ru.talvitix.android.presentation.dreambook.chat.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemDreamBookChatMessageBinding
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageType

import timber.log.Timber

/**
 * Each character waits at least this many milliseconds, so a 100-character message takes at least
 * 200 ms to type.
 */
const val SPEED_CHAR_TYPING_MS: Long = 2

/**
 * This id lets the menu click listener recognise the copy item.
 */
private const val MENU_COPY_ID = 1

const val SCROLL_EVER_SYMBOL = 70

class MessageItemView(
    context: Context,
    attrs: AttributeSet? = null, // Позволяет использовать в XML

) : FrameLayout(context, attrs) {

    /**
     * Assigned in init through initViews before any other method can run.
     */
    internal lateinit var binding: ItemDreamBookChatMessageBinding

    /**
     * Using the main looper means every typing step touches the views on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * This holds the most recent typing runnable so it can be cancelled when new content arrives
     * or the view detaches.
     */
    private var animationRunnable: Runnable? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Passing this view as the parent attaches the inflated layout directly under the
        // FrameLayout.
        binding = ItemDreamBookChatMessageBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The text is typed out only when the caller passes isAnimating and the item's isAnimated flag
     * is also set; otherwise it is shown at once. A loading item hides the text and turns off the
     * copy menu.
     */
    fun setMessage(
        item: MessageItemModel,
        isAnimating: Boolean = false,
        onTextChanged: (Boolean) -> Unit
    ) {
        Timber.d("[MessageItemView] Установка сообщения")
        val iconRes = when (item.type) {
            MessageType.Income -> R.drawable.ic_message_avatar_ai
            MessageType.Sent -> R.drawable.ic_message_avatar_user
        }
        binding.ivUserIcon.setImageResource(iconRes)

        val textColor = when (item.type) {
            MessageType.Income -> ContextCompat.getColor(context, R.color.text_primary)
            MessageType.Sent -> ContextCompat.getColor(context, R.color.bright_cyan)
        }
        binding.tvMessageText.setTextColor(textColor)
        // Cancelling before either branch stops an earlier typing step from appending characters
        // onto the new message when the view is reused.
        animationRunnable?.let { handler.removeCallbacks(it) }
        if (item.isLoading) {
            binding.animLoading.isVisible = true
            binding.tvMessageText.isVisible = false
            bindCopyMenu(text = "", isEnabled = false)
        } else {
            binding.animLoading.isVisible = false
            binding.tvMessageText.isVisible = true
            bindCopyMenu(text = item.message, isEnabled = true)
            if (isAnimating && item.isAnimated) {
                animateTextAppearance(item.message, onTextChanged)
            } else {
                binding.tvMessageText.text = item.message
            }
        }
    }

    /**
     * Unlike setMessage, this sets only the loading indicator, the copy menu and the text, and it
     * leaves the text view's visibility as it is; showLoading toggles both views.
     */
    fun updateText(
        text: String,
        isLoading: Boolean = false,
        isAnimating: Boolean = false,
        onTextChanged: (Boolean) -> Unit
    ) {
        binding.animLoading.isVisible = isLoading
        bindCopyMenu(text = text, isEnabled = !isLoading)
        animationRunnable?.let { handler.removeCallbacks(it) }
        if (isAnimating) {
            animateTextAppearance(text, onTextChanged)
        } else {
            binding.tvMessageText.text = text
        }
    }

    fun showLoading(isLoading: Boolean = true) {
        binding.animLoading.isVisible = isLoading
        binding.tvMessageText.isVisible = !isLoading
    }

    /**
     * The text is cleared, and index is captured by this call's runnable, so each call types from
     * the start. For "Hi", the first run appends H and reports false, the second appends i and
     * reports false, and the third finds index equal to length, reports true and does not repost.
     * Empty text reports true on the first run.
     */
    fun animateTextAppearance(text: String, onTextChanged: (Boolean) -> Unit) {
        Timber.d("[MessageItemView] Сброс текста: $text")
        binding.tvMessageText.text = ""
        var index = 0

        // Если animationRunnable уже запущен, отменяем его
        animationRunnable?.let {
            Timber.d("[MessageItemView] Отменяем предыдущую анимацию, если она еще выполняется")
            handler.removeCallbacks(it)
        }
        val typingRunnable = object : Runnable {
            override fun run() {
                if (index < text.length) {
                    binding.tvMessageText.append(text[index].toString())
                    index++ // Переходим к следующему символу
                    Timber.d("[DreamBookChat] View scrollBy")
                    onTextChanged(false)
                    handler.postDelayed(this, SPEED_CHAR_TYPING_MS) // Задержка между символами для скорости печатания
                } else {
                    onTextChanged(true)
                }
            }
        }
        // The runnable is stored before it is posted so that a later call or a detach can remove
        // it.
        animationRunnable = typingRunnable

        // Запускаем анимацию
        Timber.d("[MessageItemView] Запускаем анимацию")
        handler.post(typingRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After removal no further characters are appended, so the text stays partial and
        // onTextChanged(true) is not called.
        animationRunnable?.let {
            Timber.d("[MessageItemView] Удаляем анимацию")
            handler.removeCallbacks(it)
        }
    }

    /**
     * Each call replaces the previous listener, and the new listener copies the text it was given.
     */
    private fun bindCopyMenu(text: String, isEnabled: Boolean) {
        if (!isEnabled) {
            binding.tvMessageText.setOnLongClickListener(null)
            return
        }
        binding.tvMessageText.setOnLongClickListener { anchor ->
            showCopyMenu(anchor, text)
            // Returning true consumes the long press so no other long-click handling runs.
            true
        }
    }

    private fun showCopyMenu(anchor: View, text: String) {
        // The theme wrapper applies the copy menu style to the popup only.
        val themeContext = ContextThemeWrapper(context, R.style.DreamBookCopyMenu)
        PopupMenu(themeContext, anchor).apply {
            menu.add(
                0,
                MENU_COPY_ID,
                0,
                context.getString(R.string.copy_message)
            )
            // Only the copy item is added, so any other id reports that the click was not handled.
            setOnMenuItemClickListener { item ->
                if (item.itemId == MENU_COPY_ID) {
                    copyToClipboard(text)
                    true
                } else {
                    false
                }
            }
        }.show()
    }

    private fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Message" is the clip label; the clip content is the plain message text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Message", text))
        Toast.makeText(context, R.string.message_copied, Toast.LENGTH_SHORT).show()
    }
}
