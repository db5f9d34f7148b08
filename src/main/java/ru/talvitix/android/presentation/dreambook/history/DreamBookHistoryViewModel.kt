/*
 * Loads the user's dream-book history into screen state: Loading first, then Empty for no entries,
 * or Idle with entries sorted newest first. Asterisks are stripped from each response before it
 * reaches the state. Opening the view model reports an analytics event and then starts the first
 * load. Load failures replace the screen with NetworkError or SomethingError through
 * handleException, while failures after a like are caught locally and shown as a dialog, so the
 * current list stays on screen.
 */
package ru.talvitix.android.presentation.dreambook.history

import com.github.terrakok.modo.forward
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.domain.dreambook.DreamBookInteractor
import ru.talvitix.android.domain.dreambook.DreamBookType
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatParams
import ru.talvitix.android.domain.dreambook.model.DreamBookHistoryModel
import ru.talvitix.android.util.DreamBookDataException
import ru.talvitix.android.util.DreamBookNetworkException

class DreamBookHistoryViewModel @Inject constructor(
    private val yandexAnalytics: YandexAnalytics,
    private val dreamBookInteractor: DreamBookInteractor
) :
    BaseViewModel<DreamBookHistoryState>(
        DreamBookHistoryState.Loading
    ) {

    init {
        yandexAnalytics.reportEvent("dream_book_history_opened")
        getDreamBookHistory()
    }

    /**
     * Turns the two dream-book exception types into full-screen error states; every other
     * throwable goes to the base class handling unchanged.
     */
    override fun handleException(throwable: Throwable) {
        when {
            throwable is DreamBookNetworkException -> {
                updateState {
                    DreamBookHistoryState.NetworkError
                }
            }
            throwable is DreamBookDataException -> {
                updateState {
                    DreamBookHistoryState.SomethingError
                }
            }
            else -> {
                super.handleException(throwable)
            }
        }
    }

    /**
     * Loading is set on every call, so a retry from an error state shows the loading state again
     * before the result arrives.
     */
    fun getDreamBookHistory() {
        vmScopeErrorHandled.launch {
            updateState {
                DreamBookHistoryState.Loading
            }
            // Markdown is stripped here, before sorting and before the list is stored, so the
            // screen only ever holds cleaned responses.
            val historyList = dreamBookInteractor.getDreamBookHistory().map { historyModel ->
                historyModel.copy(modelResponse = removeMarkdownSyntax(historyModel.modelResponse))
            }

            if (historyList.isEmpty()) {
                updateState {
                    DreamBookHistoryState.Empty
                }
            } else {
                updateState {
                    // Descending timestamp order puts the newest entry first; timestamps 5, 9, 7
                    // are shown as 9, 7, 5.
                    DreamBookHistoryState.Idle(historyList.sortedByDescending {
                        it.timestamp
                    })
                }
            }
        }
    }

    /**
     * The chat always opens with DreamBookType.Modern and true, and the tapped item is passed
     * along, whatever that item holds.
     */
    fun onClickHistoryItem(historyModel: DreamBookHistoryModel) {
        modo.forward(
            Screens.DreamBookChat(
                DreamBookChatParams(
                    DreamBookType.Modern,
                    true,
                    historyModel
                )
            )
        )
    }

    /**
     * After the like is sent, the whole history is fetched again instead of patching one item.
     * State is not reset to Loading, so the old list stays visible until the new one arrives.
     */
    fun onLikeHistoryItem(historyModel: DreamBookHistoryModel) {
        vmScopeErrorHandled.launch {
            // runCatching keeps failures away from handleException, so a failed like never swaps
            // the list for an error screen.
            runCatching {
                dreamBookInteractor.setLike(historyModel.id)
                val historyList = dreamBookInteractor.getDreamBookHistory().map { model ->
                    model.copy(modelResponse = removeMarkdownSyntax(model.modelResponse))
                }

                if (historyList.isEmpty()) {
                    updateState {
                        DreamBookHistoryState.Empty
                    }
                } else {
                    updateState {
                        DreamBookHistoryState.Idle(historyList.sortedByDescending {
                            it.timestamp
                        })
                    }
                }
            }.onFailure {
                // Only DreamBookDataException gets the data-error dialog; any other failure,
                // including non-network ones, gets the no-internet dialog.
                if (it is DreamBookDataException) {
                    showDataErrorNotification()
                } else {
                    showNetworkErrorNotification()
                }
            }
        }
    }

    /**
     * Both notification helpers post a non-cancelable dialog with a single OK button and the same
     * request code.
     */
    private fun showDataErrorNotification() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                NotificationEvent(
                    message = R.string.audio_loading_error_description,
                    requestCode = ERROR_CODE_DREAM_BOOK,
                    title = R.string.audio_loading_error_title,
                    firstButtonText = R.string.ok,
                    dialogButtonType = DialogButtonType.NEUTRAL,
                    iconResId = R.drawable.ic_attention_alert,
                    isCancelable = false
                )
            )
        }
    }

    private fun showNetworkErrorNotification() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                NotificationEvent(
                    message = R.string.no_internet_dialog_message,
                    requestCode = ERROR_CODE_DREAM_BOOK,
                    title = R.string.no_internet_dialog_title,
                    firstButtonText = R.string.ok,
                    dialogButtonType = DialogButtonType.NEUTRAL,
                    iconResId = R.drawable.ic_connect_fail_alert,
                    isCancelable = false
                )
            )
        }
    }

    private fun removeMarkdownSyntax(text: String): String {
        // The alternation tries "**" before "*", and together they remove every asterisk; for
        // example "**Sleep** means *rest*" becomes "Sleep means rest". Other markdown, such as
        // "#", is left in the text.
        val syntaxRegex = "\\*\\*|\\*".toRegex()
        return syntaxRegex.replace(text, "")
    }

    companion object {
        /**
         * Shared by both error dialogs, so their results cannot be told apart by request code.
         */
        private const val ERROR_CODE_DREAM_BOOK = 1017
    }
}
