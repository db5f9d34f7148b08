/*
 * Declares suspend network calls for device reports. Some fetch plain, extended, historical or
 * scored reports over a time window, others upload one or many history entries, and one loads
 * union reports page by page.
 */
package ru.talvitix.android.data.network.report

import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.unionReports.UnionReports

interface ReportNetworkRepository {

    /**
     * Takes a device id and returns raw DTOs, while the extended and history calls take a device
     * name and return domain reports.
     */
    suspend fun getReports(deviceId: String, startTime: Int, endTime: Int): List<ReportDto>

    suspend fun getReportsExtended(deviceName: String, startTime: Int, endTime: Int): List<Report>

    suspend fun getReportsHistory(deviceName: String): List<Report>

    suspend fun getReportsScore(deviceId: String, startTime: Int, endTime: Int): List<ReportScoreDto>

    suspend fun sendReports(device: Device, reports: List<History>): NetworkResultWrapper<Unit>

    suspend fun sendReport(device: Device, report: History): NetworkResultWrapper<Unit>

    suspend fun getUnionReports(
        currentPage: Int,
        pageSize: Int,
        deviceName: String,
        timeZone: String
    ): UnionReports
}
