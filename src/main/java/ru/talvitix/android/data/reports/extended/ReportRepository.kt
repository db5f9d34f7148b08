/*
 * Declares per-device access to reports in terms of the domain Report type. The reads are
 * suspending or Flow-based and cover full lists and endtimestamp ranges; the deletes clear one
 * device, all devices, or older reports.
 */
package ru.talvitix.android.data.reports.extended

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.reports.Report

interface ReportRepository {
    suspend fun saveReports(deviceId: String, reports: List<Report>)

    fun observeReports(deviceId: String): Flow<List<Report>>

    suspend fun getReports(deviceId: String): List<Report>

    suspend fun clearReports(deviceId: String)

    suspend fun clearAllReports()
    suspend fun deleteOldReports(deviceId: String, startTimestamp: Long)
    suspend fun getReportsByRange(deviceId: String, startTimestamp: Long, endTimestamp: Long): List<Report>
}
