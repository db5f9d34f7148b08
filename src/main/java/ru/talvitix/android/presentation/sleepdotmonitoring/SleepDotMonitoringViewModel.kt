/*
 * Drives the sleep dot monitoring screen. It starts with the warning flag from the screen params
 * and watches the dot's connection. While the dot is connected, it follows the dot's config to
 * show an idle state with a low-battery flag. Any state other than Connected, or a config with no
 * monitoring end time, replaces the Sleep tab root with the general sleep dot screen. User actions
 * refresh the config, open the legend or stop collection, and audio player clicks and player state
 * go through a shared delegate that writes into this state.
 */
package ru.talvitix.android.presentation.sleepdotmonitoring

import com.github.terrakok.modo.back
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.newStack
import com.github.terrakok.modo.selectStack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.domain.sleepdot.SleepDotConfig
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.newRootScreen
import ru.talvitix.android.presentation.core.navigation.tab.Tab

class SleepDotMonitoringViewModel @Inject constructor(
    audioPlayerInteractor: AudioPlayerInteractor,
    params: SleepDotMonitoringScreenParams,
    private val sleepDotInteractor: SleepDotInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val userInteractor: UserInteractor,
    settingsInteractor: SettingsInteractor,
) : BaseViewModel<SleepDotMonitoringState>(
        SleepDotMonitoringState(
            isShowWarning = params.showWarning,
            monitoringState = MonitoringState.Initial,
            audioPlayer = PlayerState.Inactive
        )
    ),
    AudioPlayerClickListener {

    /**
     * Holds the running config collector, so that each new Connected emission cancels the old
     * collector instead of adding a second one.
     */
    private var configJob: Job? = null

    private val audioPlayerDelegate: AudioPlayerDelegateVm<SleepDotMonitoringState> =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    /**
     * Connection observing starts at construction, so connected or disconnected can run before any
     * screen callback arrives.
     */
    init {
        observeDotConnection()
        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            updateState { it.copy(audioPlayer = playerState) }
        }
    }

    override fun audioPlayerClicked() = audioPlayerDelegate.playerClicked()
    override fun audioPlayerPlayPauseClicked() = audioPlayerDelegate.playPauseClicked()
    override fun audioPlayerCloseClicked() = audioPlayerDelegate.closeClicked()

    fun cardClicked() {
        modo.externalForward(Screens.SleepDotLegend(false))
    }

    fun refreshClicked() {
        vmScopeErrorHandled.launch {
            sleepDotInteractor.updateSleepDotConfig()
        }
    }

    /**
     * When the interactor asks for a warning, only a dialog with request code 1008 is posted and
     * nothing stops here. Its stop choice reaches dialogStopMonitoringClicked, which stops without
     * opening reports. Otherwise collection stops and the Reports tab is selected.
     */
    fun stopClicked() {
        vmScopeErrorHandled.launch {
            if (sleepDotInteractor.needNotifyUserBeforeStop()) {
                eventLiveData.postValue(
                    NotificationEvent(
                        title = R.string.sleep_dot_stop_mon_fail_less_than_3h,
                        requestCode = 1008,
                        message = R.string.sleep_dot_unavailable_report,
                        firstButtonText = R.string.sleep_dot_stop_without_report,
                        secondButtonText = R.string.sleep_dot_continue_monitoring,
                        dialogButtonType = DialogButtonType.LOW_LEVEL_WARNING,
                        iconResId = R.drawable.ic_time_error
                    )
                )
            } else {
                stopMonitoring(true)
            }
        }
    }

    /**
     * Stores false for the notice flag, but hides the banner on screen only when monitoring state
     * is already Idle. In the Initial state the banner stays until resumed reads the flag again.
     */
    fun closeWarningClicked() {
        vmScopeErrorHandled.launch {
            sleepDotInteractor.setDeprecateNoticeShown(false)
            if (state.monitoringState is MonitoringState.Idle) {
                updateState { it.copy(isShowWarning = false) }
            }
        }
    }

    fun dialogStopMonitoringClicked() {
        vmScopeErrorHandled.launch {
            stopMonitoring(false)
        }
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    /**
     * Each resume refreshes the config and then reads the stored notice flag, which overwrites the
     * isShowWarning value taken from params.
     */
    fun resumed() {
        vmScopeErrorHandled.launch {
            sleepDotInteractor.updateSleepDotConfig()
            val showWarning = sleepDotInteractor.getDeprecateNoticeShown()
            updateState { it.copy(isShowWarning = showWarning) }
        }
    }

    private fun observeDotConnection() = vmScopeErrorHandled.launch {
        sleepDotInteractor.observeDotState().flowOn(Dispatchers.IO).collect {
            // Every state other than Connected is handled as a disconnection.
            if (it is DeviceConnectionState.Connected) {
                connected()
            } else {
                disconnected()
            }
        }
    }

    internal fun connected() {
        configJob?.cancel()
        configJob = observeDotConfig()
    }

    private fun observeDotConfig() = vmScopeErrorHandled.launch {
        // The device id comes from the default sleep dot and is read once when this collector
        // starts; null configs are dropped.
        deviceInteractor.observeSleepDotConfig(sleepDotInteractor.defaultSleepDot().deviceId)
            .filterNotNull()
            .flowOn(Dispatchers.IO)
            .collect { configChanged(it) }
    }

    internal fun configChanged(config: SleepDotConfig) {
        // A config with no end time triggers navigation away, but the state below is still updated
        // with it.
        if (config.monitoringEndTime == null) {
            disconnected()
        }
        // A battery level from 0 to 20 inclusive counts as low: 20 gives true, while 21 or a
        // negative level gives false.
        val isBatteryLow = config.batteryLevel in 0..20
        updateState { it.copy(monitoringState = MonitoringState.Idle(isBatteryLow, config)) }
    }

    internal fun disconnected() {
        // Passes the current warning flag, so the general screen opens with the same banner
        // setting.
        modo.newRootScreen("Tabs", Tab.SLEEP, Screens.SleepDotGeneral(state.isShowWarning))
    }

    /**
     * Stops collection first and then pops this screen. When isMadeNewReport is true, it also
     * selects the stack at the ordinal of Tab.REPORTS.
     */
    private suspend fun stopMonitoring(isMadeNewReport: Boolean) {
        sleepDotInteractor.stopCollection()
        modo.back()
        if (isMadeNewReport) {
            modo.selectStack(Tab.REPORTS.ordinal)
        }
    }
}
