/*
 * Declares the contract for a SleepDot: connecting, watching its connection state, fetching,
 * syncing and observing reports, updating config, and a notice flag.
 */
package ru.talvitix.android.domain.sleepdot

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.domain.time.Time

interface SleepDotInteractor {

    /**
     * With observeDotState, this is the only member that is not a suspend function, so it can be
     * called outside a coroutine.
     */
    fun disconnect()

    suspend fun defaultSleepDot(): SleepDot

    suspend fun defaultSleepDotOrNull(): SleepDot?

    suspend fun fetchSleepDotReportsToday(): List<Report>

    suspend fun fetchSleepDotReportsArchive(selectedDayTime: Long): List<Report>

    suspend fun getSleepDotReportsScore(): List<ReportScore>

    suspend fun collectionStatus(): Boolean

    suspend fun stopCollection()

    suspend fun needNotifyUserBeforeStop(): Boolean

    /**
     * The dot parameter defaults to null, so connectDot() may be called with no argument.
     */
    suspend fun connectDot(dot: SleepDot? = null)

    suspend fun observeSleepDotReports(): Flow<List<Report>>

    /**
     * Returns its Flow directly, while observeSleepDotReports must first be called from a
     * coroutine.
     */
    fun observeDotState(): Flow<DeviceConnectionState>

    suspend fun checkConnection()

    suspend fun syncSleepDotReports()

    suspend fun updateSleepDotConfig()

    suspend fun setAutoCollection(enable: Boolean, startTime: Time, endTime: Time)

    suspend fun setDeprecateNoticeShown(isNoticeShown: Boolean)
    suspend fun getDeprecateNoticeShown(): Boolean

}
