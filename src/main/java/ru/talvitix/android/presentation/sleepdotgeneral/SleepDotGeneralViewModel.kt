/*
 * ViewModel for the sleep dot general screen. Startup stores the warning flag passed in, starts
 * following the dot's connection state and mirrors the audio player's state into the screen state.
 * Connection events set deviceState. A Connected event also requests a config sync and restarts a
 * subscription to the dot's config, and each config value rebuilds the Idle state. A changed
 * monitoring window can open the monitoring screen when collection is running. Click handlers
 * either hand off to the audio delegate or call the interactor and navigate through modo.
 */
package ru.talvitix.android.presentation.sleepdotgeneral

import com.github.terrakok.modo.externalForward
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.automonitoringtime.OpenedFrom
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.stackForward
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.util.ConnectFailed
import ru.talvitix.android.util.ext.exhaustive

class SleepDotGeneralViewModel @Inject constructor(
    params: SleepDotGeneralScreenParams,
    audioPlayerInteractor: AudioPlayerInteractor,
    private val sleepDotInteractor: SleepDotInteractor,
    private val deviceInteractor: DeviceInteractor,
    settingsInteractor: SettingsInteractor
) : BaseViewModel<SleepDotGeneralState>(
    SleepDotGeneralState(
        isShowWarning = params.showWarning,
        deviceState = GeneralState.Initial,
        audioPlayer = PlayerState.Inactive
    )
), AudioPlayerClickListener {
    /**
     * Holds the current config subscription so that each Connected event cancels the old collector
     * before starting a new one, which keeps a single collector alive.
     */
    private var dotConfigJob: Job? = null

    private val audioPlayerDelegate =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)

    init {
        vmScopeErrorHandled.launch {
            // Stores the warning flag from the screen params, so resumed() later reads back this
            // value unless closeWarningClicked clears it.
            sleepDotInteractor.setDeprecateNoticeShown(params.showWarning)
        }
        sleepDotConnection()
        audioPlayerDelegate.subscribeAudioPlayerState {
            updateState { state -> state.copy(audioPlayer = it) }
        }
    }

    /**
     * A ConnectFailed error is dropped here and never reaches the base handler. Every other
     * throwable is passed on.
     */
    override fun handleException(throwable: Throwable) {
        if (throwable is ConnectFailed) {
            // ignore
        } else {
            super.handleException(throwable)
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

    fun noConnectionTextButtonClicked() {
        vmScopeErrorHandled.launch {
            sleepDotInteractor.connectDot()
        }
    }

    fun closeWarningClicked() {
        vmScopeErrorHandled.launch {
            // The stored flag is cleared whatever the device state is, but the visible warning is
            // hidden only when the device is Idle.
            sleepDotInteractor.setDeprecateNoticeShown(false)

            if (state.deviceState is GeneralState.Idle) {
                updateState {
                    it.copy(isShowWarning = false)
                }
            }
        }
    }

    fun monitoringTimeClicked() {
        vmScopeErrorHandled.launch {
            // If checkConnection or defaultSleepDot throws, navigation is skipped and the catch
            // swallows the error, so it never reaches handleException.
            try {
                sleepDotInteractor.checkConnection()
                val dot = sleepDotInteractor.defaultSleepDot()
                modo.externalForward(
                    Screens.AutoMonitoringTime(
                        isInitial = false,
                        deviceId = dot.deviceId,
                        device = dot,
                        openedFrom = OpenedFrom.GENERAL
                    )
                )
            } catch (e: Throwable) {
                // failures are deliberately ignored here
            }
        }
    }

    fun refreshAirClicked() {
        syncSleepDotConfig()
    }

    fun airStateClicked() {
        modo.externalForward(Screens.SleepDotLegend(false))
    }

    /**
     * Reloads the stored warning flag, overwriting isShowWarning, and reconnects only from
     * ConnectionFailed. If checkConnection throws, the rest of the block does not run.
     */
    fun resumed() {
        vmScopeErrorHandled.launch {
            sleepDotInteractor.checkConnection()
            val isDeprecate = sleepDotInteractor.getDeprecateNoticeShown()
            updateState {
                it.copy(isShowWarning = isDeprecate)
            }

            if (state.deviceState is GeneralState.ConnectionFailed) {
                sleepDotInteractor.connectDot()
            }
        }
    }

    /**
     * Upstream work runs on IO through flowOn, while the state updates run in the collector's own
     * context. The exhaustive call makes the when cover every DeviceConnectionState.
     */
    private fun sleepDotConnection() = vmScopeErrorHandled.launch {
        sleepDotInteractor.observeDotState().flowOn(Dispatchers.IO).collect {
            when (it) {
                is DeviceConnectionState.Disconnected -> disconnected()
                is DeviceConnectionState.Connecting -> connecting()
                is DeviceConnectionState.Connected -> connected()
            }.exhaustive
        }
    }

    /**
     * The sync is launched without being awaited. The previous subscription is then cancelled
     * before a new one is started.
     */
    fun connected() {
        syncSleepDotConfig()
        dotConfigJob?.cancel()
        dotConfigJob = subscribeDotConfig()
    }

    fun connecting() {
        updateState {
            it.copy(deviceState = GeneralState.Connecting)
        }
    }

    fun disconnected() {
        updateState {
            it.copy(deviceState = GeneralState.ConnectionFailed)
        }
    }

    /**
     * Each non-null config either becomes an Idle state with the monitoring window, battery flag,
     * sync time, temperature and humidity, or, if either time is missing, sets ConnectionFailed.
     */
    private fun subscribeDotConfig() = vmScopeErrorHandled.launch {
        val dot = sleepDotInteractor.defaultSleepDot()
        deviceInteractor.observeSleepDotConfig(dot.deviceId).filterNotNull().collect {
            updateState { state ->
                val deviceState = state.deviceState
                val start = it.monitoringStartTime
                val end = it.monitoringEndTime
                // Levels 0 to 20 count as low, so 20 gives true and 21 gives false. A negative
                // level gives false.
                val lowBattery = it.batteryLevel >= 0 && it.batteryLevel < 21
                if (start != null && end != null) {
                    // A collection check runs when the state first becomes Idle or when the window
                    // changes. For example, Idle 22:00–07:00 followed by the same 22:00–07:00
                    // triggers no check.
                    if (deviceState is GeneralState.Idle) {
                        if (deviceState.startTime != start || deviceState.endTime != end) {
                            // This is launched as its own coroutine, so it runs after the update
                            // and reads isShowWarning at that later point.
                            checkCollectingStatus()
                        }
                    } else {
                        checkCollectingStatus()
                    }
                    state.copy(
                        deviceState = GeneralState.Idle(
                            startTime = start,
                            endTime = end,
                            lowBattery,
                            lastAirStateSync = it.configSyncTimestamp,
                            temp = it.temp,
                            humid = it.humid
                        )
                    )
                } else {
                    state.copy(deviceState = GeneralState.ConnectionFailed)
                }
            }
        }
    }

    /**
     * Fire-and-forget: failures from the update go through handleException.
     */
    private fun syncSleepDotConfig() = vmScopeErrorHandled.launch {
        sleepDotInteractor.updateSleepDotConfig()
    }

    private fun checkCollectingStatus() = vmScopeErrorHandled.launch {
        val isCollecting = sleepDotInteractor.collectionStatus()
        if (isCollecting) {
            // Pushes the monitoring screen onto the SLEEP tab stack, passing the current warning
            // flag, only when the dot reports that collection is running.
            modo.stackForward("Tabs", Tab.SLEEP, Screens.SleepDotMonitoring(state.isShowWarning))
        }
    }
}
