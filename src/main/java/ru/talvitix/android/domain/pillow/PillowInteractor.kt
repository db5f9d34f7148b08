/*
 * Declares the domain operations on the pillow: connecting, collecting, syncing and fetching
 * reports, and scheduling automatic collection. State arrives as Flows, and the commands run as
 * suspend calls.
 */
package ru.talvitix.android.domain.pillow

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.pillow.data.Realtime
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.domain.time.Time

interface PillowInteractor {
    fun observePillowState(): Flow<DeviceConnectionState>
    fun observeRealtimeData(): Flow<Realtime>
    /**
     * This suspends before handing back its flow, while the two observers above return theirs
     * directly.
     */
    suspend fun observePillowReports(): Flow<List<Report>>
    suspend fun defaultPillow(): Pillow
    suspend fun defaultPillowOrNull(): Pillow?
    suspend fun connectPillow(pillow: Pillow? = null, sync: Boolean = false)
    suspend fun checkConnection()
    suspend fun startCollect()
    suspend fun stopCollect()
    /**
     * This is the only command that does not suspend, so it can be called outside a coroutine.
     */
    fun disconnect()
    suspend fun stopRealtime()
    suspend fun syncPillowReports()
    suspend fun fetchPillowReportsToday(): List<Report>
    suspend fun fetchPillowReportsArchive(selectedDayTime: Long): List<Report>
    suspend fun getPillowReportsScore(): List<ReportScore>
    suspend fun collectionStatus(): Boolean
    suspend fun updatePillowConfig()
    suspend fun needNotifyUserBeforeStop(): Boolean
    suspend fun setAutoCollection(enable: Boolean, time: Time, repeat: Int)
    /**
     * Suspends until Bluetooth is on, so that the pillow can be reached.
     */
    suspend fun awaitConnection(context: Context)
}
