/*
 * Declares the domain contract for a mattress. It covers connection and report-sync state streams,
 * fetching and viewing realtime data, binding trackers per device model, querying sides, and
 * syncing and fetching reports. Callers collect the Flows and call the suspend functions from
 * coroutines, while implementations supply the behaviour.
 */
package ru.talvitix.android.domain.mattress

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.ReportScore

interface MattressInteractor {
    suspend fun startRealtimeDataFetching(deviceModel:String)
    suspend fun viewRealtimeData(deviceModel:String)
    fun observeMattressState(): Flow<DeviceConnectionState>
    fun observeReportSyncState(): Flow<DeviceConnectionState>
    /**
     * Each realtime value comes wrapped in NetworkResultWrapper, and the wrapped value itself may
     * be null.
     */
    fun observeMattressRealtimeData(): Flow<NetworkResultWrapper<MattressRealtimeDto?>>
    suspend fun getLastMattressRealtimeData(): NetworkResultWrapper<MattressRealtimeDto?>
    /**
     * defaultMattress returns a non-null Mattress, while defaultMattressOrNull leaves the
     * no-mattress case to the caller.
     */
    suspend fun defaultMattress(): Mattress
    suspend fun defaultMattressOrNull(): Mattress?
    suspend fun connectMattress(mattress: Mattress? = null, wifiPassword: String = "")
    suspend fun rebindTrackerToPelrerex(deviceModel: String)
    suspend fun unbindTrackerFromPelrerex(deviceModel: String)
    suspend fun unbindAllTrackerFromPelrerex()
    /**
     * Both callbacks default to null, so a caller can pass only the outcome it needs to react to.
     */
    suspend fun tryToConnectWithAction(
        mattress: Mattress,
        isConnectedAction: (() -> Unit)? = null,
        isDisconnectedAction: (() -> Unit)? = null
    )
    suspend fun observeMattressReports(): Flow<List<Report>>
    suspend fun getMatressSideInfo(deviceModel: String): MattressSideInfoDto
    suspend fun getMattressCurrentSide(deviceModel: String): MattressSide

    suspend fun syncMattressReports()
    suspend fun fetchMattressReportsArchive(selectedDayTime: Long):List<Report>
    suspend fun fetchMattressReportsToday():List<Report>
    suspend fun getMattressReportsScore():List<ReportScore>

    fun getSsidForMattressWifiConnection(): String
}
