/*
 * Renders a dream-book chat screen from view-model states and sends user input back to the view
 * model. updateState puts the input area into one of three modes: Idle is editable, Blocked shows
 * a placeholder with a tappable overlay, and Archive hides the input; every mode passes the
 * message list to the adapter. Text edits, send taps and overlay taps call the view model, while
 * one-off events drive a banner, a bottom sheet and an auth dialog. The adapter's scroll callback
 * and the list's touch listener share isUserScrolling, so auto-scroll pauses while a finger is on
 * the list. A main-looper handler types out the greeting one character at a time and is cleared
 * when the view goes away.
 */
package ru.talvitix.android.presentation.dreambook.chat

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.DreamBookClearEvent
import ru.talvitix.android.presentation.core.DreamBookShowInfoBottomSheet
import ru.talvitix.android.presentation.core.DreamBookShowSnackBar
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.ShowAuth
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.dreambook.chat.adapter.ChatMessageAdapter
import ru.talvitix.android.presentation.dreambook.chat.adapter.DividerItemDecorationWithSpacing
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageType
import ru.talvitix.android.presentation.dreambook.chat.bottom.DreamBookInfoBottomFragment
import ru.talvitix.android.databinding.FragmentDreamBookChatBinding
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.withInitialArguments

class DreamBookChatFragment : BaseFragment<DreamBookChatViewModel, DreamBookChatState>(layoutRes = R.layout.fragment_dream_book_chat) {

    internal val binding by viewBinding(FragmentDreamBookChatBinding::bind)

    /**
     * Set to true on ACTION_DOWN and back to false on ACTION_UP or ACTION_CANCEL;
     * smoothScrollToBottom reads it and skips scrolling while it is true.
     */
    private var isUserScrolling = false
    /**
     * Holds the most recent typing runnable so that animateTextAppearance, onDetach and
     * onDestroyView can remove it from the handler.
     */
    private var animationRunnable: Runnable? = null
    internal val handlerForAnimationText = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance(params: DreamBookChatParams): DreamBookChatFragment {
            return DreamBookChatFragment().withInitialArguments(params)
        }
    }

    /**
     * The adapter is created lazily and belongs to the fragment instance, so it outlives a
     * recreated view. Its callback passes needsFullScroll straight to smoothScrollToBottom.
     */
    private val messageAdapter by lazy {
        ChatMessageAdapter(onNeedScrollDownEvent = { needsFullScroll ->
            smoothScrollToBottom(needsFullScroll)
        })
    }

    override fun viewModelClass(): Class<DreamBookChatViewModel> =
        DreamBookChatViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupListeners()
        val message = getString(R.string.dream_book_chat_message_init)
        // The greeting is typed out again every time the view is created.
        animateTextAppearance(message)

        binding.textInputEditText.requestFocus()
    }

    override fun updateState(state: DreamBookChatState) {
        when (state) {
            is DreamBookChatState.Idle -> {
                setSendButtonEnabled(state.isSendEnabled)
                setTextCounter(state)
                // The field is cleared only when the state text is empty. A setText on every
                // update would fire the TextWatcher again, call onChangeDreamText, and move the
                // cursor.
                if (state.userMessageText.isEmpty()) {
                    binding.textInputEditText.setText("")
                }
                // The primary color is restored here because Blocked switches the field to the
                // hint color.
                binding.textInputEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
                binding.textInputEditText.isEnabled = state.isEditable
                binding.tvDreamTextCount.visibility = View.VISIBLE
                binding.fakeTextInputView.visibility = View.GONE
                messageAdapter.updateMessages(state.messageList)
            }
            is DreamBookChatState.Blocked -> {
                hideKeyboard()
                setSendButtonEnabled(false)
                binding.tvDreamTextCount.visibility = View.GONE
                // The placeholder is written into the field itself. The TextWatcher reports this
                // text to the view model as well.
                binding.textInputEditText.setText(getString(R.string.dream_book_chat_message_hint))
                binding.textInputEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint))
                binding.textInputEditText.isEnabled = false
                // The overlay sits over the disabled field, and a tap on it calls
                // onCreateNewConfirmation.
                binding.fakeTextInputView.visibility = View.VISIBLE
                messageAdapter.updateMessages(state.messageList)
            }
            is DreamBookChatState.Archive -> {
                // Archive hides the whole input area and does not change the send button.
                binding.containerInitMessage.visibility = View.GONE
                binding.inputLayoutContainer.visibility = View.GONE
                binding.splitView.visibility = View.GONE
                binding.tvDreamTextCount.visibility = View.GONE
                messageAdapter.updateMessages(state.messageList)
            }
        }
    }

    override fun setupStatusBar() {
        // Posting delays the status bar setup until the current main-thread message has finished.
        handler.post {
            setupStatusBar(
                color = R.color.transparent,
                applyLightTheme = false
            )
        }
    }

    override fun handleInsets() {
        // The status bar is transparent, so the back button gets a top margin equal to the status
        // bar inset to stay below it.
        binding.backButton.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    private fun setupRecyclerView(): RecyclerView = binding.messageList.apply {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = messageAdapter
        addItemDecoration(DividerItemDecorationWithSpacing(context))

        // Auto-scrolling is suppressed while the user is touching the list
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isUserScrolling = true
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isUserScrolling = false
            }
            // Returning false lets the RecyclerView still handle the touch and scroll normally.
            false
        }
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            viewModel.backPressed()
        }

        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs for programmatic setText calls too, not only for typing.
                viewModel.onChangeDreamText(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.fakeTextInputView.setOnClickListener {
            viewModel.onCreateNewConfirmation()
        }

        binding.sendButton.setOnClickListener {
            // Sends the field's current text; enabling the button is left to the Idle state.
            viewModel.onSendClicked(binding.textInputEditText.text.toString())
        }
    }

    override fun event(event: Event) {
        when (event) {
            is DreamBookClearEvent -> {
                binding.textInputEditText.apply {
                    setText(event.userDreamText)
                    // Moves the cursor to the end of the new text, or to 0 when the text is null.
                    setSelection(text?.length ?: 0)
                }
            }
            is DreamBookShowInfoBottomSheet -> openWelcomeDialog()
            is DreamBookShowSnackBar -> {
                // The banner wording depends on whether prefs reports the user as authorized.
                showDreamAddedBanner(prefs.isAuthorized())
                binding.textInputEditText.requestFocus()
                showKeyboard()
            }
            is ShowAuth -> {
                // Request code 1038 must match the branch in dialogFirstButtonClick that opens
                // authorization.
                showDialog {
                    NotificationDialog.newInstance(
                        requestCode = 1038,
                        message = getString(R.string.auth_and_use_sonnic_without_restriction),
                        firstButtonText = getString(R.string.demo_learn_meaning),
                        secondButtonText = getString(R.string.later),
                        iconResId = R.drawable.dialogs_auth_icon,
                    )
                }
            }
            else -> super.event(event)
        }
    }

    /**
     * Routes first-button taps by request code: 1038 comes from the ShowAuth dialog above. Any
     * code not listed falls through to the base class.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            1017 -> viewModel.onErrorOkClicked()
            1033 -> viewModel.onConfirmNewDream()
            1038 -> viewModel.moveToAuthorizationScreen()
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the typing runnable so it does not keep reposting after the fragment is detached.
        animationRunnable?.let {
            handlerForAnimationText.removeCallbacks(it)
        }
    }

    override fun onDestroyView() {
        // The typing runnable writes through binding, so it is removed before the view is
        // destroyed.
        animationRunnable?.let {
            handlerForAnimationText.removeCallbacks(it)
        }
        // Detaches the long-lived lazy adapter so it no longer stays attached to a destroyed
        // RecyclerView.
        binding.messageList.adapter = null
        super.onDestroyView()
    }

    private fun setMessageList(messageItems: List<MessageItemModel>) {
        // Replaces all items with animation allowed, then jumps without animation to the last
        // index (itemCount - 1).
        messageAdapter.clearMessages()
        messageAdapter.addMessages(messageItems, isAnimatingAllowed = true)
        binding.messageList.scrollToPosition(messageAdapter.itemCount - 1)
    }

    /**
     * Builds one message model from the given flags, appends it, and jumps to the new last item.
     */
    private fun addNewMessage(messageText: String, type: MessageType, isLoading: Boolean = false, isAnimated: Boolean = false) {
        val messageItemModel = MessageItemModel(
            message = messageText,
            type = type,
            isLoading = isLoading,
            isAnimated = isAnimated
        )
        messageAdapter.addMessage(messageItemModel)
        binding.messageList.scrollToPosition(messageAdapter.itemCount - 1)
    }

    /**
     * Scrolls by fixed pixel amounts: 1200 px when isFinal is true, for example after a message
     * finishes, otherwise a 25 px nudge. Both are skipped while the user is touching the list.
     */
    fun smoothScrollToBottom(isFinal: Boolean) {
        if (!isUserScrolling) {
            if (isFinal) {
                binding.messageList.smoothScrollBy(0, 1200)
            } else {
                binding.messageList.smoothScrollBy(0, 25)
            }
        }
    }

    private fun showDreamAddedBanner(isAuth: Boolean) {
        val textString = if (isAuth) R.string.dream_book_chat_notification_subtitle else
            R.string.dream_book_chat_notification_subtitle_unauth
        binding.includeDreamAdded.tvMessageText.text = requireContext().getString(textString)
        with(binding.includeDreamAdded.root) {
            // Starts one full height above its resting place, slides down in 300 ms, stays for
            // 3000 ms, slides back up in 300 ms, then becomes GONE, about 3.6 s in total.
            translationY = -height.toFloat()
            visibility = View.VISIBLE
            animate()
                .translationY(0f)
                .setDuration(300)
                .withEndAction {
                    postDelayed({
                        animate()
                            .translationY(-height.toFloat())
                            .setDuration(300)
                            .withEndAction {
                                visibility = View.GONE
                            }
                    }, 3000)
                }
        }
    }

    private fun setTextCounter(state: DreamBookChatState.Idle) {
        // Shows the current length against MAX_DREAM_TEXT_LENGHT; for example, 120 characters are
        // shown next to that limit.
        binding.tvDreamTextCount.text = getString(
            R.string.dream_book_chat_message_count,
            state.userMessageText.length, MAX_DREAM_TEXT_LENGHT
        )
        // The warning flag comes from the state, so this method only picks the color.
        val color = if (state.isDreamTextLenghtWarning) R.color.red_error else R.color.text_primary
        binding.tvDreamTextCount.setTextColor(requireContext().getColor(color))
    }

    private fun setSendButtonEnabled(isSendEnabled: Boolean) {
        binding.sendButton.isEnabled = isSendEnabled
        // The icon is swapped together with isEnabled, so the look always matches whether the
        // button can be tapped.
        val iconResId = if (isSendEnabled) {
            R.drawable.ic_chat_send_active
        } else {
            R.drawable.ic_chat_send_inactive
        }
        binding.sendButton.setImageResource(iconResId)
    }

    /**
     * Clears the text view and cancels any earlier runnable so two animations never interleave.
     * Each run appends one character and reposts itself 2 ms later. For "Hi", the first run
     * appends H, the second appends i, and the third finds charIndex == 2 and stops without
     * reposting.
     */
    private fun animateTextAppearance(text: String) {
        binding.tvInitialMessage.text = ""
        var charIndex = 0

        animationRunnable?.let {
            handlerForAnimationText.removeCallbacks(it)
        }

        val runnable = object : Runnable {
            override fun run() {
                if (charIndex < text.length) {
                    binding.tvInitialMessage.append(text[charIndex].toString())
                    charIndex++
                    handlerForAnimationText.postDelayed(this, 2)
                }
            }
        }
        animationRunnable = runnable
        handlerForAnimationText.post(runnable)
    }

    private fun openWelcomeDialog() {
        // The fixed tag is passed to showDialog together with the bottom sheet.
        showDialog(tag = "BOTTOMSHEET_DIALOG_TAG") { DreamBookInfoBottomFragment() }
    }
}
