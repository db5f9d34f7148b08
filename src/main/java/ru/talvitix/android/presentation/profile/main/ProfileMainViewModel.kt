/*
 * Drives the profile screen. getProfile chooses between the guest state and the full state after a
 * fixed delay, and it keeps its job so a newer call or a pause can cancel it. Taps either navigate
 * through modo or post events to eventLiveData for the fragment to show a dialog or open an app.
 * Sign-out and deletion both finish in clearUserData and a new Welcome stack. Player updates
 * arrive through a delegate subscription into playerState, separate from the screen state.
 */
package ru.talvitix.android.presentation.profile.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.network.users.UserRepository
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.OpenSupportEmailEvent
import ru.talvitix.android.presentation.core.OpenTelegramBotEvent
import ru.talvitix.android.presentation.core.ShowMenuEvent
import ru.talvitix.android.presentation.core.ShowRetryDeleteProfileDialog
import ru.talvitix.android.presentation.core.ShowSupportEmailAppNotFoundEvent
import ru.talvitix.android.presentation.core.SignOutConfirmEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.ext.toItem

/**
 * Each getProfile waits this long in Loading before any repository call. A second call or onPause
 * within the window cancels the waiting job.
 */
const val PROFILE_LOAD_DELAY_MS = 500L

/**
 * The profile hub: loads the profile (or the guest view), leads to the devices, the remote, the
 * edit screens and the language list, and signs out or deletes the profile.
 */
class ProfileMainViewModel @Inject constructor(
    private val prefs: Prefs,
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository,
    private val deviceInteractor: DeviceInteractor,
    private val mattressInteractor: MattressInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val userInteractor: UserInteractor,
    audioPlayerInteractor: AudioPlayerInteractor,
    @Suppress("unused") private val yandexAnalytics: YandexAnalytics,
) : BaseViewModel<ProfileMainState>(ProfileMainState.Loading(prefs.isAuthorized())),
    AudioPlayerClickListener {

    /**
     * Handles the three AudioPlayerClickListener calls at the end of the class.
     */
    private val audioPlayerDelegate =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    /**
     * Starts as Inactive, so getProfile always reads a value even before the first subscription
     * post. postValue delivers later on the main thread, so a read right after it may still see
     * the previous player state.
     */
    private val playerStateLiveData = MutableLiveData<PlayerState>(PlayerState.Inactive)
    val playerState: LiveData<PlayerState> = playerStateLiveData

    /**
     * The load currently waiting or running. A new getProfile call cancels it, and so does
     * onPause.
     */
    private var profileJob: Job? = null

    init {
        audioPlayerDelegate.subscribeAudioPlayerState { playerStateLiveData.postValue(it) }
    }

    /**
     * A new request replaces one still waiting, so the two loads of the first show end in one.
     */
    fun getProfile() {
        profileJob?.cancel()
        // The flag is read once, so the Loading state and the branch taken after the delay agree
        // even if prefs changes during the wait.
        val isAuth = prefs.isAuthorized()
        updateState { ProfileMainState.Loading(isAuth) }
        profileJob = vmScopeErrorHandled.launch {
            delay(PROFILE_LOAD_DELAY_MS)
            val language = settingsInteractor.currentLanguage().toItem()
            val player = playerStateLiveData.value ?: PlayerState.Inactive
            if (!isAuth) {
                updateState { ProfileMainState.UserNotAuth(player, language, MessengerType.Telegram) }
                return@launch
            }
            // Failures are thrown by the repository and reach handleException.
            val profile = userInteractor.getProfile() ?: throw ServerUnknownException
            // Only whether the list is empty is kept; it picks the devices label.
            val hasConnectedDevices = deviceInteractor.getDevices().isNotEmpty()
            updateState {
                ProfileMainState.Idle(player, profile, language, hasConnectedDevices, MessengerType.Telegram)
            }
        }
    }

    /**
     * A server error keeps the loading view while its retry dialog is open; any other failure of
     * a load shows the failure view.
     */
    override fun handleException(throwable: Throwable) {
        // Only a failure during Loading turns into Error. For example, a failure in
        // onDeviceClicked while Idle leaves the screen as it is.
        if (throwable !is ServerUnknownException && state is ProfileMainState.Loading) {
            updateState { ProfileMainState.Error }
        }
        super.handleException(throwable)
    }

    /**
     * Closing the 1021 retry dialog ends the Loading state that the server error left behind.
     */
    fun getProfileFailed() = updateState { ProfileMainState.Error }

    fun onPause() {
        profileJob?.cancel()
    }

    fun onDeviceClicked() {
        vmScopeErrorHandled.launch {
            // Same emptiness test as the devices label: with no devices, auto-connect opens
            // instead of the list.
            if (deviceInteractor.getDevices().isEmpty()) {
                modo.forward(Screens.AutoConnect(showBackButton = true))
            } else {
                modo.forward(Screens.DevicesList)
            }
        }
    }

    fun onErgomotionRemoteControlClick() {
        vmScopeErrorHandled.launch {
            // The remote control opens only when an Ergomotion device is present; otherwise the
            // sleep devices info screen opens.
            modo.forward(if (deviceInteractor.hasErgomotion()) Screens.RemoteControl else Screens.SleepDevicesInfo)
        }
    }

    /**
     * The edit screens need the loaded profile, so taps before Idle are ignored because the as?
     * cast gives null.
     */
    fun personalInfoClicked() {
        (state as? ProfileMainState.Idle)?.let { modo.forward(Screens.PersonalInfo(it.profile)) }
    }

    fun emailClicked() {
        (state as? ProfileMainState.Idle)?.let { modo.forward(Screens.EditEmail(it.profile)) }
    }

    fun birthdayDateClicked() {
        (state as? ProfileMainState.Idle)?.let { modo.forward(Screens.ProfileBirthday(it.profile)) }
    }

    fun languageClicked() {
        modo.forward(Screens.ChangeLanguage)
    }

    fun messengerClicked() {
        // The fragment answers this event by opening the support Telegram chat.
        eventLiveData.postValue(OpenTelegramBotEvent)
    }

    fun supportEmailClicked() {
        eventLiveData.postValue(OpenSupportEmailEvent)
    }

    /**
     * Called by the fragment when it could not open a mail app.
     */
    fun supportEmailAppNotFound() {
        eventLiveData.postValue(ShowSupportEmailAppNotFoundEvent)
    }

    fun signInClicked() = moveToAuthorizationScreen()

    fun signOutClicked() {
        eventLiveData.postValue(SignOutConfirmEvent)
    }

    fun menuClicked() {
        eventLiveData.postValue(ShowMenuEvent)
    }

    fun signOutConfirmed() {
        // A failed server logout is swallowed, so the local data is cleared either way.
        vmScopeErrorHandled.launch {
            // The server is told while the session token is still kept.
            runCatching { userRepository.logout() }
            clearUserData()
        }
    }

    fun removeProfileConfirmed() {
        vmScopeErrorHandled.launch {
            // On failure nothing is cleared and the retry dialog (1013) is requested; only a
            // successful delete goes on to clearUserData.
            val deleted = runCatching { userRepository.deleteProfile() }.isSuccess
            if (!deleted) {
                eventLiveData.postValue(ShowRetryDeleteProfileDialog)
                return@launch
            }
            clearUserData()
        }
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            // Unlike sign-out, this skips the server call and table clearing, and only logs out
            // locally before going to Welcome.
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    /**
     * The mattresses are unbound from their cloud before the local tables go, then the session,
     * the player and the reminder are cleared.
     */
    private suspend fun clearUserData() {
        // A failed unbind is ignored, but a throw from clearAllTables is not caught here and stops
        // the steps after it.
        runCatching { mattressInteractor.unbindAllTrackerFromPelrerex() }
        deviceRepository.clearAllTables()
        userInteractor.logout()
        // Starts a new navigation stack at Welcome.
        modo.newStack(Screens.Welcome)
    }

    override fun audioPlayerClicked() = audioPlayerDelegate.playerClicked()
    override fun audioPlayerPlayPauseClicked() = audioPlayerDelegate.playPauseClicked()
    override fun audioPlayerCloseClicked() = audioPlayerDelegate.closeClicked()
}
