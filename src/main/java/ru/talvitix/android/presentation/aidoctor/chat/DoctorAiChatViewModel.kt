/*
 * Runs the AI-doctor chat screen on top of DoctorAiChatState. Typing goes through onChangeText and
 * canSend to decide whether the send button is enabled. onSendClicked appends the user message and
 * a loading placeholder, then a coroutine asks aiDoctorInteractor for a reply. The reply takes the
 * placeholder's place by id; on failure the text is rolled back and a connection error is shown.
 * Private flags kept outside the state (isWaitingAnswer, wasFirstRequest, isSessionStarted,
 * welcomeMessageText) steer sending, analytics and welcome handling, and clearMessagesAndReset
 * returns them and the list to welcome mode. initializeIfNeeded either offers that reset or starts
 * fresh with a welcome item and an availability check.
 */
package ru.talvitix.android.presentation.aidoctor.chat

import com.github.terrakok.modo.back
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractor
import ru.talvitix.android.presentation.core.AiDoctorShowInfoBottomSheet
import ru.talvitix.android.presentation.core.AiDoctorUnavailableEvent
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageType
import timber.log.Timber

/**
 * Texts at this length or longer are blocked by canSend and raise isTextLenghtWarning; for
 * example, 999 characters can be sent and 1000 cannot.
 */
const val MAX_TEXT_LENGHT = 1000

/* ─────────────────────────  ViewModel  ───────────────────────── */

class DoctorAiChatViewModel @Inject constructor(
    private val yandexAnalytics: YandexAnalytics,
    internal val aiDoctorInteractor: AiDoctorInteractor,
    private val prefs: Prefs
) : BaseViewModel<DoctorAiChatState>(DoctorAiChatState(isWelcome = true)) {

    /* поля-флаги */
    private var isWaitingAnswer = false           // защита от двойного send
    /**
     * Each send coroutine reads and then sets this flag to choose the first-request analytics
     * event and the 2-second delay; clearMessagesAndReset sets it back to false.
     */
    private var wasFirstRequest = false           // был ли уже отправлен хоть один запрос

    /**
     * Written only through suppressNextAnimation and allowAnimation; it is separate from the
     * shouldAnimateLastMessage() function, which derives its answer from the message list.
     */
    var shouldAnimateLastMessage = true
        private set

    // Приватное поле для хранения текста приветствия
    private var welcomeMessageText: String? = null
    // Флаг для отслеживания начала диалога
    private var isSessionStarted = false

    init {
        shouldAnimateLastMessage = true // Изначально показываем анимацию
        yandexAnalytics.reportEvent("ai_doctor_opened")

        // The info bottom sheet is posted once, because the preference is cleared right after and
        // later screens skip it.
        if (prefs.isFirstTimeAiDoctorChat) {
            eventLiveData.postValue(AiDoctorShowInfoBottomSheet)
            prefs.isFirstTimeAiDoctorChat = false
        }
        refreshUserAuth()
    }


    /* ───────────────────────────── API общие ───────────────────────────── */

    fun refreshUserAuth(): Boolean {
        // The value is also returned so callers can branch on it without reading state.
        val isAuthorized = prefs.isAuthorized()
        updateState { it.copy(isUserAuth = isAuthorized) }

        return isAuthorized
    }

    fun initializeIfNeeded(welcomeMessage: String) {

        // hasMessages counts only Sent items, so a chat holding just the welcome item is rebuilt
        // instead of being offered a reset.
        if (hasMessages()) {
            // Есть пользовательские сообщения — предлагаем сбросить диалог
            showResetDialog()
        } else {
            // clearMessagesAndReset finishes inside a coroutine, but its filter keeps items with
            // WELCOME_MESSAGE_ID, so the welcome item added next survives whichever update lands
            // last.
            clearMessagesAndReset()
            addInitialMessage(welcomeMessage)
            checkAiAvailbale()
        }
    }

    fun onChangeState() {
        updateState { it.copy(isWelcome = !state.isWelcome) }
    }

    fun onChangeText(dreamText: String) {

        updateState {
            it.copy(
                isSendEnabled = canSend(dreamText, it.isBotAnimating, it.isLoading),
                userMessageText = dreamText,
                isTextLenghtWarning = dreamText.length >= MAX_TEXT_LENGHT
            )
        }

    }

    /**
     * Single check for the send button, recomputed whenever text, animation or loading changes;
     * for example, a text of only spaces fails isNotBlank.
     */
    private fun canSend(text: String, isBotAnimating: Boolean, isLoading: Boolean): Boolean =
        text.isNotBlank()
                && text.length < MAX_TEXT_LENGHT
                && !isBotAnimating
                && !isLoading

    /**
     * canSend is re-evaluated with the new animation flag, so the button unlocks as soon as the
     * bot stops animating, provided input text is present.
     */
    fun setBotAnimating(animating: Boolean) {
        updateState {
            it.copy(
                isBotAnimating = animating,
                isSendEnabled = canSend(it.userMessageText, animating, it.isLoading)
            )
        }

    }

    /**
     * Replaces the whole list with one welcome item marked isAnimated; the fixed id is how reset,
     * hide and show-without-animation find it again.
     */
    fun addInitialMessage(initialMessageText: String) {
        val welcomeMessage = MessageItemModel(
            id = "WELCOME_MESSAGE_ID",
            message = initialMessageText,
            type = MessageType.Income,
            isLoading = false,
            isAnimated = true // специальный флаг
        )

        updateState {
            it.copy(messageList = listOf(welcomeMessage))
        }

    }

    /* ─────────────────────────── отправка ────────────────────────────── */

    fun onSendClicked(text: String) {
        // isWaitingAnswer rejects a second tap made before the previous request finishes; it is
        // set synchronously below, before the coroutine starts.
        if (text.isBlank() || state.isBotAnimating || isWaitingAnswer) return

        isWaitingAnswer = true
        updateState { it.copy(isSendEnabled = false, isBotAnimating = it.isBotAnimating) }

        // loaderId is later reused as the reply's id, so the reply replaces the placeholder at the
        // same position in the list.
        val loaderId = UUID.randomUUID().toString()
        val messageId = UUID.randomUUID().toString()
        val userMessage = MessageItemModel(messageId, text, MessageType.Sent, false, false)
        Timber.tag("AI_DOCTOR")
            .d("[DoctorAiChatViewModel.onSendClicked] Создано пользовательское сообщение: ID=%s, Текст=%s", userMessage.id, userMessage.message)

        val loader = MessageItemModel(
            id = loaderId,
            message = "Временное сообщение",
            type = MessageType.Income,
            isLoading = true,
            isAnimated = false
        )
        Timber.tag("AI_DOCTOR")
            .d("[DoctorAiChatViewModel.onSendClicked] Создано loading-сообщение: ID=%s, isLoading=true", loader.id)

        val isFirstMessage = state.isWelcome
        Timber.tag("AI_DOCTOR").d("[DoctorAiChatViewModel.onSendClicked] isFirstMessage=%s", isFirstMessage)

        // The user message and the loader are appended in one update, the input is cleared and
        // isWelcome turns false, which ends welcome mode.
        updateState {
            it.copy(
                messageList = it.messageList + listOf(userMessage, loader),
                isSendEnabled = false,
                userMessageText = "",
                isLoading = true,
                isTextLenghtWarning = false,
                isWelcome = false
            )
        }

        vmScopeErrorHandled.launch {
            val isFirstRequest = !wasFirstRequest
            wasFirstRequest = true

            val analyticsEvent = if (isFirstRequest) "ai_doctor_dialog_start" else "ai_doctor_send_message"
            yandexAnalytics.reportEvent(analyticsEvent)
            Timber.tag("AI_DOCTOR")
                .d("[DoctorAiChatViewModel.sendMessage] Отправка текста на анализ (первый запрос = %s)", isFirstRequest)
            // The request and the optional delay run concurrently, so a reply arriving after 0.5 s
            // is shown at about 2 s, while one arriving after 3 s is shown at 3 s.
            val analysis = async { aiDoctorInteractor.sendTextForAnalysis(text) }
            // Для первого запроса ответ показывается не раньше чем через 2 секунды
            val delayJob = if (isFirstRequest) async { delay(2_000) } else null

            try {
                val response = analysis.await()
                delayJob?.await()
                // Bold markers are stripped from the reply, so "**Rest** well" becomes "Rest
                // well".
                val reply = MessageItemModel(
                    id = loaderId,
                    message = response.modelResponse.replace("**", ""),
                    type = MessageType.Income,
                    isLoading = false,
                    isAnimated = true
                )
                // Заменяем loader сразу
                updateState { s ->
                    s.copy(
                        messageList = s.messageList.map {
                            if (it.id == loaderId) reply else it
                        }
                    )
                }

            } catch (e: Exception) {
                Timber.tag("AI_DOCTOR")
                    .e(e, "[DoctorAiChatViewModel.sendMessage] Ошибка при отправке текста")
                // The rollback update runs before the error dialog is posted, so the failed text
                // is already back in the input when the notice appears.
                rollbackLastUserMessageOnError()
                connectError()
            } finally {
                updateState {
                    // Runs on both success and failure, so a failed request never leaves sends
                    // blocked by the guard in onSendClicked, nor by isLoading in canSend.
                    isWaitingAnswer = false
                    it.copy(isSendEnabled = canSend(it.userMessageText, it.isBotAnimating, false), isLoading = false)
                }
            }
        }

    }

    /* ────────────────────── кнопка «сброс диалога» ───────────────────── */

    fun showResetDialog() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                NotificationEvent(
                    message = null,
                    title = R.string.doctor_ai_reset_dialog_title,
                    firstButtonText = R.string.yes,
                    secondButtonText = R.string.no,
                    dialogButtonType = DialogButtonType.NEUTRAL,
                    requestCode = 1037,
                    iconResId = R.drawable.ic_reset_dialog
                )
            )
        }
    }

    private fun connectError() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                NotificationEvent(
                    message = R.string.no_internet_dialog_message,
                    title = R.string.no_internet_dialog_title,
                    firstButtonText = R.string.ok,
                    dialogButtonType = DialogButtonType.NEUTRAL,
                    requestCode = 1017,
                    iconResId = R.drawable.ic_connect_fail_alert
                )
            )
        }
    }

    /* ─────────────────────── проверка доступности ────────────────────── */

    fun checkAiAvailbale() {
        vmScopeErrorHandled.launch {

            // Unauthorized users skip the server check entirely, so no unavailable event is posted
            // for them.
            if (!prefs.isAuthorized()) {
                Timber.tag("AI_DOCTOR").i("[DoctorAiChatViewModel.checkAiAvailbale] skip check available ")
                return@launch
            }

            try {
                val result = aiDoctorInteractor.checkAvailable()
                // Only an unavailable result posts an event, carrying defaultRequestCount; an
                // available result or an exception (logged below) leaves the screen unchanged.
                if (!result.available) {
                    vmScopeErrorHandled.launch {
                        eventLiveData.postValue(
                            AiDoctorUnavailableEvent(
                                result.defaultRequestCount
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.tag("AI_DOCTOR").e(
                    e,
                    "[DoctorAiChatViewModel.checkAiAvailbale] Ошибка при проверке доступности AIDOCTOR"
                )
            }
        }
    }

    fun clearMessagesAndReset() {
        vmScopeErrorHandled.launch {
            try {
                // The server-side dialog is reset only for authorized users; if that call fails,
                // the connection error dialog is shown.
                if (prefs.isAuthorized()) {
                    aiDoctorInteractor.resetDialog()
                }
            } catch (e: Exception) {
                Timber.tag("AI_DOCTOR").e(
                    e,
                    "[DoctorAiChatViewModel.sendMessage] Ошибка при сбросе контекста беседы"
                )
                connectError()
            } finally {
                // Runs even if the server reset failed, so the local chat is always cleared,
                // apart from the welcome item.
                updateState {
                    it.copy(
                        messageList = it.messageList.filter { m -> m.id == "WELCOME_MESSAGE_ID" },
                        isSendEnabled = false,
                        userMessageText = "",
                        isLoading = false,
                        isTextLenghtWarning = false,
                        isWelcome = true,
                        isBotAnimating = false
                    )
                }
                // Clearing these flags makes the next send count as a first request again, with
                // its 2-second delay and dialog-start event.
                wasFirstRequest = false
                isSessionStarted = false
            }
        }
    }

    /**
     * Returns true for an empty list or one with no Sent items; otherwise it is true only once a
     * request has gone out since creation or since the last reset.
     */
    fun shouldAnimateLastMessage(): Boolean {

        return when {
            // Если список пустой - всегда анимируем (новый чат)
            state.messageList.isEmpty() -> true
            // Если нет сообщений от пользователя - новый диалог
            !state.messageList.any { it.type == MessageType.Sent } -> true
            // В остальных случаях - только после реального запроса
            else -> wasFirstRequest
        }
    }

    /**
     * Set by markSessionStarted and cleared only by clearMessagesAndReset; nothing else in this
     * class reads it.
     */
    fun isSessionStarted(): Boolean {
        return isSessionStarted
    }

    fun markSessionStarted() {
        isSessionStarted = true
    }


    /**
     * Проверяет, есть ли в истории сообщения пользователя
     */
    fun hasMessages(): Boolean {
        return state.messageList.any { it.type == MessageType.Sent }
    }

    fun suppressNextAnimation() {
        shouldAnimateLastMessage = false
    }

    fun allowAnimation() {
        shouldAnimateLastMessage = true
    }

    /**
     * Stored for showWelcomeMessageWithoutAnimation and getWelcomeMessageIndex; addInitialMessage
     * does not set it.
     */
    fun setInitialWelcomeMessageText(message: String) {
        welcomeMessageText = message
    }

    /**
     * The welcome item is removed only while in welcome mode; after the first send it stays in the
     * history.
     */
    fun hideWelcomeMessage() {
        if (state.isWelcome) {
            updateState { s ->
                s.copy(
                    messageList = s.messageList.filter { it.id != "WELCOME_MESSAGE_ID" }
                )
            }
        }
    }

    /**
     * Needs both welcome mode and a stored text. An existing welcome item is replaced in place
     * with isAnimated false; if there is none, the item is inserted at index 0 so it comes before
     * every other item.
     */
    fun showWelcomeMessageWithoutAnimation() {
        if (state.isWelcome && !welcomeMessageText.isNullOrEmpty()) {
            val existingIndex = state.messageList.indexOfFirst { it.id == "WELCOME_MESSAGE_ID" }

            val welcomeMessage = MessageItemModel(
                id = "WELCOME_MESSAGE_ID",
                message = welcomeMessageText ?: "",
                type = MessageType.Income,
                isLoading = false,
                isAnimated = false
            )

            updateState {
                val newList = it.messageList.toMutableList()
                if (existingIndex != -1) {
                    newList[existingIndex] = welcomeMessage
                } else {

                    newList.add(0, welcomeMessage)
                }
                it.copy(messageList = newList)
            }
        }
    }

    /**
     * Matches by Income type and exact text rather than by id, so the first incoming item whose
     * text equals the stored welcome text is returned; an index of -1 becomes null.
     */
    fun getWelcomeMessageIndex(): Int? {
        val index = state.messageList.indexOfFirst {
            it.type == MessageType.Income && it.message == welcomeMessageText
        }
        return if (index >= 0) index else null
    }

    fun onBackClicked() {
        modo.back()
    }


    /**
     * The last Sent item and the Sent count are read before the update, so a count of 1 means the
     * failed message was the only one sent and welcome mode is restored.
     */
    private fun rollbackLastUserMessageOnError() {
        val lastUserMessage = state.messageList.lastOrNull { it.type == MessageType.Sent }
        val isFirstMessage = state.messageList.count { it.type == MessageType.Sent } == 1

        // Drops every loading item and the failed message, puts its text back into the input and
        // re-checks the length warning, so a restored 1000-character text shows the warning; send
        // is enabled whenever the restored text is non-empty.
        updateState { s ->
            s.copy(
                messageList = s.messageList
                    .filterNot { it.isLoading || it == lastUserMessage },
                isSendEnabled = !(lastUserMessage?.message ?: "").isNullOrEmpty(),
                userMessageText = lastUserMessage?.message ?: "",
                isTextLenghtWarning = (lastUserMessage?.message?.length ?: 0) >= MAX_TEXT_LENGHT,
                isWelcome = isFirstMessage
            )
        }

        Timber.tag("AI_DOCTOR")
            .d("Ошибка при анализе. Текст откатан назад: ${lastUserMessage?.message}")
    }
}
