/*
 * Runs the dream book chat screen. In archive mode it shows a fixed pair of a saved dream and its
 * reply; otherwise the user types and sends a dream. On send the state moves from Idle to Blocked
 * with a loading reply bubble, which is filled in once the interactor returns. One-off UI actions
 * go through eventLiveData: the info sheet, the connection-error and new-dream dialogs, the auth
 * prompt, the snackbar and input clearing. Starting a new dream and acknowledging an error both
 * reset to an empty Idle state; the error path also hands the last sent text back to the screen.
 */
package ru.talvitix.android.presentation.dreambook.chat

import com.github.terrakok.modo.back
import com.github.terrakok.modo.forward
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.dreambook.DreamBookInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.DreamBookClearEvent
import ru.talvitix.android.presentation.core.DreamBookShowInfoBottomSheet
import ru.talvitix.android.presentation.core.DreamBookShowSnackBar
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.ShowAuth
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageType
import timber.log.Timber

class DreamBookChatViewModel @Inject constructor(
    private val yandexAnalytics: YandexAnalytics,
    private val dreamBookInteractor: DreamBookInteractor,
    private val prefs: Prefs,
    private val params: DreamBookChatParams
) : BaseViewModel<DreamBookChatState>(
    DreamBookChatState.Idle()
) {

    /**
     * Runs once at creation. It logs the open event, then either builds the archive state or, on
     * the first live open, queues the info sheet.
     */
    init {
        yandexAnalytics.reportEvent("dream_book_opened")

        if (params.isArchiveMode) {
            updateState {
                // The archive list always holds exactly two bubbles, user text first and then the
                // reply, neither loading nor animated; a missing history item yields two empty
                // messages.
                val list: List<MessageItemModel> = listOf(
                    MessageItemModel(
                        message = userText(),
                        type = MessageType.Sent,
                        isLoading = false,
                        isAnimated = false
                    ),
                    MessageItemModel(
                        message = modelResponseText(),
                        type = MessageType.Income,
                        isLoading = false,
                        isAnimated = false
                    )
                )
                DreamBookChatState.Archive(list)
            }
        } else {
            // The flag is cleared right after posting, so the bottom sheet appears only on the
            // first non-archive open.
            if (prefs.isFirstTimeDreamBookChat) {
                eventLiveData.postValue(DreamBookShowInfoBottomSheet)
                prefs.isFirstTimeDreamBookChat = false
            }
        }
    }

    /**
     * Gives an empty string when params carry no history item.
     */
    private fun userText(): String {
        return params.historyItemModel?.userText ?: ""
    }

    /**
     * Gives an empty string when params carry no history item, like userText.
     */
    private fun modelResponseText(): String {
        return params.historyItemModel?.modelResponse ?: ""
    }

    /**
     * Only the Idle state reacts; Blocked and Archive are returned unchanged. Example with a limit
     * of 1000: 999 characters enable send with no warning, 1000 characters disable send and show
     * the warning, and an empty text disables send with no warning.
     */
    fun onChangeDreamText(dreamText: String) {
        updateState { state ->
            if (state is DreamBookChatState.Idle) {
                state.copy(
                    isSendEnabled = dreamText.isNotEmpty() && dreamText.length < MAX_DREAM_TEXT_LENGHT,
                    userMessageText = dreamText,
                    isDreamTextLenghtWarning = dreamText.length >= MAX_DREAM_TEXT_LENGHT
                )
            } else {
                state
            }
        }
    }

    /**
     * Empty text is ignored. Otherwise the user bubble and a loading reply bubble are appended,
     * the state becomes Blocked, and the request starts.
     */
    fun onSendClicked(userText: String) {
        if (userText.isNotEmpty()) {
            val userMessage =
                MessageItemModel(
                    message = userText,
                    type = MessageType.Sent,
                    isLoading = false,
                    isAnimated = false
                )

            val modelLoadingMessage = MessageItemModel(
                message = "",
                type = MessageType.Income,
                isLoading = true,
                isAnimated = false
            )

            // Outside Idle the state is kept as it is and the list is not extended.
            updateState { state ->
                if (state is DreamBookChatState.Idle) {
                    DreamBookChatState.Blocked(
                        messageList = state.messageList + userMessage + modelLoadingMessage
                    )
                } else {
                    state
                }
            }

            sendDreamForAnalysis(userText)
        }
    }

    private fun sendDreamForAnalysis(dreamText: String) {
        vmScopeErrorHandled.launch {
            try {
                // The state is read inside the coroutine. If it is still Idle, the send did not
                // reach Blocked, so nothing is sent.
                val currentState = state
                if(currentState is DreamBookChatState.Idle) return@launch

                // The demo event is reported only for users who are not authorized.
                if(!prefs.isAuthorized()){
                    yandexAnalytics.reportEvent("demo_dream_sent")
                }

                val dreamResponseModel =
                    dreamBookInteractor.sendTextForAnalysis(dreamText, params.type)
                // The counter update runs after every successful response, whatever the auth
                // status, and before the state changes.
                prefs.unAuthDreamBookCountUpdate()

                updateState { state ->
                    if (state is DreamBookChatState.Blocked) {
                        // Each loading message receives the reply text with "**" removed and is
                        // marked animated. With the single pending bubble added by onSendClicked,
                        // only that bubble changes.
                        val updatedList = state.messageList.map { message ->
                            if (message.isLoading) {
                                message.copy(
                                    message = dreamResponseModel.modelResponse.replace("**", ""),
                                    isLoading = false,
                                    isAnimated = true
                                )
                            } else {
                                message
                            }
                        }
                        // Auth status is read again so the new Blocked state carries its current
                        // value.
                        val isAuthorized = prefs.isAuthorized()
                        DreamBookChatState.Blocked(
                            messageList = updatedList,
                            isAuthorized
                        )
                    } else {
                        state
                    }
                }

            } catch (e: Exception) {
                // Any exception from the request or the state update ends here. The loading bubble
                // stays and the state remains Blocked; only the dialog is shown.
                connectError()
            }

        }
    }

    /**
     * Posts the connection-failure dialog, which has a single neutral OK button.
     */
    private fun connectError() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                NotificationEvent(
                    message = R.string.no_internet_dialog_message,
                    requestCode = 1017,
                    title = R.string.no_internet_dialog_title,
                    firstButtonText = R.string.ok,
                    dialogButtonType = DialogButtonType.NEUTRAL,
                    iconResId = R.drawable.ic_connect_fail_alert
                )
            )
        }
    }

    /**
     * For guests the interactor is first asked whether another request is allowed; if not,
     * ShowAuth is posted and nothing else happens. Otherwise a confirmation dialog is posted.
     */
    fun onCreateNewConfirmation() {

        Timber.tag("DREAMBOOK")
            .d("[DreamBookChatViewModel] Запрос на новый сон")

        vmScopeErrorHandled.launch {

            //заглушка на гостевое
            if(!prefs.isAuthorized()) {

                Timber.tag("DREAMBOOK")
                    .d("[DreamBookChatViewModel] неавторизованный пользователь хочет новый сон")

                // The availability and counter values are only logged below; the branch depends on
                // available alone.
                val available = dreamBookInteractor.checkAvailable(params.type)

                Timber.tag("DREAMBOOK")
                    .d("[DreamBookChatViewModel] Доступно = ${available.available}")

                Timber.tag("DREAMBOOK")
                    .d("[DreamBookChatViewModel] Счетчик = ${available.defaultRequestCount}")

                if (!available.available) {
                    eventLiveData.postValue(ShowAuth)
                    return@launch
                }
            }

            // Auth status is read again to pick the subtitle and positive button text for guest or
            // authorized users.
            val dialogSubtitle = if (prefs.isAuthorized()) {
                R.string.dream_book_chat_notification_subtitle
            } else {
                R.string.dream_book_chat_notification_subtitle_unauth
            }
            val dialogPositiveText = if (prefs.isAuthorized()) {
                R.string.keep_up
            } else {
                R.string.keep_up_unauth
            }

            eventLiveData.postValue(
                NotificationEvent(
                    message = dialogSubtitle,
                    requestCode = 1033,
                    title = R.string.dream_book_chat_notification_title,
                    firstButtonText = dialogPositiveText,
                    secondButtonText = R.string.cancel,
                    dialogButtonType = DialogButtonType.NEUTRAL,
                    iconResId = R.drawable.ic_dream_book_create_new
                )
            )
        }
    }

    /**
     * Replaces any state, including Archive, with an empty Idle state and then posts the snackbar.
     */
    fun onConfirmNewDream() {
        vmScopeErrorHandled.launch {
            updateState { state ->
                DreamBookChatState.Idle(messageList = emptyList())
            }
            eventLiveData.postValue(DreamBookShowSnackBar)
        }
    }

    fun onErrorOkClicked() {
        vmScopeErrorHandled.launch {
            // Finds the latest Sent message in a Blocked or Idle list. Archive gives an empty
            // string, and a list with no Sent item falls to the elvis default. Example: [Sent "a",
            // Income loading] gives "a".
            val dreamText = when (state) {
                is DreamBookChatState.Blocked -> {
                    val lastDream =
                        (state as DreamBookChatState.Blocked).messageList.findLast { it.type == MessageType.Sent }
                    lastDream?.message
                }
                is DreamBookChatState.Idle -> {
                    val lastDream =
                        (state as DreamBookChatState.Idle).messageList.findLast { it.type == MessageType.Sent }
                    lastDream?.message
                }
                is DreamBookChatState.Archive -> ""
            } ?: ""
            // The reset comes after the text is read, so the recovered dream survives into
            // DreamBookClearEvent.
            updateState { state ->
                DreamBookChatState.Idle(messageList = emptyList())
            }
            eventLiveData.postValue(DreamBookClearEvent(dreamText))
        }
    }

    /**
     * Reports the registration event, then pushes the Welcome screen.
     */
    override fun moveToAuthorizationScreen() {
        yandexAnalytics.reportEvent("demo_reg_dreambook")
        modo.forward(Screens.Welcome)
    }

    /**
     * Pops the current screen through modo.
     */
    fun onBackClicked() {
        modo.back()
    }

}
