/*
 * Provides mattress operations for the domain layer by combining the device list, each mattress's
 * stored config, a realtime data fetcher, local report storage and a network report API. Any
 * MattressManager call not overridden here goes straight to the injected manager. The default
 * mattress is found by matching the id saved in prefs against the mattresses from
 * DeviceInteractor, and every report operation needs it. Report sync pulls reports from the
 * manager, stores them, prunes old ones and publishes its progress through a state flow that
 * callers observe.
 */
package ru.talvitix.android.domain.mattress

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.mattress.MattressManager
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.report.ReportNetworkRepository
import ru.talvitix.android.data.network.report.toReport
import ru.talvitix.android.data.network.report.toReportScore
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.reports.extended.ReportRepository
import ru.talvitix.android.data.wifi.TalvitixWifiManager
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.util.MattressUnknownException
import ru.talvitix.android.util.ext.reports15Day
import ru.talvitix.android.util.ext.reportsLast2Months
import ru.talvitix.android.util.ext.reportsLastMonth
import ru.talvitix.android.util.ext.reportsLastYear
import ru.talvitix.android.util.ext.toSeconds
import timber.log.Timber

class MattressInteractorImpl @Inject constructor(
    private val mattressManager: MattressManager,
    private val prefs: Prefs,
    private val deviceInteractor: DeviceInteractor,
    private val deviceRepository: DeviceRepository,
    private val reportRepository: ReportRepository,
    private val wifiManager: TalvitixWifiManager,
    private val mattressRealtimeDataFetcher: MattressRealtimeDataFetcher,
    private val reportNetworkRepository: ReportNetworkRepository,
) : MattressInteractor, MattressManager by mattressManager {

    /**
     * Holds the current report sync state, starting as not syncing with progress 0. Each update
     * replaces the previous value, so a slow collector may see only the latest state.
     */
    private val stateSyncFlow = MutableStateFlow<DeviceConnectionState>(
        DeviceConnectionState.Connected(false, 0)
    )

    override fun observeReportSyncState(): Flow<DeviceConnectionState> {
        return stateSyncFlow
    }

    override fun observeMattressRealtimeData(): Flow<NetworkResultWrapper<MattressRealtimeDto?>> =
        mattressRealtimeDataFetcher.observeMattressRealtimeData()

    override suspend fun startRealtimeDataFetching(deviceModel: String) {
        mattressRealtimeDataFetcher.startRealtimeDataFetching(deviceModel)
    }

    override suspend fun getLastMattressRealtimeData(): NetworkResultWrapper<MattressRealtimeDto?> {
        return mattressRealtimeDataFetcher.getLastMattressRealtimeData()
    }

    override suspend fun rebindTrackerToPelrerex(deviceModel: String) {
        // The side saved in the config is read first, so the manager rebinds the side the app
        // considers current.
        val config = deviceRepository.getMattressConfig(deviceModel)
        mattressManager.rebindTrackerToPelrerex(deviceModel, config.currentSide)
    }

    override suspend fun unbindTrackerFromPelrerex(deviceModel: String) {
        val config = deviceRepository.getMattressConfig(deviceModel)
        mattressManager.unbindTrackerFromPelrerex(deviceModel, config.currentSide)
        // Only the first device with a matching id is removed, and nothing is removed if none
        // matches, while the unbind above still runs.
        deviceInteractor.getDevices().firstOrNull { it.deviceId == deviceModel }?.let {
            deviceInteractor.removeDevice(it)
        }
    }

    override suspend fun unbindAllTrackerFromPelrerex() {
        // Each mattress is unbound and then removed in turn. The default id is cleared only after
        // the loop, so a failure partway leaves it set.
        deviceInteractor.getDevices().filterIsInstance<Mattress>().forEach { mattress ->
            val config = deviceRepository.getMattressConfig(mattress.deviceId)
            mattressManager.unbindTrackerFromPelrerex(mattress.deviceId, config.currentSide)
            deviceInteractor.removeDevice(mattress)
        }
        prefs.defaultMattressId = null
    }

    override suspend fun getMatressSideInfo(deviceModel: String) =
        mattressManager.getMatressSideInfo(deviceModel)

    override suspend fun getMattressCurrentSide(deviceModel: String): MattressSide {
        return deviceRepository.getMattressConfig(deviceModel).currentSide
    }

    override suspend fun viewRealtimeData(deviceModel: String) {
        mattressManager.viewRealtimeData(deviceModel)
    }

    override suspend fun tryToConnectWithAction(
        mattress: Mattress,
        isConnectedAction: (() -> Unit)?,
        isDisconnectedAction: (() -> Unit)?
    ) {
        // Exactly one of the two actions runs, and a null action simply does nothing for that
        // case.
        val isConnected = mattressManager.checkIsMattressConnectedToWiFi(mattress.deviceId)
        if (isConnected) {
            isConnectedAction?.invoke()
        } else {
            isDisconnectedAction?.invoke()
        }
    }

    override suspend fun connectMattress(mattress: Mattress?, wifiPassword: String) {
        withContext(Dispatchers.IO){
            // An explicit mattress takes priority, then the default one. If neither exists, the
            // call returns without connecting and without any error.
            val mattress = mattress ?: defaultMattressOrNull() ?: return@withContext
            mattressManager.startMattressConnecting(mattress, wifiPassword)
        }
    }

    override fun observeMattressState() = mattressManager.observeMattressState()

    override fun getSsidForMattressWifiConnection(): String {
        val currentSsid = wifiManager.ssid
        // Android reports this placeholder when the real SSID is not available
        if (currentSsid == "<unknown ssid>") {
            Timber.e("Indicates an invalid SSID = $currentSsid")
            // An empty string stands for an unusable SSID, so callers must treat empty as "no
            // network name".
            return ""
        }
        return currentSsid
    }

    override suspend fun defaultMattress(): Mattress {
        return withContext(Dispatchers.Default) {
             // Fails with IllegalStateException when prefs hold no id or the id matches no stored
             // mattress.
             defaultMattressOrNull()?: throw IllegalStateException("No default mattress")
        }
    }

    override suspend fun defaultMattressOrNull(): Mattress? {
        return  withContext(Dispatchers.Default) {
            val defaultMattressId = prefs.defaultMattressId
            deviceInteractor.getDevices().filterIsInstance<Mattress>()
                .firstOrNull { it.deviceId == defaultMattressId }
        }
    }

    override suspend fun observeMattressReports(): Flow<List<Report>> {
        return withContext(Dispatchers.IO) {
            // The flow is bound to whichever mattress is the default at call time, and it does not
            // follow later changes of the default.
            reportRepository.observeReports(defaultMattress().deviceId)
        }
    }

    override suspend fun syncMattressReports() {
        withContext(Dispatchers.IO) {
            val mattress = defaultMattress()
            val now = System.currentTimeMillis()
            // Progress goes 30 before the fetch, 60 after it, 80 after saving and 100 after
            // pruning.
            mattressSyncChanged(true, 30)
            val config = deviceRepository.getMattressConfig(mattress.deviceId)
            // The fetch covers the last two months up to `now`. Only MattressUnknownException
            // resets the sync flag before rethrowing, so any other failure leaves observers at
            // syncing with progress 30.
            val reports = try {
                mattressManager.getMattressReports(
                    mattress.deviceId,
                    reportsLast2Months().timeInMillis,
                    now
                )
            } catch (e: MattressUnknownException) {
                mattressSyncChanged(false)
                throw e
            }
            mattressSyncChanged(true, 60)
            // With no reports, the sync timestamp and the stored reports stay untouched, and the
            // flag clears after a short pause.
            if (reports.isEmpty()) {
                delay(200)
                mattressSyncChanged(false)
                return@withContext
            }
            // The timestamp is `now`, taken before the fetch, so it marks the start of the fetched
            // range rather than the moment the save finished.
            deviceRepository.saveMattressConfig(config.copy(reportsSyncTimestamp = now))
            reportRepository.saveReports(mattress.deviceId, reports)
            mattressSyncChanged(true, 80)
            // The cutoff is computed again here, so it can differ slightly from the start of the
            // fetch window.
            reportRepository.deleteOldReports(
                mattress.deviceId,
                reportsLast2Months().timeInMillis
            )
            mattressSyncChanged(true, 100)
            // The pause keeps 100% visible to observers briefly before syncing switches off.
            delay(200)
            mattressSyncChanged(false, 100)
        }
    }

    override suspend fun getMattressReportsScore(): List<ReportScore> {
        val deviceId = defaultMattress().deviceId
        val now = System.currentTimeMillis()

        // Both bounds are converted to seconds before the network call, giving a window from the
        // start of the last-year range to now.
        val from = reportsLastYear().timeInMillis.toSeconds
        val to = now.toSeconds

        return reportNetworkRepository.getReportsScore(deviceId, from, to).map { it.toReportScore() }
    }

    override suspend fun fetchMattressReportsArchive(selectedDayTime: Long): List<Report> {
        val deviceId = defaultMattress().deviceId

        // The same selected day yields both bounds, with reports15Day(false) as the start and
        // reports15Day(true) as the end of the window.
        val from = selectedDayTime.reports15Day(false).timeInMillis.toSeconds
        val to = selectedDayTime.reports15Day(true).timeInMillis.toSeconds

        return reportNetworkRepository.getReports(deviceId, from, to).map { it.toReport() }
    }

    override suspend fun fetchMattressReportsToday(): List<Report> {
        val now = System.currentTimeMillis()
        val deviceId = defaultMattress().deviceId

        // The window runs from the start of the last-month range to the current time, in seconds.
        val from = reportsLastMonth().timeInMillis.toSeconds
        val to = now.toSeconds

        return reportNetworkRepository.getReports(deviceId, from, to).map { it.toReport() }
    }

    /**
     * When progress is omitted it defaults to 0, which is what failure and empty-result paths
     * publish.
     */
    private fun mattressSyncChanged(sync: Boolean, progress: Int = 0) {
        stateSyncFlow.value = DeviceConnectionState.Connected(sync, progress)
    }
}
