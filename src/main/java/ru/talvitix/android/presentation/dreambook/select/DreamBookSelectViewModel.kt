/*
 * Drives the dream book selection screen by checking whether a chosen book may be opened, then
 * navigating or raising an event to explain why not. A pick flows through demo analytics, an
 * availability check, and then either the chat screen, an unavailable event, an auth prompt or an
 * error dialog. The audio player delegate pushes player state into DreamBookSelectState through
 * updateState, and the three player click callbacks are passed straight to that delegate.
 * Authorization from prefs decides which events and analytics are sent.
 */
package ru.talvitix.android.presentation.dreambook.select

import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.dreambook.DreamBookInteractor
import ru.talvitix.android.domain.dreambook.DreamBookType
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.DreamBookUnavailableEvent
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.ShowAuth
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatParams
import ru.talvitix.android.util.DreamBookDataException

class DreamBookSelectViewModel @Inject constructor(
    private val yandexAnalytics: YandexAnalytics,
    private val dreamBookInteractor: DreamBookInteractor,
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val prefs: Prefs,
) : BaseViewModel<DreamBookSelectState>(
    DreamBookSelectState(
        audioPlayer = PlayerState.Inactive,
    )
), AudioPlayerClickListener {

    /**
     * Must stay declared above the init block: Kotlin runs property initializers and init blocks
     * in source order, so initAudio would otherwise find this delegate still null.
     */
    private val audioPlayerDelegate =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    /**
     * Runs once per ViewModel instance, so the opening event is counted once even if the view is
     * recreated.
     */
    init {
        yandexAnalytics.reportEvent("dream_book_opened")
        initAudio()
    }

    /**
     * All work runs inside runCatching, so any exception from analytics, the availability check or
     * navigation ends in one of the two error dialogs rather than in the scope's own handler.
     */
    fun onSelectDreamBook(dreamBookType: DreamBookType) {
        vmScopeErrorHandled.launch {
            runCatching {
                // Sent before the availability check, so an unauthorized pick is reported even
                // when the check then fails.
                sendAnalytics(dreamBookType)
                val availableModel = dreamBookInteractor.checkAvailable(dreamBookType)
                if(availableModel.available) {
                    yandexAnalytics.reportEventWithParams(
                        "dream_book_selected",
                        mapOf("type" to dreamBookType.toString().lowercase())
                    )
                    // The chat screen gets only the chosen type; availability has already been
                    // confirmed here.
                    modo.externalForward(
                        Screens.DreamBookChat(DreamBookChatParams(dreamBookType))
                    )
                } else {
                    // For example, an authorized user whose check returns available false with
                    // defaultRequestCount 3 gets DreamBookUnavailableEvent(3), while an
                    // unauthorized user is sent ShowAuth instead.
                    if (prefs.isAuthorized()) {
                        dreamBookUnavailable(availableModel.defaultRequestCount)
                    } else {
                        dreamBookDemoLimit()
                    }
                }
            }.onFailure {
                // Only DreamBookDataException maps to the data error dialog; every other failure
                // is shown as a network problem.
                when (it) {
                    is DreamBookDataException -> {
                        showDataErrorNotification()
                    }
                    else -> {
                        showNetworkErrorNotification()
                    }
                }
            }
        }
    }

    override fun audioPlayerClicked() {
        audioPlayerDelegate.playerClicked()
    }

    override fun audioPlayerPlayPauseClicked() {
        audioPlayerDelegate.playPauseClicked()
    }

    override fun audioPlayerCloseClicked() {
        audioPlayerDelegate.closeClicked()
    }

    /**
     * Unauthorized users get an auth prompt instead of history, and the early return keeps them
     * off the history screen.
     */
    fun onClickHistory() {
        if (!prefs.isAuthorized()) {
            vmScopeErrorHandled.launch {
                eventLiveData.postValue(ShowAuth)
            }
            return
        }
        modo.forward(Screens.DreamBookHistory)
    }

    /**
     * Each player state from the delegate replaces only the audioPlayer field, keeping the rest of
     * the state as it is.
     */
    private fun initAudio() =
        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            updateState {
                it.copy(
                    audioPlayer = playerState,
                )
            }
        }

    /**
     * Both error dialogs use request code 1017 and cannot be cancelled, so they close only through
     * the single neutral button.
     */
    private fun showDataErrorNotification() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                NotificationEvent(
                    message = R.string.audio_loading_error_description,
                    requestCode = 1017,
                    title = R.string.audio_loading_error_title,
                    firstButtonText = R.string.ok,
                    dialogButtonType = DialogButtonType.NEUTRAL,
                    iconResId = R.drawable.ic_attention_alert,
                    isCancelable = false,
                )
            )
        }
    }

    private fun showNetworkErrorNotification() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                NotificationEvent(
                    message = R.string.no_internet_dialog_message,
                    requestCode = 1017,
                    title = R.string.no_internet_dialog_title,
                    firstButtonText = R.string.ok,
                    dialogButtonType = DialogButtonType.NEUTRAL,
                    iconResId = R.drawable.ic_connect_fail_alert,
                    isCancelable = false,
                )
            )
        }
    }

    /**
     * The count from the availability model is passed through unchanged for the view to display.
     */
    private fun dreamBookUnavailable(defaultRequestCount: Int) {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(
                DreamBookUnavailableEvent(defaultRequestCount)
            )
        }
    }

    private fun dreamBookDemoLimit() {
        vmScopeErrorHandled.launch {
            eventLiveData.postValue(ShowAuth)
        }
    }

    /**
     * Authorized users send nothing here; the when is an expression, so it must cover every
     * DreamBookType, and a new type needs its own event name.
     */
    private fun sendAnalytics(type: DreamBookType) {
        if (prefs.isAuthorized()) return
        yandexAnalytics.reportEvent(
            when (type) {
                DreamBookType.Modern -> "demo_dreambook_modern"
                DreamBookType.Miller -> "demo_dreambook_miller"
                DreamBookType.Yung -> "demo_dreambook_jung"
                DreamBookType.Freid -> "demo_dreambook_freud"
                DreamBookType.Vanga -> "demo_dreambook_vanga"
                DreamBookType.Emotion -> "demo_dreambook_emotions"
                DreamBookType.Shaman -> "demo_dreambook_shaman"
                DreamBookType.Prediction -> "demo_dreambook_predictions"
            }
        )
    }
}
