/*
 * Drives the realtime monitoring screen for a pillow device: it watches the device connection,
 * streams realtime readings into the screen state once connected, and samples that state into
 * chart points every 100 ms. The connection collector starts when the object is built; a Connected
 * state starts the realtime flow, whose onStart resets the readings, refreshes the device config
 * and low-battery flag, and starts chart sampling. Stopping either posts a warning dialog or tears
 * down collection and returns to the sleep tab. Audio player clicks go to a delegate whose player
 * state is copied into the screen state.
 */
package ru.talvitix.android.presentation.realtimedata

import com.github.terrakok.modo.newStack
import com.github.terrakok.modo.selectStack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.pillow.data.Realtime
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.newRootScreen
import ru.talvitix.android.presentation.core.navigation.tab.Tab

class RealtimeDataViewModel @Inject constructor(
    audioPlayerInteractor: AudioPlayerInteractor,
    private val pillowInteractor: PillowInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val userInteractor: UserInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val prefs: Prefs
) : RealtimeDataAbsViewModel(
    RealtimeDataState(
        dataState = DataState.Connecting,
        audioPlayer = PlayerState.Inactive
    )
), AudioPlayerClickListener {

    /**
     * The delegate gets this view model, so its player state and actions work on the same screen
     * state.
     */
    private val audioPlayerDelegate =
        AudioPlayerDelegateVm<RealtimeDataState>(this, audioPlayerInteractor, settingsInteractor)

    private var realtime: Job? = null
    private var chartJob: Job? = null
    /**
     * X coordinate of the next chart point, advanced once per sampling tick.
     */
    private var valueX: Short = 0

    init {
        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            updateState { it.copy(audioPlayer = playerState) }
        }
    }

    /**
     * Started during construction. The collector in pillowConnection cancels this same job on
     * disconnect, which ends its own coroutine.
     */
    internal val connectionJob = pillowConnection()

    override fun audioPlayerClicked() = audioPlayerDelegate.playerClicked()
    override fun audioPlayerPlayPauseClicked() = audioPlayerDelegate.playPauseClicked()
    override fun audioPlayerCloseClicked() = audioPlayerDelegate.closeClicked()

    override fun stopMonitoringButtonClicked() {
        vmScopeErrorHandled.launch {
            // When the interactor asks for a warning, stopping is deferred to the dialog with
            // request code 1008; otherwise monitoring stops at once and a new report is assumed.
            val needNotify = pillowInteractor.needNotifyUserBeforeStop()
            if (needNotify) {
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
                stopMonitoring(isMadeNewReport = true)
            }
        }
    }

    override fun dialogStopMonitoringClicked() {
        // The dialog path stops without marking a new report, so the reports tab is not selected.
        vmScopeErrorHandled.launch { stopMonitoring(isMadeNewReport = false) }
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    private suspend fun stopMonitoring(isMadeNewReport: Boolean) {
        // Device collection is stopped before any navigation, so the pillow is no longer streaming
        // when the screen is replaced.
        stopRealtime()
        if (isMadeNewReport) {
            // The reports tab is selected and the flag set before the root is rebuilt on the sleep
            // tab.
            modo.selectStack(Tab.REPORTS.ordinal)
            prefs.isNewReportMade = true
        }
        modo.newRootScreen("Tabs", Tab.SLEEP, Screens.PillowGeneral())
    }

    private fun pillowConnection(): Job =
        vmScopeErrorHandled.launch {
            // flowOn moves only the upstream work to IO; the when block runs in the view model
            // scope. States other than Connected and Disconnected are ignored.
            pillowInteractor.observePillowState()
                .flowOn(Dispatchers.IO)
                .collect { state ->
                    when (state) {
                        is DeviceConnectionState.Connected -> startRealtime()
                        is DeviceConnectionState.Disconnected -> {
                            connectionJob.cancel()
                            modo.newRootScreen("Tabs", Tab.SLEEP, Screens.PillowGeneral())
                        }
                        else -> return@collect
                    }
                }
        }

    internal fun startRealtime() {
        // Guards against a second collector when Connected is emitted again while streaming is
        // active.
        if (realtime == null || realtime?.isActive == false) {
            realtime = vmScopeErrorHandled.launch {
                pillowInteractor.observeRealtimeData()
                    .onStart {
                        // Starts each session from an empty reading, which also makes the
                        // Monitoring check in the chart loop pass.
                        updateState { it.copy(dataState = DataState.Monitoring(Realtime())) }
                        updatePillowConfig()
                        startCollectChartData()
                    }
                    .flowOn(Dispatchers.IO)
                    .collect { realtimeData ->
                        if (realtimeData.heartRate > 0) {
                            (state.dataState as? DataState.Monitoring)?.let { monitoring ->
                                updateState { it.copy(dataState = monitoring.copy(realtime = realtimeData)) }
                            }
                        }
                    }
            }
        }
    }

    internal fun updatePillowConfig(): Job =
        vmScopeErrorHandled.launch {
            pillowInteractor.updatePillowConfig()
            val deviceId = pillowInteractor.defaultPillow().deviceId
            val batteryLevel = deviceInteractor.getPillowConfig(deviceId)?.batteryLevel
            // A null level fails the range check, so an unknown battery is not reported as low; 10
            // gives true, 11 gives false.
            val isLowBattery = batteryLevel in 0..10
            (state.dataState as? DataState.Monitoring)?.let { monitoring ->
                updateState { it.copy(dataState = monitoring.copy(lowBatteryLevel = isLowBattery)) }
            }
        }

    private suspend fun stopRealtime() {
        pillowInteractor.stopCollect()
        pillowInteractor.stopRealtime()
        realtime?.cancel()
        // The state stays Monitoring with zeroed readings, so the chart loop condition still
        // holds.
        updateState { it.copy(dataState = DataState.Monitoring(Realtime())) }
    }

    internal suspend fun startCollectChartData() {
        // Cancelling the previous sampler keeps a single loop posting points.
        chartJob?.cancel()
        chartJob = vmScopeErrorHandled.launch {
            // Re-checked on each tick: the loop ends once dataState is no longer Monitoring.
            while (state.dataState is DataState.Monitoring) {
                (state.dataState as? DataState.Monitoring)?.let {
                    // At 32767 the counter is set to 0 and then incremented, so x cycles 1..32767
                    // without overflowing the Short.
                    if (valueX == Short.MAX_VALUE) {
                        valueX = 0
                    }
                    valueX = (valueX + 1).toShort()
                    chartData.postValue(
                        ChartPoint(
                            valueX,
                            it.realtime.heartRate.toFloat(),
                            it.realtime.breathRate.toFloat()
                        )
                    )
                }
                delay(100L)
            }
        }
    }
}
