/*
 * Caches union reports per device in the local database. Each stored row is keyed by device id,
 * page size and page number. Every read, write and delete goes through AppDb's union report DAO on
 * the IO dispatcher. The top-level extension functions convert between the stored entity, which
 * wraps the domain report, and the types callers receive.
 */
package ru.talvitix.android.data.reports.union

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.domain.unionReports.Pagination
import ru.talvitix.android.domain.unionReports.UnionReport
import ru.talvitix.android.domain.unionReports.UnionReports
import timber.log.Timber

class UnionReportRepositoryImpl @Inject constructor(
    private val appDb: AppDb
) : UnionReportRepository {

    override suspend fun getReportById(
        deviceId: String,
        pageSize: Int,
        pageNumber: Int
    ): UnionReport? {
        Timber.d("[UnionReports] getReportById:\ndeviceId = $deviceId\npageSize = $pageSize\npageNumber = $pageNumber")
        return withContext(Dispatchers.IO) {
            // Returns null when no row exists for this device, page size and page number.
            appDb.unionReportDao().getReportByPage(deviceId, pageSize, pageNumber)
                ?.toDomain()
        }
    }

    override suspend fun getReportsFromDb(
        deviceId: String,
        pageSize: Int,
        pageNumber: Int
    ): UnionReports? {
        return withContext(Dispatchers.IO) {
            // The page count is queried before the page itself. If the requested page is missing,
            // the method still returns null even when the count is non-zero.
            val pageCount = appDb.unionReportDao().getPageCount(deviceId, pageSize).toInt()
            appDb.unionReportDao().getReportByPage(deviceId, pageSize, pageNumber)
                ?.toUnionReportsDto(pageNumber, pageCount)
        }
    }

    override suspend fun saveReport(
        deviceId: String,
        report: UnionReport,
        pageSize: Int,
        pageNumber: Int
    ) {
        Timber.d("[UnionReports] saveReport: \ndeviceId = $deviceId\npageSize = $pageSize\npageNumber = $pageNumber")
        withContext(Dispatchers.IO) {
            // The single entity is wrapped in a list to reuse the DAO's batch insert-or-update
            // call.
            appDb.unionReportDao().insertOrUpdateReports(listOf(report.toEntity(deviceId, pageSize, pageNumber)))
        }
    }

    override suspend fun clearAllReports() {
        Timber.d("[UnionReports] Запуск полной очистки всех сводных отчетов")

        withContext(Dispatchers.IO) {
            // Failures are logged and swallowed, so callers cannot tell whether the deletion
            // succeeded.
            runCatching {
                appDb.unionReportDao().deleteAllUnionReports()
            }.onSuccess {
                Timber.d("[UnionReports] Все сводные отчеты успешно удалены")
            }.onFailure { e ->
                Timber.e(e, "[UnionReports] Ошибка при удалении всех сводных отчетов")
            }
        }
    }

    override suspend fun clearReports(deviceId: String) {
        Timber.d("[UnionReports] clear report by deviceId = $deviceId")
        // Removes the stored reports of the device for each page size in use
        withContext(Dispatchers.IO) {
            // Only these three page sizes are cleared, so rows saved with any other page size
            // stay. Exceptions here propagate to the caller.
            appDb.unionReportDao().deleteReportsByDeviceIdAndPageSize(deviceId, 7)
            appDb.unionReportDao().deleteReportsByDeviceIdAndPageSize(deviceId, 30)
            appDb.unionReportDao().deleteReportsByDeviceIdAndPageSize(deviceId, 186)
        }
    }

}

/**
 * Attaches the requested page and the total page count to the wrapped domain report.
 */
fun UnionReportEntity.toUnionReportsDto(
    currentPage: Int,
    totalPages: Int
) : UnionReports = UnionReports(
    this.toDomain(),
    Pagination(currentPage, totalPages)
)

fun UnionReportEntity.toDomain(): UnionReport {
    return unionReport
}

fun UnionReport.toEntity(deviceId: String, pageSize: Int, pageNumber: Int): UnionReportEntity {
    // The page number comes before the page size here, in the entity constructor's positional
    // order.
    return UnionReportEntity(deviceId, pageNumber, pageSize, this)
}
