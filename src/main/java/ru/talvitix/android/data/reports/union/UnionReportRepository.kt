/*
 * Declares suspend operations to read, save and clear UnionReport pages per device, each page
 * addressed by page size and page number.
 */
package ru.talvitix.android.data.reports.union

import ru.talvitix.android.domain.unionReports.UnionReport
import ru.talvitix.android.domain.unionReports.UnionReports

@Suppress("ktlint:standard:max-line-length")
interface UnionReportRepository {
    /**
     * Returns UnionReports, while getReportById returns a single UnionReport for the same three
     * arguments.
     */
    suspend fun getReportsFromDb(
        deviceId: String,
        pageSize: Int,
        pageNumber: Int,
    ): UnionReports?

    suspend fun saveReport(
        deviceId: String,
        report: UnionReport,
        pageSize: Int,
        pageNumber: Int,
    )

    suspend fun getReportById(
        deviceId: String,
        pageSize: Int,
        pageNumber: Int,
    ): UnionReport?

    suspend fun clearAllReports()

    /**
     * Takes only a deviceId, with no page size or page number.
     */
    suspend fun clearReports(deviceId: String)
}
