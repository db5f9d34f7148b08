/*
 * Declares suspend operations for fetching a device's reports by time range or history, fetching
 * paged union reports for a time zone, and wiping all stored reports.
 */
package ru.talvitix.android.domain.reports

import ru.talvitix.android.domain.unionReports.UnionReports

interface ReportsInteractor {

    suspend fun reports(deviceName:String, startTime:Int, endTime:Int):List<Report>

    suspend fun reportsHistory(deviceName:String):List<Report>

    suspend fun getUnionReports(currentPage:Int, pageSize:Int, deviceName:String, timeZone:String): UnionReports

    suspend fun clearAllReports()


}
