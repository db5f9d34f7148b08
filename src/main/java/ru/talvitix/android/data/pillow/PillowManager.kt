/*
 * Sets out the pillow operations the app relies on: connecting and checking the link, starting,
 * stopping and scheduling collection, and reading battery, version and collection status. It also
 * covers streaming live samples and downloading history over a time range. Connection state and
 * realtime samples are Flows, disconnect is a plain call and every other operation suspends.
 */
package ru.talvitix.android.data.pillow

import kotlinx.coroutines.flow.Flow

import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.data.Battery
import ru.talvitix.android.domain.pillow.data.Realtime
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.time.Time

interface PillowManager {
    suspend fun connectPillow(pillow: Pillow, userId: Int, isSync: Boolean = false)
    suspend fun checkConnection()
    fun disconnect()
    suspend fun startCollect()
    suspend fun stopCollect()
    suspend fun setAutoCollection(enable: Boolean, time: Time, repeat: Int)
    suspend fun collectionStatus(): Boolean
    fun observePillowState(): Flow<DeviceConnectionState>
    fun observeRealtimeData(): Flow<Realtime>
    suspend fun stopRealtime()
    suspend fun battery(): Battery
    suspend fun deviceVersion(): String
    suspend fun historyDownload(
        startTime: Int,
        endTime: Int,
        sex: Int
    ): List<History>
}
