/*
 * Drives the sleep reports screen. It picks the default device (pillow, mattress or SleepDot),
 * streams and fetches that device's reports into Today or Archive state, and tracks the device
 * connection and sync progress. Report emissions go through ReportsListCollector, whose first
 * batch starts observeDeviceConnection; connection events can then start syncReports and update
 * the sync flags on Today. syncJob marks a running sync for isSync, and recommendations are cached
 * in a field that is refreshed by getRecommendations and marked read when the recommendations
 * screen opens.
 */
package ru.talvitix.android.presentation.reports

import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.newStack
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState.Connected
import ru.talvitix.android.domain.pillow.DeviceConnectionState.Connecting
import ru.talvitix.android.domain.pillow.DeviceConnectionState.Disconnected
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.recommendation.RecommendationsInteractor
import ru.talvitix.android.domain.recommendation.RecommendationsReadRequest
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.legend.PillowLegendType
import ru.talvitix.android.presentation.reports.ReportsState.Archive
import ru.talvitix.android.presentation.reports.ReportsState.Loading
import ru.talvitix.android.presentation.reports.ReportsState.Today
import ru.talvitix.android.util.PreconditionFailedException
import ru.talvitix.android.util.ResultFailed
import ru.talvitix.android.util.ext.orFalse
import ru.talvitix.android.util.ext.toSeconds
import timber.log.Timber

private const val CONNECTING_PROGRESS_PERCENT = 5
private const val DEFAULT_MIN_AUTOMONITORING_TIME_HOURS = 3L
private const val MIN_PROGRESS_PERCENT = 0
private const val MAX_PROGRESS_PERCENT = 100

class ReportsViewModel @Inject constructor(
    internal val deviceInteractor: DeviceInteractor,
    internal val pillowInteractor: PillowInteractor,
    private val mattressInteractor: MattressInteractor,
    private val sleepDotInteractor: SleepDotInteractor,
    private val userInteractor: UserInteractor,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val prefs: Prefs
) : ReportsAbsViewModel(ReportsState.Initial) {

    /**
     * Set when getRecommendations hits PreconditionFailedException and cleared after a successful
     * fetch; while it is set, openRecommendations throws instead of navigating.
     */
    private var dataCollected: Boolean = false
    /**
     * Last known recommendations, passed to collectReports and to the recommendations screen; it
     * becomes null after a failed fetch other than a precondition failure.
     */
    private var recommendations: RecommendationsResponse? = null
    /**
     * Day chosen in archive mode, null in today mode; syncReports uses it to refetch that day
     * while the state is Loading.
     */
    private var selectedDayTime: Long? = null
    /**
     * Coroutine of the current sync; isSync counts only an active job as a running sync, and null
     * counts as none.
     */
    private var syncJob: Job? = null

    companion object {
        const val LOG_TAG = "ReportsViewModel"
    }

    /**
     * Streaming starts as soon as the view model is built, so the first batch arrives while the
     * state is still Initial.
     */
    init {
        observeReports()
    }

    fun updateRecommendations(recommendationsResponse: RecommendationsResponse?) {
        // Outside Today and Archive the call is ignored, and the new response is not stored
        // either.
        val current = (state as? Today ?: state as? Archive) ?: return
        recommendations = recommendationsResponse
        vmScopeErrorHandled.launch {
            // Rebuilds the current reports with the new response; updateBadge then repeats this
            // only when the state is Today.
            collectReports(current.reports, recommendations = recommendations)
            updateBadge()
        }
    }

    /**
     * On success it stores the response and clears dataCollected. A PreconditionFailedException
     * sets dataCollected and keeps the previous response, and any other exception clears it to
     * null. The field is returned in every case.
     */
    suspend fun getRecommendations(): RecommendationsResponse? {
        try {
            recommendations = recommendationsInteractor.getRecommendations()
            dataCollected = false
        } catch (ex: PreconditionFailedException) {
            dataCollected = true
        } catch (ex: Exception) {
            recommendations = null
        }
        return recommendations
    }

    override fun retryClicked() {
        // Kept as syncJob so isSync sees this run while it is active.
        syncJob = syncReports()
    }

    /**
     * Clears the Today sync flags and progress; other states stay as they are.
     */
    override fun onNoInternetDialogCancelClicked() {
        updateState {
            (state as? Today)?.run { setSync(this, sync = false, progress = 0, isSyncing = false) } ?: state
        }
    }

    override fun syncClicked() {
        try {
            updateState {
                (state as? Today)?.run { setSync(this, sync = true, progress = 0, isSyncing = false) } ?: state
            }
            // A second click while syncJob is active starts nothing.
            if (isSync()) {
                Timber.tag(LOG_TAG).d("syncClicked() — синхронизация уже идет, клик проигнорирован")
            } else {
                Timber.tag(LOG_TAG).d("syncClicked() — запускаем синхронизацию")
                syncJob = syncReports().also {
                    // Clearing the job on completion makes isSync false afterwards, whether the
                    // sync finished, failed or was cancelled.
                    it.invokeOnCompletion { syncJob = null }
                }
            }
        } finally {
            updateState {
                (it as? Today)?.run { setSync(it, sync = false, progress = 0, isSyncing = false) } ?: it
            }
        }
    }

    override fun checkSyncIsNeeded() {
        vmScopeErrorHandled.launch {
            if (isSync()) {
                Timber.tag(LOG_TAG).d("checkSyncIsNeeded() — уже идет синхронизация, выходим")
                return@launch
            }

            val currentTimestamp = System.currentTimeMillis()
            val oldTimestamp = getLastSyncTimestamp()
            // Example: a last sync 4 hours ago gives 14,400,000 ms, above the 10,800,000 ms limit,
            // so a sync starts. A missing timestamp counts as 0, which makes the gap the whole
            // clock value and also starts a sync. isNewReportMade forces a sync on its own and is
            // cleared afterwards.
            if (currentTimestamp - oldTimestamp > Duration.ofHours(3).toMillis() || prefs.isNewReportMade) {
                syncClicked()
                prefs.isNewReportMade = false
            }
        }
    }

    /**
     * Reads from the default pillow's config whatever the default device is; the result is 0 when
     * there is no config or no timestamp.
     */
    private suspend fun getLastSyncTimestamp(): Long =
        deviceInteractor.getPillowConfig(pillowInteractor.defaultPillow().deviceId)?.reportsSyncTimestamp ?: 0

    override fun createRecommendations(report: SleepReportItem) {
        vmScopeErrorHandled.launch {
            openSleepReportRecommendations(report)
        }
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout().also {
                // The new welcome stack is set only after logout returns.
                modo.newStack(Screens.Welcome)
            }
        }
    }

    /**
     * Returns false only while the prefs flag is unset, and sets the flag at that point, so every
     * later call returns true.
     */
    override fun isNeedShowTheDemoChart(): Boolean {
        if (!prefs.demoChartShow) {
            prefs.demoChartShow = true
            return false
        }
        return true
    }

    fun activateArchiveMode(selectedDayTime: Long) {
        vmScopeErrorHandled.launch {
            // While the state is Loading, a non-null day makes a sync started in the meantime
            // refetch this archive day instead of syncing the device.
            updateState { Loading }
            this@ReportsViewModel.selectedDayTime = selectedDayTime
            fetchReportsArchive(selectedDayTime)
        }
    }

    fun activateTodayMode() {
        vmScopeErrorHandled.launch {
            updateState { Loading }
            selectedDayTime = null
            fetchReportsTodayDay()
        }
    }

    /**
     * The work runs in a new coroutine, so the caller returns before navigation and any exception
     * stays inside that coroutine.
     */
    suspend fun openRecommendations(recommendation: RecommendationRes) {
        vmScopeErrorHandled.launch {
            // Set by getRecommendations after a precondition failure; throwing here stops the
            // navigation.
            if (dataCollected) throw PreconditionFailedException("")
            if (isSync()) return@launch
            // All three recommendations are marked read only when the response is not yet all read
            // and was collected successfully; a null response skips this step.
            if (recommendations?.let { with(RecommendationsResponse) { it.isAllRead } }.orFalse().not() &&
                recommendations?.let { with(RecommendationsResponse) { it.successCollect } }.orFalse()
            ) {
                try {
                    setAllRecommendationsReadStatus()
                    // The cached copy gets the same three read flags, so the badge and the screen
                    // see them without a refetch.
                    recommendations = recommendations?.copy(
                        sleepStartTimeRecommendationReadFlag = true,
                        sleepTimeRecommendationReadFlag = true,
                        wakeUpTimeRecommendationReadFlag = true
                    )
                    updateBadge()
                } catch (ex: Exception) {
                    // the recommendations screen is opened even if marking as read fails
                }
            }
            // An empty device id is passed when there is no default device.
            modo.externalForward(Screens.Recommendations(
                recommendationRes = recommendation,
                recommendations = recommendations,
                deviceId = deviceInteractor.defaultDeviceOrNull()?.deviceId ?: ""
            ))
        }
    }

    private suspend fun setAllRecommendationsReadStatus() {
        recommendationsInteractor.sendReadRecommendation(
            RecommendationsReadRequest(sleepStartTimeRecommendationIsRead = true, sleepTimeRecommendationIsRead = true, wakeUpTimeRecommendationIsRead = true)
        )
    }

    /**
     * A mattress or a missing device only logs. A pillow connects with the sync flag, and SleepDot
     * does not receive the flag.
     */
    private fun connectDevice(isSync: Boolean = true) = vmScopeErrorHandled.launch {
        val device = deviceInteractor.defaultDeviceOrNull()
        Timber.tag(LOG_TAG).d("connectDevice() — попытка подключения к устройству: $device, isSync=$isSync")
        when (device) {
            is Pillow -> {
                Timber.tag(LOG_TAG).d("connectDevice() — подключаем подушку")
                pillowInteractor.connectPillow(sync = isSync)
            }
            is SleepDot -> {
                Timber.tag(LOG_TAG).d("connectDevice() — подключаем SleepDot")
                sleepDotInteractor.connectDot()
            }
            else -> Timber.tag(LOG_TAG).w("connectDevice() — неизвестное устройство, ничего не делаем")
        }
    }

    /**
     * Any device other than a pillow or a mattress, including none, is observed through the
     * SleepDot state flow. Each state goes to the matching handler below, and other values are
     * ignored.
     */
    internal fun observeDeviceConnection() = vmScopeErrorHandled.launch {
        val device = deviceInteractor.defaultDeviceOrNull()
        Timber.tag(LOG_TAG).d("observeDeviceConnection() — наблюдение за устройством: $device")
        val connectionFlow = when (device) {
            is Pillow -> {
                Timber.tag(LOG_TAG).d("[Синхронизация] подписка на изменение состояния подушки")
                pillowInteractor.observePillowState()
            }
            is Mattress -> {
                Timber.tag(LOG_TAG).d("[Синхронизация] подписка на состояние матраса")
                mattressInteractor.observeReportSyncState()
            }
            else -> {
                Timber.tag(LOG_TAG).d("[Синхронизация] подписка на состояние SleepDot")
                sleepDotInteractor.observeDotState()
            }
        }
        connectionFlow.collect { connectionState ->
            when (connectionState) {
                is Connecting -> deviceConnecting(connectionState)
                is Connected -> deviceConnected(connectionState)
                is Disconnected -> deviceDisconnected(connectionState)
                else -> Unit
            }
        }
    }

    /**
     * Acts only in Today: it shows progress 5 with the sync flags on and stores the connecting
     * state.
     */
    internal fun deviceConnecting(connecting: Connecting) {
        Timber.tag(LOG_TAG).d("deviceConnecting() — подключение: $connecting")
        updateState {
            (state as? Today)?.let {
                Timber.tag(LOG_TAG).d("deviceConnecting() — устанавливаем sync=true; progress= 5; isSyncing = true; Подключение: $connecting")
                setSync(it, sync = true, progress = 5, isSyncing = true).copy(connectionState = connecting)
            } ?: state
        }
    }

    /**
     * Acts only in Today. If no sync is shown and none is running, it starts syncReports and keeps
     * the job so that its completion clears it. The state returned then follows
     * connected.progress: 100 resets sync and progress to 0, and any other value copies
     * connected.sync and the progress with isSyncing on.
     */
    internal fun deviceConnected(connected: Connected) {
        Timber.tag(LOG_TAG).d("deviceConnected() — подключено: $connected")
        updateState {
            val today = state as? Today
            if (today != null) {
                Timber.tag(LOG_TAG).d("deviceConnected() — syncState: ${today.syncState}")
                Timber.tag(LOG_TAG).d("deviceConnected() — connected.sync: ${connected.sync}")
                Timber.tag(LOG_TAG).d("deviceConnected() — isSync job: ${isSync()}")
                if (!today.syncState && !isSync()) {
                    Timber.tag(LOG_TAG).d("deviceConnected() — запускаем syncReports()")
                    syncJob = syncReports().also {
                        it.invokeOnCompletion { syncJob = null }
                    }
                    Timber.tag(LOG_TAG).d("deviceConnected() — устанавливаем sync = true; progress =${connected.progress}; isSyncing = true")
                    setSync(today,
                        sync = true,
                        progress = connected.progress,
                        isSyncing = true
                    )
                }
                when (connected.progress) {
                    // Example: progress 100 gives sync off with progress 0, which also hides the
                    // calendar icon in setSync.
                    100 -> {
                        Timber.tag(LOG_TAG).d("deviceConnected() — достигнут максимальный прогресс, сбрасываем состояние синхронизации")
                        (setSync(today, sync = false, progress = 0, isSyncing = false))
                    }
                    else -> {
                        Timber.tag(LOG_TAG).d("deviceConnected() — продолжаем синхронизацию: ${connected.progress}%")
                        setSync(today, sync = connected.sync, progress = connected.progress, isSyncing = true)
                    }
                }
            } else state
        }
    }

    /**
     * Acts only in Today: it posts the connection-failed notification and logs a ResultFailed
     * description when one exists. It then resets sync and stores the disconnected state, which
     * syncReports reads later to reconnect first.
     */
    internal fun deviceDisconnected(disconnected: Disconnected) {
        Timber.tag(LOG_TAG).w("deviceDisconnected() — отключено: ${disconnected.cause?.message}")
        (state as? Today)?.let {
            eventLiveData.postValue(
                NotificationEvent(
                    message = R.string.connecting_failed_pillow_message,
                    requestCode = 1011,
                    title = R.string.connecting_failed_pillow,
                    firstButtonText = R.string.connect,
                    secondButtonText = R.string.close,
                    iconResId = R.drawable.ic_pillow_alert,
                )
            )
            if (disconnected.cause is ResultFailed && disconnected.cause.description != null) {
                Timber.tag(LOG_TAG).e("deviceDisconnected() — ошибка: ${disconnected.cause.description}")
            }
            updateState { _ ->
                setSync(it, sync = false, progress = 0, isSyncing = false).copy(connectionState = disconnected)
            }
        }
    }

    /**
     * Anything other than a pillow or a mattress, including no device, is treated as a SleepDot
     * for both the stream and the report type. Each emission becomes report items of that type and
     * goes to ReportsListCollector, which also starts connection observation on the first batch.
     */
    private fun observeReports() = vmScopeErrorHandled.launch {
        updateState { (it as? Today)?.copy(isCalendarIconVisible = false) ?: it }

        var deviceType: DeviceType = DeviceType.SleepDot

        val device = deviceInteractor.defaultDeviceOrNull()
        val reportsFlow = if (device is Pillow) {
            deviceType = DeviceType.Pillow
            pillowInteractor.observePillowReports()
        } else if (device is Mattress) {
            deviceType = DeviceType.Mattress
            mattressInteractor.observeMattressReports()
        } else {
            sleepDotInteractor.observeSleepDotReports()
        }
        reportsFlow
            .map { it.toReportItems(deviceType) }
            .collect(ReportsListCollector<Any>(this@ReportsViewModel))
    }

    /**
     * During archive loading it only refetches the selected day. Otherwise a Disconnected Today
     * state first triggers connectDevice, and then the default device's reports are synced. For a
     * pillow, progress 5 is shown, and today's reports are fetched again and collected with the
     * cached recommendations. Errors are logged, and the finally block clears the Today sync flags
     * in every case.
     */
    private fun syncReports() = vmScopeErrorHandled.launch {
        try {
            if (state is Loading && selectedDayTime != null) {
                selectedDayTime?.let { fetchReportsArchive(it) }
            } else {
                if ((state as? Today)?.connectionState is Disconnected)
                    // connectDevice launches its own coroutine, so the sync below does not wait
                    // for the connection.
                    connectDevice()

                when (deviceInteractor.defaultDeviceOrNull()) {
                    is Mattress -> mattressInteractor.syncMattressReports()
                    is SleepDot -> sleepDotInteractor.syncSleepDotReports()
                    is Pillow -> {
                        updateState { (it as? Today)?.let { setSync(it, true, 5, isSyncing = true) } ?: it }
                        pillowInteractor.syncPillowReports()
                        collectReports(pillowInteractor.fetchPillowReportsToday().toReportItems(DeviceType.Pillow), recommendations = recommendations)
                        updateState { (it as? Today)?.run { setSync(this, sync = false, progress = 0, isSyncing = false) } ?: it }
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.tag(LOG_TAG).e(ex, "syncReports() — ошибка во время синхронизации")
        } finally {
            updateState { (it as? Today)?.run { setSync(this, sync = false, progress = 0, isSyncing = false) } ?: it }
        }
    }

    /**
     * The day in milliseconds is converted with toSeconds for the interactors. An unknown or
     * missing device gives an empty list typed as SleepDot.
     */
    private fun fetchReportsArchive(selectedDayTime: Long) = vmScopeErrorHandled.launch {
        var deviceType: DeviceType = DeviceType.SleepDot
        val device = deviceInteractor.defaultDeviceOrNull()
        val reportList = if (device is Pillow) {
            deviceType = DeviceType.Pillow
            pillowInteractor.fetchPillowReportsArchive(selectedDayTime.toSeconds.toLong())
        } else if (device is Mattress) {
            deviceType = DeviceType.Mattress
            mattressInteractor.fetchMattressReportsArchive(selectedDayTime.toSeconds.toLong())
        } else if (device is SleepDot) {
            sleepDotInteractor.fetchSleepDotReportsArchive(selectedDayTime.toSeconds.toLong())
        } else emptyList()
        collectReports(reportList.toReportItems(deviceType), selectedDayTime)
    }

    /**
     * Uses the same device choice as the archive fetch, but for today, and collects with the
     * cached recommendations.
     */
    private fun fetchReportsTodayDay() = vmScopeErrorHandled.launch {
        var deviceType: DeviceType = DeviceType.SleepDot
        val device = deviceInteractor.defaultDeviceOrNull()
        val reportList = if (device is Pillow) {
            deviceType = DeviceType.Pillow
            pillowInteractor.fetchPillowReportsToday()
        } else if (device is Mattress) {
            deviceType = DeviceType.Mattress
            mattressInteractor.fetchMattressReportsToday()
        } else if (device is SleepDot) {
            sleepDotInteractor.fetchSleepDotReportsToday()
        } else emptyList()
        collectReports(reportList.toReportItems(deviceType), recommendations = recommendations)
    }

    /**
     * Re-collects Today's current reports with the cached recommendations; it does nothing in
     * other states.
     */
    private fun updateBadge() {
        vmScopeErrorHandled.launch {
            (state as? Today)?.let { collectReports(it.reports, recommendations = recommendations) }
        }
    }

    override fun legendClicked(legendType: PillowLegendType) {
        vmScopeErrorHandled.launch {
            if (deviceInteractor.defaultDeviceOrNull() is Pillow) {
                modo.externalForward(
                    Screens.Legend(
                        legendType = legendType
                    )
                )
            }
        }
    }

    private fun isSync(): Boolean = syncJob?.isActive ?: false

    /**
     * Applies the sync values to every empty report item. It keeps the selected report if an item
     * with the same endTime remains, otherwise it selects the last item, so reports must not be
     * empty. The calendar icon shows only when sync is off and progress is above 0: sync off with
     * progress 40 shows it, and the resets to 0 hide it.
     */
    private fun setSync(today: Today, sync: Boolean, progress: Int, isSyncing: Boolean = true): Today {
        val items = today.reports.map { setSync(it, sync, progress) }
        val stillSelected = items.find { today.selectedReport?.endTime == it.endTime }
        return today.copy(
            reports = items,
            selectedReport = if (stillSelected != null) today.selectedReport else items.last(),
            syncState = sync,
            isCalendarIconVisible = !sync && progress > 0,
            progress = progress
        )
    }

    /**
     * Only an EmptyReportItem carries sync and progress; any other item is returned unchanged.
     */
    private fun setSync(item: ReportItem, sync: Boolean, progress: Int): ReportItem =
        if (item is EmptyReportItem) {
            Timber.tag(LOG_TAG).d("ReportItem.setSync() — обновляем EmptyReportItem: sync=$sync, progress=$progress")
            item.copy(sync = sync, progress = progress)
        } else {
            Timber.tag(LOG_TAG).w("ReportItem.setSync() — попытка обновить ReportItem sync=$sync progress=$progress")
            item
        }
}
