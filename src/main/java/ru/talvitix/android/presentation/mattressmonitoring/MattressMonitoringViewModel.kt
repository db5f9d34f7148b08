/*
 * Drives the mattress monitoring screen: starting monitoring asks the mattress interactor to begin
 * realtime data for the default mattress, then collects realtime updates and connectivity changes
 * and maps each update into a MonitoringState in the screen state. Three job fields keep each of
 * these coroutines from being launched twice at once. onStop cancels the fetch and realtime jobs,
 * while the network job runs until onCleared. A failed realtime result or a DISCONNECTED update
 * goes through connectingFailed, which restarts fetching and shows Disconnected. Audio player
 * clicks go to a delegate whose emitted state is copied into the screen state.
 */
package ru.talvitix.android.presentation.mattressmonitoring

import androidx.annotation.VisibleForTesting
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.newStack
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.connectivity.TalvitixConnectionService
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.mattress.MattressRealtimeDataConnectionType
import ru.talvitix.android.domain.mattress.MattressRealtimeDto
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.FlowUtils

/**
 * Delay before the start-fetching request in startRealtimeDataFetching; only that request waits,
 * not the viewRealtimeData call launched alongside it.
 */
private const val START_REALTIME_DATA_FETCHING_DELAY_MILLIS = 500L

class MattressMonitoringViewModel @Inject constructor(
    audioPlayerInteractor: AudioPlayerInteractor,
    private val mattressInteractor: MattressInteractor,
    private val userInteractor: UserInteractor,
    private val connectionService: TalvitixConnectionService,
    private val settingsInteractor: SettingsInteractor,
) : BaseViewModel<MattressMonitoringState>(
    MattressMonitoringState(MonitoringState.Initial, false, MattressSide.LEFT, PlayerState.Inactive)
), AudioPlayerClickListener {

    /**
     * Each observe or start method returns early while its job is still active, so repeated
     * onStart, repeat or reconnect calls don't stack duplicate collectors or start requests.
     */
    private var observeMattressRealtimeDataJob: Job? = null
    private var observeNetworkStateJob: Job? = null
    private var startRealtimeDataFetchingJob: Job? = null

    private val audioPlayerDelegate = AudioPlayerDelegateVm(
        this,
        audioPlayerInteractor,
        settingsInteractor,
    )

    init {
        // Every emitted player state replaces only the audioPlayer field, leaving the monitoring
        // fields untouched.
        audioPlayerDelegate.subscribeAudioPlayerState { playerState ->
            updateState { it.copy(audioPlayer = playerState) }
        }
    }

    override fun audioPlayerClicked() = audioPlayerDelegate.playerClicked()
    override fun audioPlayerPlayPauseClicked() = audioPlayerDelegate.playPauseClicked()
    override fun audioPlayerCloseClicked() = audioPlayerDelegate.closeClicked()

    fun onStart() {
        startMonitoring()
    }

    fun onStop() {
        stopMonitoring()
    }

    fun onMattressReconnectClicked() {
        vmScopeErrorHandled.launch {
            // Reads the default mattress and its current side, then opens the Wi-Fi password
            // screen with both.
            val mattress = mattressInteractor.defaultMattress()
            val side = mattressInteractor.getMattressCurrentSide(mattress.deviceId)
            modo.externalForward(Screens.WifiPassword(mattress, side))
        }
    }

    fun onMattressInstructionClicked() = modo.externalForward(Screens.MattressInstruction)

    fun onRepeatClicked() {
        startMonitoring()
    }

    /**
     * Dismissing the no-internet dialog only switches the screen to Disconnected; no fetch or
     * observer is restarted.
     */
    fun onNoInternetDialogCancelClicked() = updateState { it.copy(monitoringState = MonitoringState.Disconnected) }

    private fun startMonitoring() {
        startRealtimeDataFetching()
        observeMattressRealtimeData()
        observeNetworkState()
    }

    /**
     * observeNetworkStateJob is not cancelled here, so connectivity returning while stopped still
     * calls startRealtimeDataFetching; that job is cancelled only in onCleared.
     */
    private fun stopMonitoring() =
        FlowUtils.cancelAllJobs(startRealtimeDataFetchingJob, observeMattressRealtimeDataJob)

    fun onMattressNotExistEventHandle() {
        vmScopeErrorHandled.launch {
            mattressInteractor.rebindTrackerToPelrerex(getMattressId())
            // After rebinding, the screen goes through the usual failure path, which restarts
            // fetching and shows Disconnected.
            connectingFailed()
        }
    }

    fun onCommonMattressErrorEventsHandle() {
        updateState { it.copy(monitoringState = MonitoringState.Disconnected) }
    }

    fun onUnauthorizedConfirmedClicked() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    private fun observeNetworkState() {
        if (observeNetworkStateJob?.isActive == true) return

        observeNetworkStateJob = vmScopeErrorHandled.launch {
            connectionService.observeConnectionState()
                .collect {
                    // Only true emissions restart fetching; a false emission is ignored, so losing
                    // connectivity alone doesn't change the screen state.
                    if (it) {
                        startRealtimeDataFetching()
                    }
                }
        }
    }

    private fun observeMattressRealtimeData() {
        if (observeMattressRealtimeDataJob?.isActive == true) return

        observeMattressRealtimeDataJob = vmScopeErrorHandled.launch {
            mattressInteractor.observeMattressRealtimeData().collect { dto ->
                if (dto is NetworkResultWrapper.Success) {
                    dto.value?.let { displayRealtimeData(it) }
                } else {
                    connectingFailed()
                }
            }
        }
    }

    @VisibleForTesting
    private suspend fun getMattressInfo() {
        val mattress = mattressInteractor.defaultMattress()
        val side =
            mattressInteractor.getMattressCurrentSide(mattress.deviceId)
        val doubleSide = mattressInteractor.defaultMattress().isDoubleSide

        updateState {
            it.copy(
                isDoubleSideMattress = doubleSide,
                currentSide = side
            )
        }
    }

    @VisibleForTesting
    fun startRealtimeDataFetching() {
        // This launch runs on every call, even while the start job below is still active, so each
        // call re-sends viewRealtimeData and refreshes side and double-side info; only the delayed
        // start request is deduplicated.
        vmScopeErrorHandled.launch {
            mattressInteractor.viewRealtimeData(getMattressId())

            getMattressInfo()
        }

        if (startRealtimeDataFetchingJob?.isActive == true) return

        startRealtimeDataFetchingJob = vmScopeErrorHandled.launch {
            delay(START_REALTIME_DATA_FETCHING_DELAY_MILLIS)
            mattressInteractor.startRealtimeDataFetching(getMattressId())
        }
    }

    @VisibleForTesting
    suspend fun displayRealtimeData(lastMattressRealtimeDto: MattressRealtimeDto) {
        when (lastMattressRealtimeDto.mattressConnectionType) {
            MattressRealtimeDataConnectionType.INITIAL -> updateState { it.copy(monitoringState = MonitoringState.Initial) }
            // CONNECTED leaves monitoringState as it is and calls viewRealtimeData again for the
            // default mattress.
            MattressRealtimeDataConnectionType.CONNECTED -> mattressInteractor.viewRealtimeData(getMattressId())
            // Monitoring keeps the whole DTO together with the visibility flag computed from it,
            // so the UI reads both from one state.
            MattressRealtimeDataConnectionType.READY_FOR_REALTIME_DATA -> updateState {
                it.copy(
                    monitoringState = MonitoringState.Monitoring(
                        isHumanDataVisible(lastMattressRealtimeDto),
                        lastMattressRealtimeDto
                    )
                )
            }
            MattressRealtimeDataConnectionType.DISCONNECTED -> connectingFailed()
        }
    }

    @VisibleForTesting
    fun connectingFailed() {
        // Restarting comes before the state change; because the start request waits 500 ms behind
        // an active-job guard, repeated failures within that window add no extra start request,
        // though each one still sends viewRealtimeData.
        startRealtimeDataFetching()
        updateState { it.copy(monitoringState = MonitoringState.Disconnected) }
    }

    @VisibleForTesting
    private suspend fun getMattressId() = mattressInteractor.defaultMattress().deviceId

    /**
     * Null counts as 0, so both values must be positive: breath 14 and heart 62 give true, while
     * breath 14 with heart null gives false.
     */
    private fun isHumanDataVisible(it: MattressRealtimeDto) = (it.breath ?: 0) > 0 &&
            (it.heart ?: 0) > 0

    override fun onCleared() {
        super.onCleared()
        FlowUtils.cancelAllJobs(observeNetworkStateJob)
    }
}
