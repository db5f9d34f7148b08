/*
 * Drives the pillow's general screen. It turns the pillow's connection state and configuration
 * into PillowGeneralState and passes audio player actions to a delegate. Whenever data collection
 * is found to be running, it moves the app to the realtime data screen under the sleep tab.
 * Construction starts two long-running coroutines: one follows the connection state and one polls
 * the collection status. Each Connected state re-syncs the configuration and replaces the
 * configuration observer, so only one observer started here runs at a time.
 */
package ru.talvitix.android.presentation.pillowgeneral

import com.github.terrakok.modo.externalForward
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.automonitoringtime.OpenedFrom
import ru.talvitix.android.presentation.core.PermissionNotGrantedEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.newRootScreen
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.util.ConnectFailed
import ru.talvitix.android.util.PermissionNotGrantedExceptionType
import ru.talvitix.android.util.ext.exhaustive
import timber.log.Timber

class PillowGeneralViewModel @Inject constructor(
    audioPlayerInteractor: AudioPlayerInteractor,
    private val pillowInteractor: PillowInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val galvenorAnalytics: GalvenorAnalytics,
    private val settingsInteractor: SettingsInteractor,
    private val yandexAnalytics: YandexAnalytics,
) : PillowGeneralAbsViewModel(
    PillowGeneralState(
        deviceState = GeneralState.Initial,
        audioPlayer = PlayerState.Inactive
    )
) {

    /**
     * Player state reaches the screen only through the subscription made in init, which copies it
     * into audioPlayer.
     */
    private val audioPlayerDelegate =
        AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)
    /**
     * Tracks the current configuration observer so the next Connected state can cancel it before
     * starting another; it is null until the first connection.
     */
    private var pillowConfigJob: Job? = null

    init {
        yandexAnalytics.reportEvent("session_start_screensleep")
        // Both calls return at once, and their coroutines keep running in vmScopeErrorHandled.
        pillowConnection()
        startCollectingStatusCheck()

        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            updateState {
                it.copy(audioPlayer = playerState)
            }
        }
    }

    /**
     * ConnectFailed is dropped here, and every other throwable goes to the base handler.
     */
    override fun handleException(throwable: Throwable) {
        if (throwable !is ConnectFailed) {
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

    /**
     * This only asks for a reconnect; the resulting state arrives through the observer started by
     * pillowConnection.
     */
    override fun noConnectionTextButtonClicked() {
        vmScopeErrorHandled.launch {
            pillowInteractor.connectPillow()
        }
    }

    override fun startMonitoringClicked() {
        vmScopeErrorHandled.launch {
            // The analytics event is sent before the connection check, so an attempt that fails is
            // still reported.
            galvenorAnalytics.onPillowMonitoringManuallyStart()

            // If this throws, collection is not started and no navigation happens.
            pillowInteractor.checkConnection()
            pillowInteractor.startCollect()
            modo.newRootScreen("Tabs", Tab.SLEEP, Screens.RealtimeDataScreen(false))
        }
    }


    override fun monitoringTimeClicked() {
        // Every throwable is caught, including a failed check or a failure to get the default
        // pillow, so the click then does nothing.
        vmScopeErrorHandled.launch {
            try {
                pillowInteractor.checkConnection()
                val pillow = pillowInteractor.defaultPillow()
                modo.externalForward(
                    Screens.AutoMonitoringTime(
                        isInitial = false,
                        deviceId = pillow.deviceId,
                        device = pillow,
                        openedFrom = OpenedFrom.GENERAL
                    )
                )
            } catch (e: Throwable) {
                // errors are ignored here on purpose
            }
        }
    }

    override fun resumed() {
        vmScopeErrorHandled.launch {
            try {
                // Only ConnectFailed is caught and logged; any other exception leaves the
                // coroutine.
                pillowInteractor.checkConnection()
            } catch (e: ConnectFailed) {
                Timber.e("Ошибка при подключении подушки на экране мониторинга")
            }
        }
    }

    override fun onBluetoothPermissionNotGranted() {
        eventLiveData.postValue(
            PermissionNotGrantedEvent(PermissionNotGrantedExceptionType.BLUETOOTH_CONNECT)
        )
    }

    private fun pillowConnection() = vmScopeErrorHandled.launch {
        // The when is an expression ending in .exhaustive, so it must cover every
        // DeviceConnectionState subtype.
        pillowInteractor.observePillowState()
            .flowOn(Dispatchers.IO)
            .collect { deviceState ->
                when (deviceState) {
                    is DeviceConnectionState.Connected -> connected()
                    is DeviceConnectionState.Connecting -> connecting()
                    is DeviceConnectionState.Disconnected -> disconnected()
                }.exhaustive
            }
    }

    private fun connected() {
        // The sync runs in its own coroutine, so the old observer is cancelled and a new one
        // started without waiting for the sync.
        syncPillowConfig()

        pillowConfigJob?.cancel()
        observePillowConfig().also {
            pillowConfigJob = it
        }
    }

    private fun observePillowConfig() = vmScopeErrorHandled.launch {
        deviceInteractor
            .observePillowConfig(pillowInteractor.defaultPillow().deviceId)
            .flowOn(Dispatchers.IO)
            .collect { pillowConfig ->
                val time = pillowConfig?.monitoringStartTime
                val autoMonitoring = pillowConfig?.autoMonitoringEnable

                updateState {
                    // A null config or batteryLevel is not in 0..10, so lowBattery is false; a
                    // level of 10 gives true and 11 gives false.
                    val deviceStateOld = it.deviceState
                    // battery level from 0 to 10 counts as low
                    val lowBattery = pillowConfig?.batteryLevel in 0..10

                    // A missing config, start time or auto-monitoring flag is shown as
                    // ConnectionFailed rather than Idle.
                    if (time == null || autoMonitoring == null) {
                        it.copy(deviceState = GeneralState.ConnectionFailed)
                    } else {
                        // The collection status is rechecked only when the state becomes Idle or
                        // the start time changes. A repeat config with the same time updates
                        // battery and auto-monitoring but skips the check. The check launches its
                        // own coroutine and does not block the state update.
                        if (deviceStateOld is GeneralState.Idle) {
                            if (deviceStateOld.time != time) {
                                checkCollectingStatus()
                            }
                            it.copy(deviceState = GeneralState.Idle(time, lowBattery, autoMonitoring))
                        } else {
                            checkCollectingStatus()
                            it.copy(deviceState = GeneralState.Idle(time, lowBattery, autoMonitoring))
                        }
                    }
                }
            }
    }

    private fun syncPillowConfig() = vmScopeErrorHandled.launch {
        pillowInteractor.updatePillowConfig()
    }

    private fun connecting() {
        updateState {
            it.copy(deviceState = GeneralState.Connecting)
        }
    }

    private fun disconnected() {
        updateState {
            it.copy(deviceState = GeneralState.ConnectionFailed)
        }
    }

    /**
     * A one-off check that navigates only when collection is running. It goes to the same place as
     * the poller.
     */
    private fun checkCollectingStatus() {
        vmScopeErrorHandled.launch {
            val isCollecting = pillowInteractor.collectionStatus()
            if (isCollecting) {
                modo.newRootScreen("Tabs", Tab.SLEEP, Screens.RealtimeDataScreen(false))
            }
        }
    }

    /**
     * The collecting coroutine runs until vmScopeErrorHandled is cancelled, because
     * observePillowStatus never completes.
     */
    fun startCollectingStatusCheck() {
        vmScopeErrorHandled.launch {
            observePillowStatus().collect { isCollecting ->
                if (isCollecting) {
                    modo.newRootScreen("Tabs", Tab.SLEEP, Screens.RealtimeDataScreen(false))
                }
            }
        }
    }

    // Polls the collecting status every 15 seconds
    fun observePillowStatus(): Flow<Boolean> = flow {
        // The first value is emitted at once, and each later poll comes 15 seconds after the
        // previous emit. Cancellation of the collector is observed at delay or emit, which ends
        // the loop.
        while (true) {
            // Only the status call moves to IO; emit stays in the collector's context, as flow
            // requires.
            val isCollecting = withContext(Dispatchers.IO) {
                pillowInteractor.collectionStatus()
            }
            emit(isCollecting)
            delay(15_000L)
        }
    }
}
