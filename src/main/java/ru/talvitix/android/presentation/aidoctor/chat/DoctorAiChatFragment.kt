/*
 * Runs the AI doctor chat screen: it renders view-model state into a message list, a text input
 * with a length counter and a looping background video. updateState is the entry point; it picks
 * welcome or idle rendering and passes the message list to the adapter only when that list
 * changed. The adapter reports scroll and animation progress back through smoothScrollToBottom and
 * animationStateUpdate. The ExoPlayer is built lazily, plays an intro-plus-loop playlist in
 * welcome mode or a single looping clip in idle mode, and is released in onDestroyView. The
 * keyboard listener is registered on each resume and removed with the view.
 */
package ru.talvitix.android.presentation.aidoctor.chat

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.OptIn
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDoctorAiChatBinding
import ru.talvitix.android.presentation.aidoctor.chat.adapter.AiDoctorChatMessageAdapter
import ru.talvitix.android.presentation.aidoctor.chat.bottom.DoctorAiBottomFragment
import ru.talvitix.android.presentation.core.AiDoctorShowInfoBottomSheet
import ru.talvitix.android.presentation.core.AiDoctorUnavailableEvent
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageType
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.getRealScreenSize
import ru.talvitix.android.util.ext.getScreenSize
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.setHighlightedText
import ru.talvitix.android.util.ext.tabBarVisibility
import timber.log.Timber

class DoctorAiChatFragment :
    BaseFragment<DoctorAiChatViewModel, DoctorAiChatState>(R.layout.fragment_doctor_ai_chat) {

    private val binding: FragmentDoctorAiChatBinding by viewBinding(FragmentDoctorAiChatBinding::bind)

    /**
     * Holds the registered global-layout listener so that observeKeyboardVisibility and
     * onDestroyView can remove the earlier one and avoid stacking duplicates.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Created once per fragment and reused when the view is recreated. Scroll requests from the
     * adapter go to smoothScrollToBottom, and animation progress goes to animationStateUpdate.
     */
    private val messageAdapter by lazy {
        AiDoctorChatMessageAdapter(
            onNeedScrollDownEvent = { isFinal -> smoothScrollToBottom(isFinal) },
            onAnimationStateChanged = { animationStateUpdate(it) }
        )
    }

    /**
     * The last state passed to updateState, or null before the first one. It is compared with
     * incoming state to detect message-list changes and welcome/idle switches.
     */
    private var currentState: DoctorAiChatState? = null

    /**
     * Built on demand by getOrCreatePlayer and released and nulled in onDestroyView. When it is
     * non-null, restartVideoPlayback only resumes it.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Created once, then added to every new player built by getOrCreatePlayer.
     */
    private var playerListener: Player.Listener? = null

    /**
     * True while the two-item welcome playlist is loaded. The media-item transition callback reads
     * it to decide whether to drop the intro clip.
     */
    private var isWelcomeVideoMode = false

    /**
     * Mirrors the last value sent to setBotAnimating, so the view model gets one call per start or
     * stop rather than one per adapter callback.
     */
    private var isBotAnimatingNow = false

    private var hasSwitchedToIdle = false

    /**
     * True while a finger is down on the list. smoothScrollToBottom skips auto-scrolling during
     * that time.
     */
    private var isUserScrolling = false

    /**
     * Reset on every view creation. currentState outlives the view, so after recreation
     * isSameState can already be true; this flag makes the first idle render still set up the idle
     * video.
     */
    private var hasIdleVideoModeApplied = false

    companion object {
        fun newInstance() = DoctorAiChatFragment()
    }

    override fun viewModelClass() = DoctorAiChatViewModel::class.java

    override fun setupStatusBar() {
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    /**
     * Adds the status-bar height as margin to the info button so it sits below the status bar.
     * Navigation-bar insets are ignored.
     */
    override fun handleInsets() {
        binding.infoButton.applyInsetter {
            type(navigationBars = false, statusBars = true) {
                margin()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupListeners()
        setupHeader()

        // Sizes the video container to the full screen and resets the idle-video flag before any
        // state is rendered.
        updateVideoContainerSize()

        setupPlayerView()
    }

    /**
     * The info event opens the same bottom sheet as the info button. The unavailable event shows a
     * non-cancelable limit dialog whose message includes defaultRequestCount. Other events go to
     * the base class.
     */
    override fun event(event: Event) {
        when (event) {
            AiDoctorShowInfoBottomSheet -> openWelcomeDialog()
            is AiDoctorUnavailableEvent -> showDialog {
                NotificationDialog.newInstance(
                    message = getString(R.string.doctor_ai_error_limit_subtitle, event.defaultRequestCount),
                    requestCode = 1034,
                    title = getString(R.string.doctor_ai_error_limit_title),
                    firstButtonText = getString(R.string.ok),
                    iconResId = R.drawable.ic_dream_book_warning_limit,
                    isCancelable = false
                )
            }

            else -> super.event(event)
        }
    }

    override fun updateState(data: DoctorAiChatState) = with(binding) {
        loaderContainer.rootContainer.isVisible = data.isLoading

        val previousMessages = currentState?.messageList
        val currentMessages = data.messageList

        // Unauthenticated users always get the welcome rendering, whatever isWelcome says.
        if (!data.isUserAuth) {
            renderUnAuthState(data)
        } else {
            if (data.isWelcome) renderWelcomeState(data) else renderIdleState(data)
        }

        // The list is compared by equality, so an equal list in a new state is not re-submitted.
        // On the first call previousMessages is null, so any list is submitted.
        if (previousMessages != currentMessages) {
            val lastMessage = currentMessages.lastOrNull()
            // The last message decides the animation. A Sent message animates, an Income message
            // animates only when isAnimated is set, and an empty list or any other type does not.
            // For example, right after the user sends, this is true.
            val withAnimation = when (lastMessage?.type) {
                MessageType.Sent -> true
                MessageType.Income -> lastMessage.isAnimated
                else -> false
            }

            Timber.tag("AI_DOCTOR")
                .d("[updateState] Обновляем RecyclerView. Старый размер: %d, Новый: %d",
                    previousMessages?.size ?: -1, currentMessages.size)

            messageAdapter.updateMessages(currentMessages, withAnimation)
        }

        // Stored only after rendering, so the render helpers still compare against the previous
        // state through isSameState.
        currentState = data
    }

    override fun onResume() {
        super.onResume()

        viewModel.suppressNextAnimation()
        // The welcome text depends on whether refreshUserAuth reports a signed-in user, and it is
        // set before initializeIfNeeded uses it.
        val welcomeMessage = if (viewModel.refreshUserAuth()) {
            getString(R.string.ai_doctor_initial_message)
        } else {
            getString(R.string.ai_doctor_initial_message_unauth)
        }
        viewModel.setInitialWelcomeMessageText(welcomeMessage)
        viewModel.initializeIfNeeded(welcomeMessage)

        observeKeyboardVisibility()

        // Shown once per session flag: marking the session started first means this branch is
        // entered only while the flag is unset and stored messages exist.
        if (!viewModel.isSessionStarted() && viewModel.hasMessages()) {
            viewModel.markSessionStarted()
            viewModel.showResetDialog()
        }

        restartVideoPlayback()
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        super.dialogFirstButtonClick(dialog, requestCode)

        // Code 1037 re-checks AI availability. Code 1038, the sign-in dialog opened from the send
        // button, moves to the authorization screen. Other codes do nothing.
        when (requestCode) {
            1037 -> viewModel.checkAiAvailbale()
            1038 -> viewModel.moveToAuthorizationScreen()

            else -> return
        }
    }

    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        super.dialogFirstButtonClick(dialog, requestCode)

        // For 1037 the chat is cleared, the signed-in welcome text is added again, and
        // availability is re-checked.
        when (requestCode) {
            1037 -> {
                viewModel.clearMessagesAndReset()
                hideKeyboard()
                val welcomeText = requireContext().getString(R.string.ai_doctor_initial_message)
                viewModel.addInitialMessage(welcomeText)
                viewModel.checkAiAvailbale()
            }
        }
    }

    /**
     * Unhooks the keyboard listener and releases the player while the view is still available. A
     * later getOrCreatePlayer then builds a fresh player bound to the new PlayerView. Detaching
     * the adapter stops the reused adapter from holding the destroyed list.
     */
    override fun onDestroyView() {
        keyboardListener?.let { listener ->
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardListener = null
        exoPlayer?.release()
        exoPlayer = null
        binding.messageList.adapter = null
        super.onDestroyView()
    }

    /**
     * Only isWelcome is compared. When currentState is null the comparison is null == Boolean,
     * which is false, so the first render always sets up the video.
     */
    private fun isSameState(newState: DoctorAiChatState): Boolean {
        return currentState?.isWelcome == newState.isWelcome
    }

    private fun renderWelcomeState(data: DoctorAiChatState) = with(binding) {
        textInputLayout.setPlaceholderText(getText(R.string.doctor_ai_text_placeholder_welcome))
        updateCommonUi(data)

        // The welcome video and full-width layout are applied only on the first render or when the
        // mode changed.
        if (!isSameState(data)) {
            renderVideoWelcome()
            switchToWelcomeVideoMode()
        }
    }

    /**
     * Unauthenticated users see exactly the welcome rendering.
     */
    private fun renderUnAuthState(data: DoctorAiChatState) = renderWelcomeState(data)

    private fun renderIdleState(data: DoctorAiChatState) = with(binding) {
        updateCommonUi(data)

        if (!hasIdleVideoModeApplied) {
            renderVideoIdle()
            switchToIdleVideoMode()
            hasIdleVideoModeApplied = true
        }

        if (!isSameState(data)) {
            renderVideoIdle()
            switchToIdleVideoMode()
        }

        textInputLayout.setPlaceholderText(getText(R.string.doctor_ai_text_placeholder_idle))

        // The list takes 75% of the screen width and is pinned to the parent's end with its start
        // constraint cleared, so it hugs the right side. For example, a width of 1080 px gives 810
        // px.
        val screenWidth = requireContext().getScreenSize().first
        val layoutParams =
            messageList.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = (screenWidth * 0.75).toInt()
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET

        messageList.layoutParams = layoutParams
    }

    private fun updateCommonUi(data: DoctorAiChatState) = with(binding) {
        setTextCounter(data.userMessageText, data.isTextLenghtWarning)
        setSendButtonEnabled(data.isSendEnabled)
        // Text is written back only when it differs, because setText resets the cursor and fires
        // the TextWatcher again.
        if (textInputEditText.text.toString() != data.userMessageText) {
            textInputEditText.setText(data.userMessageText)
        }

        // The counter is hidden while the input is empty.
        tvDreamTextCount.isVisible = data.userMessageText.isNotEmpty()

        textInputEditText.isEnabled = data.isEditable
        val isSameMessages = currentState?.messageList == data.messageList
    }

    private fun setupRecyclerView() = with(binding) {
        val initialMessage = getString(R.string.ai_doctor_initial_message)
        // Sets the signed-in welcome text before the adapter is attached; onResume may replace it
        // with the unauthenticated text.
        viewModel.setInitialWelcomeMessageText(initialMessage)

        // Returning false leaves the touch to the RecyclerView. ACTION_DOWN marks the user as
        // scrolling, and ACTION_UP or ACTION_CANCEL clears the mark.
        messageList.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isUserScrolling = true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isUserScrolling = false
            }
            return@setOnTouchListener false
        }

        messageList.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                // Items fill from the bottom, so a short chat sits just above the input.
                stackFromEnd = true
            }
            adapter = messageAdapter
        }
    }

    private fun setupListeners() = with(binding) {
        tvDreamTextCount.setOnClickListener {
            viewModel.onChangeState()
        }

        infoButton.setOnClickListener {
            openWelcomeDialog()
        }

        sendButton.setOnClickListener {
            // A user who is not signed in gets sign-in dialog 1038, and the text is not sent.
            if (!prefs.isAuthorized()) return@setOnClickListener showDialog {
                NotificationDialog.newInstance(
                    requestCode = 1038,
                    title = getString(R.string.auth_to_talk_with_oksana),
                    firstButtonText = getString(R.string.start),
                    secondButtonText = getString(R.string.later),
                    iconResId = R.drawable.dialogs_auth_icon
                )
            }
            hideKeyboard()
            viewModel.onSendClicked(textInputEditText.text.toString())
        }

        textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Forwards only text that differs from the last rendered state, so echoes of
                // state-driven setText calls are not sent back.
                if (text.toString() != currentState?.userMessageText) {
                    viewModel.onChangeText(text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // Focus is requested and the keyboard is then hidden, so the screen opens without the
        // keyboard.
        textInputLayout.requestFocus()

        hideKeyboard()
    }

    private fun setupHeader() {
        binding.title.setHighlightedText(
            fullTextResId = R.string.doctor_ai_title,
            highlightedTextResId = R.string.doctor_ai_title_selected,
            highlightColorResId = R.color.bright_cyan
        )
    }

    private fun updateVideoContainerSize() {
        hasIdleVideoModeApplied = false
        // The container gets the width and height returned by getRealScreenSize, as its first and
        // second values.
        val fullScreen = requireContext().getRealScreenSize()
        val width = fullScreen.first
        val height = fullScreen.second
        binding.containerVideo.updateLayoutParams {
            this.width = width
            this.height = height
        }
        binding.containerVideo.requestLayout()
    }

    private fun openWelcomeDialog() = showDialog(
        tag = "BOTTOMSHEET_DIALOG_TAG",
        dialogFragment = {
            DoctorAiBottomFragment()
        }
    )

    /**
     * Shows the current length against MAX_TEXT_LENGHT through a format string and turns red when
     * the warning flag is set.
     */
    private fun setTextCounter(userText: String, isTextLengthWarning: Boolean) {
        val counterText = getString(R.string.dream_book_chat_message_count, userText.length, MAX_TEXT_LENGHT)
        val color = if (isTextLengthWarning) R.color.red_error else R.color.text_primary

        with(binding) {
            tvDreamTextCount.text = counterText
            tvDreamTextCount.setTextColor(requireContext().getColor(color))
        }
    }

    private fun renderVideoWelcome() = with(binding) {
        // Welcome mode plays the intro clip followed by the welcome idle clip under
        // REPEAT_MODE_ALL. When playback reaches index 1, the transition listener removes the
        // intro, so only the idle clip keeps repeating.
        isWelcomeVideoMode = true
        hasSwitchedToIdle = true
        rootContainer.background = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.color.ai_doctor_video_background,
            null
        )

        videoPlaceholder.setBackgroundResource(R.color.ai_doctor_video_background)
        // The placeholder stays visible until onRenderedFirstFrame hides it.
        videoPlaceholder.isVisible = true

        val player = getOrCreatePlayer(requireContext())
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true

        val welcomeItem = requireContext().rawResUri(R.raw.video_doctor_ai_welcome).run(MediaItem::fromUri)
        val idleItem = requireContext().rawResUri(R.raw.video_doctor_ai_welcome_idle).run(MediaItem::fromUri)
        // Passing true resets playback to the start of the first item.
        player.setMediaItems(listOf(welcomeItem, idleItem), true)
        player.prepare()
    }

    private fun renderVideoIdle() = with(binding) {
        isWelcomeVideoMode = false
        rootContainer.background = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.color.ai_doctor_video_background_idle,
            null
        )

        videoPlaceholder.setBackgroundResource(R.color.ai_doctor_video_background_idle)
        videoPlaceholder.isVisible = true

        val player = getOrCreatePlayer(requireContext())
        // Idle mode loads one clip and loops it with REPEAT_MODE_ONE.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true

        val idleItem = requireContext().rawResUri(R.raw.video_doctor_ai_idle).run(MediaItem::fromUri)
        player.setMediaItem(idleItem, true)
        player.prepare()
    }

    /**
     * Builds an android.resource URI from the package name and numeric resource id, which
     * MediaItem.fromUri can play.
     */
    fun Context.rawResUri(@RawRes rawResId: Int): Uri {
        return Uri.parse("android.resource://$packageName/$rawResId")
    }

    private fun restartVideoPlayback() {
        // Runs only while the fragment is attached and visible and its view lifecycle is at least
        // STARTED.
        if (!isAdded || view == null || !isVisible) return
        if (viewLifecycleOwner.lifecycle.currentState < Lifecycle.State.STARTED) return

        // An existing player is only resumed; the media is rebuilt from currentState only when no
        // player exists, and nothing happens before the first state arrives.
        exoPlayer?.let { player ->
            player.playWhenReady = true
            return
        }

        val state = currentState ?: return
        if (state.isWelcome) renderVideoWelcome() else renderVideoIdle()
    }

    /**
     * isFinal false means a bot message is still animating. For example, three non-final callbacks
     * followed by one final callback produce setBotAnimating(true) once and then
     * setBotAnimating(false) once.
     */
    fun animationStateUpdate(isFinal: Boolean) {
        if (!isFinal && !isBotAnimatingNow) {
            isBotAnimatingNow = true
            viewModel.setBotAnimating(true)
        } else if (isFinal && isBotAnimatingNow) {
            isBotAnimatingNow = false
            viewModel.setBotAnimating(false)
        }
    }

    private fun setSendButtonEnabled(isSendEnabled: Boolean) {
        with(binding.sendButton) {
            isEnabled = isSendEnabled
            setImageResource(if (isSendEnabled) R.drawable.ic_chat_send_active else R.drawable.ic_chat_send_inactive)
        }
    }

    /**
     * Each intermediate adapter callback scrolls 25 px to follow the growing text, and the final
     * one scrolls 1200 px to catch up. Nothing scrolls while the user is touching the list.
     */
    fun smoothScrollToBottom(isFinal: Boolean): Unit = with((binding.messageList)) {
        if (!isUserScrolling)
            smoothScrollBy(0, if (isFinal) 1200 else 25)
    }

    private fun observeKeyboardVisibility() {
        keyboardListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            // The guard runs before viewLifecycleOwner is read, because reading it without a view
            // would throw.
            if (view == null || viewLifecycleOwner.lifecycle.currentState < Lifecycle.State.STARTED) return@OnGlobalLayoutListener
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as open when the hidden part of the root exceeds 15% of its
            // height. For example, with a root height of 2400 and a visible bottom of 1500, 900 is
            // greater than 360, so the keyboard is open.
            val isKeyboardOpen = keypadHeight > screenHeight * 0.15

            requireContext().tabBarVisibility(!isKeyboardOpen)

            val state = currentState
            // In welcome mode, opening the keyboard hides the welcome row after 50 ms. Closing it
            // with no messages restores that row without animation and shows it after 100 ms. Each
            // delayed block re-checks the view because it may run after the view is gone.
            if (state?.isWelcome == true) {
                if (isKeyboardOpen) {
                    binding.messageList.postDelayed({
                        if (view == null || viewLifecycleOwner.lifecycle.currentState < Lifecycle.State.STARTED) {
                            return@postDelayed
                        }
                        animateWelcomeMessage(false)
                        viewModel.hideWelcomeMessage()
                    }, 50)
                } else if (!viewModel.hasMessages()) {
                    viewModel.showWelcomeMessageWithoutAnimation()
                    binding.messageList.postDelayed({
                        if (view == null || viewLifecycleOwner.lifecycle.currentState < Lifecycle.State.STARTED) {
                            return@postDelayed
                        }
                        animateWelcomeMessage(true)
                    }, 100)
                }
            }
        }
        keyboardListener = listener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Changes only a row that is currently bound. findViewHolderForAdapterPosition returns null
     * otherwise, and nothing changes; nothing happens either when the view model reports no
     * welcome index.
     */
    private fun animateWelcomeMessage(show: Boolean) {
        val welcomeIndex = viewModel.getWelcomeMessageIndex() ?: return
        val viewHolder = binding.messageList.findViewHolderForAdapterPosition(welcomeIndex)
        viewHolder?.itemView?.isVisible = show
    }

    private fun switchToIdleVideoMode() {
        val fullScreen = requireContext().getRealScreenSize()
        val screenWidth = fullScreen.first

        // Slides the video left by a third of the screen width over 300 ms, so 1080 px gives -360
        // px. Zoom mode then crops instead of stretching.
        val offset = -(screenWidth / 3)

        binding.containerVideo.animate()
            .translationX(offset.toFloat())
            .setDuration(300)
            .start()

        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    private fun switchToWelcomeVideoMode() {
        binding.containerVideo.animate()
            .translationX(0f)
            .setDuration(300)
            .start()

        // Returns the video to its original position and stretches it to fill the container.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    private fun setupPlayerView() {
        binding.playerView.apply {
            // Keeps the last frame on player reset and shows the placeholder drawable as artwork
            // when there is no frame.
            setKeepContentOnPlayerReset(true)
            setUseArtwork(true)
            setDefaultArtwork(ContextCompat.getDrawable(requireContext(), R.drawable.bg_doctor_ai_video_placeholder))
        }
    }

    @OptIn(UnstableApi::class)
    private fun getOrCreatePlayer(context: Context): ExoPlayer {
        // Returns the existing player, or builds a muted one, attaches it to the PlayerView, adds
        // the shared listener and stores it.
        return exoPlayer ?: ExoPlayer.Builder(context).build().apply {
            volume = 0f
            binding.playerView.player = this
            if (playerListener == null) {
                playerListener = object : Player.Listener {
                    override fun onRenderedFirstFrame() {
                        binding.videoPlaceholder.isVisible = false
                    }

                    override fun onMediaItemTransition(
                        mediaItem: MediaItem?,
                        reason: Int
                    ) {
                        // Once the intro clip is done, drop it so only the idle loop repeats
                        val player = exoPlayer ?: return
                        // After the removal the idle clip moves to index 0, so this check cannot
                        // match again for this playlist.
                        if (isWelcomeVideoMode && player.currentMediaItemIndex == 1) {
                            player.removeMediaItem(0)
                        }
                    }
                }
            }
            playerListener?.let { addListener(it) }
            exoPlayer = this
        }
    }

}
