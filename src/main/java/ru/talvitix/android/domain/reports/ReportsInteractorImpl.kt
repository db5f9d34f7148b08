/*
 * Implements the report operations by moving each call onto the IO dispatcher and delegating to
 * network and local repositories. Range and history requests go straight to the network. Paged
 * union reports come from the network, are cached locally per device and page, and are read back
 * from that cache when the request or the save fails. Clearing wipes the union, extended and score
 * repositories in turn.
 */
package ru.talvitix.android.domain.reports

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.talvitix.android.data.network.report.ReportNetworkRepository
import ru.talvitix.android.data.network.report.toReport
import ru.talvitix.android.data.reports.extended.ReportRepository
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepository
import ru.talvitix.android.data.reports.union.UnionReportRepository
import ru.talvitix.android.domain.unionReports.UnionReports

import timber.log.Timber

class ReportsInteractorImpl @Inject constructor(
    private val reportNetworkRepository: ReportNetworkRepository,
    private val unionReportRepository: UnionReportRepository,
    private val reportRepository: ReportRepository,
    private val scoreRepository: ReportScoreRepository
) : ReportsInteractor {

    override suspend fun reports(deviceName: String, startTime: Int, endTime: Int): List<Report> {
        return withContext(Dispatchers.IO) {
            // Each network item is mapped to the domain Report before the list is returned.
            reportNetworkRepository.getReports(deviceName, startTime, endTime).map { it.toReport() }
        }
    }

    override suspend fun reportsHistory(deviceName: String): List<Report> {
        return withContext(Dispatchers.IO) {
            // Unlike reports, this returns the repository result as is, with no mapping step.
            reportNetworkRepository.getReportsHistory(deviceName)
        }
    }

    override suspend fun getUnionReports(
        currentPage: Int,
        pageSize: Int,
        deviceName: String,
        timeZone: String
    ): UnionReports {
        return withContext(Dispatchers.IO) {
            // Falls back to the local cache when the network request or saving fails
            return@withContext try {
                Timber.d("[UnionReports] Запрос к серверу -> currentPage = $currentPage, pageSize = $pageSize, deviceName = $deviceName, timeZone = $timeZone")
                val reports = reportNetworkRepository.getUnionReports(currentPage, pageSize, deviceName, timeZone)
                Timber.d("[UnionReports] Успешный ответ от сервера: $reports")

                // Only a non-null report body is cached, but the whole response is returned either
                // way.
                reports.report?.let {
                    Timber.d("[UnionReports] Сохранение отчета в локальную БД -> deviceId: $deviceName, page: $currentPage, pageSize: $pageSize")
                    // The cache entry is keyed by device, page size and page number, so a later
                    // fallback finds it only when all three values match.
                    unionReportRepository.saveReport(deviceId = deviceName, report = it, pageSize = pageSize, pageNumber = currentPage)
                    Timber.d("[UnionReports] Отчет успешно сохранен в локальную БД")
                }
                reports
            } catch (t: Throwable) {
                Timber.e(t, "[UnionReports] Ошибка запроса, пытаемся взять из локального кэша -> deviceId: $deviceName, page: $currentPage, pageSize: $pageSize")
                val unionReports = unionReportRepository.getReportsFromDb(deviceId = deviceName, pageSize = pageSize, pageNumber = currentPage)
                // On a cache miss the original failure is rethrown, so callers see the network or
                // save error rather than a missing-cache one.
                if (unionReports == null) {
                    Timber.e("[UnionReports] Данных в кэше нет, кидаем ошибку")
                    throw t
                } else {
                    Timber.d("[UnionReports] Успешно загружены данные из локального кэша -> $unionReports")
                    unionReports
                }
            }
        }
    }

    override suspend fun clearAllReports() {
        // The clears run one after another, so if one throws, the repositories after it are left
        // untouched.
        withContext(Dispatchers.IO) {
            unionReportRepository.clearAllReports()
            reportRepository.clearAllReports()
            scoreRepository.clearAllReports()
        }
    }
}
