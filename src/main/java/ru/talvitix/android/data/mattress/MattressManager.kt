/*
 * Declares what the data layer offers for a mattress tracker: connecting it to Wi-Fi with a
 * password and watching connection state as a Flow, checking the Wi-Fi link, and reading reports
 * for a time range. It also covers binding and unbinding a side, reading side info, starting
 * real-time data and scheduling automatic collection. Most calls are suspend functions, so they
 * must run inside a coroutine; disconnect and observeMattressState are not.
 */
package ru.talvitix.android.data.mattress

import kotlinx.coroutines.flow.Flow

import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.mattress.MattressSideInfoDto
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.time.Time

interface MattressManager {

    suspend fun startMattressConnecting(mattress: Mattress, wifiPassword: String)

    fun observeMattressState(): Flow<DeviceConnectionState>

    suspend fun checkIsMattressConnectedToWiFi(deviceId: String) : Boolean

    fun disconnect()

    suspend fun getMattressReports(
        deviceId: String,
        startTime: Long,
        endTime: Long,
    ): List<Report>

    suspend fun unbindTrackerFromPelrerex(
        deviceModel: String,
        side: MattressSide,
    )

    suspend fun rebindTrackerToPelrerex(
        deviceModel: String,
        side: MattressSide,
    )

    suspend fun getMatressSideInfo(deviceModel: String): MattressSideInfoDto

    suspend fun viewRealtimeData(deviceModel: String)

    suspend fun setAutoCollection(enable: Boolean, time: Time, repeat: Int)
}
