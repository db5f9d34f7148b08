/*
 * Describes the operations on a sleep dot device. These cover observing its connection state,
 * connecting for a user, checking and closing the connection, and reading the air pair, battery
 * level and version. It also covers downloading history between two times and enabling or stopping
 * automatic collection.
 */
package ru.talvitix.android.data.sleepdot

import kotlinx.coroutines.flow.Flow

import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.time.Time

interface SleepDotManager {

    fun observeDotState(): Flow<DeviceConnectionState>

    suspend fun airState(): Pair<Int, Int>

    suspend fun historyDownload(startTime: Int, endTime: Int): List<History>

    suspend fun deviceVersion(): String

    suspend fun batteryLevel(): Int

    suspend fun collectionStatus(): Boolean

    suspend fun setAutoCollection(enable: Boolean, startTime: Time, endTime: Time)

    suspend fun stopCollection()

    suspend fun checkConnection()

    fun disconnect()

    suspend fun connectDot(sleepDot: SleepDot, userId: Int)
}
