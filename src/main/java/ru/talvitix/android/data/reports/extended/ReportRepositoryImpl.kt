/*
 * Stores and reads per-device extended reports in the app database through the report DAO,
 * converting between ReportEntity rows and domain Report objects. Writes, deletes and one-shot
 * reads switch to Dispatchers.IO before calling the DAO, while observeReports returns a Flow that
 * remaps each emitted row list. On save, the stored timestamps are taken from each report's
 * history, so values read back come from there.
 */
package ru.talvitix.android.data.reports.extended

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.util.ext.toMillis
import timber.log.Timber

class ReportRepositoryImpl @Inject constructor(
    private val appDb: AppDb
) : ReportRepository {

    override fun observeReports(deviceId: String): Flow<List<Report>> {
        Timber.d("[ReportRepository] Наблюдение за отчетами для устройства: $deviceId")
        return appDb.reportDao()
            .observeReports(deviceId)
            .map { entities ->
                Timber.d("[ReportRepository] Получено ${entities.size} отчетов из БД")
                // Each emission is mapped in full, so every database change yields a fresh list of
                // Report objects. No dispatcher switch is applied here, so the mapping runs in the
                // collector's context.
                entities.map { entity ->
                    Report(
                        id = entity.id,
                        deviceId = entity.deviceId,
                        startTime = entity.startTimestamp,
                        endTime = entity.endTimestamp,
                        history = entity.history
                    )
                }
            }
    }

    override suspend fun saveReports(deviceId: String, reports: List<Report>) {
        Timber.d("[ReportRepository] Сохранение ${reports.size} отчетов для устройства: $deviceId")
        withContext(Dispatchers.IO) {
            // The deviceId argument replaces report.deviceId, and report.startTime and
            // report.endTime are ignored. The timestamps come from history.summary.startTime and
            // history.analysis.wakeupTimeStamp via toMillis, so a history running from 22:00 to
            // 06:30 is stored as those two instants in milliseconds.
            val entities = reports.map { report ->
                ReportEntity(
                    id = report.id,
                    deviceId = deviceId,
                    startTimestamp = report.history.summary.startTime.toMillis,
                    endTimestamp = report.history.analysis.wakeupTimeStamp.toMillis,
                    history = report.history,
                )
            }
            Timber.d("[ReportRepository] Подготовлено ${entities.size} объектов для вставки в БД")
            // Any exception from the insert propagates to the caller, unlike in clearAllReports.
            appDb.reportDao().insertReports(entities)
            Timber.d("[ReportRepository] Данные успешно сохранены в БД")
        }
    }

    /**
     * startTimestamp is passed straight to the DAO, which decides which rows count as old; the
     * repository does no filtering itself.
     */
    override suspend fun deleteOldReports(deviceId: String, startTimestamp: Long) {
        Timber.d("[ReportRepository] Удаление отчетов для устройства: $deviceId, старше $startTimestamp")
        withContext(Dispatchers.IO) {
            appDb.reportDao().deleteOldReports(deviceId, startTimestamp)
            Timber.d("[ReportRepository] Удаление завершено")
        }
    }


    override suspend fun clearReports(deviceId: String) {
        Timber.d("[ReportRepository] Очистка всех отчетов для устройства: $deviceId")
        withContext(Dispatchers.IO) {
            appDb.reportDao().deleteReports(deviceId)
            Timber.d("[ReportRepository] Очистка завершена")
        }
    }

    /**
     * This is the one-shot counterpart of observeReports and uses the same field-by-field mapping
     * from entity to Report.
     */
    override suspend fun getReports(deviceId: String): List<Report> {
        Timber.d("[ReportRepository] Запрос отчетов для устройства: $deviceId")
        return withContext(Dispatchers.IO) {
            val entities = appDb.reportDao().selectReports(deviceId)
            val reports = entities.map { entity ->
                Report(
                    id = entity.id,
                    deviceId = entity.deviceId,
                    startTime = entity.startTimestamp,
                    endTime = entity.endTimestamp,
                    history = entity.history
                )
            }
            Timber.d("[ReportRepository] Загружено ${reports.size} отчетов из БД")
            reports
        }
    }

    override suspend fun clearAllReports() {
        Timber.d("[ReportRepository] Запуск полной очистки всех расширенных отчетов")
        withContext(Dispatchers.IO) {
            // Failures are only logged and then swallowed, so callers cannot tell whether the wipe
            // succeeded. The per-device clearReports lets DAO errors propagate instead.
            runCatching {
                appDb.reportDao().deleteAllReports()
                Timber.d("[ReportRepository] Все расширенные отчеты успешно удалены")
            }.onFailure { e ->
                Timber.e(e, "[ReportRepository] Ошибка при очистке всех расширенных отчетов")
            }
        }
    }

    override suspend fun getReportsByRange(
        deviceId: String,
        startTimestamp: Long,
        endTimestamp: Long,
    ): List<Report> {
        Timber.d("[ReportRepository] Получение отчетов из БД с $startTimestamp по $endTimestamp для $deviceId")
        return withContext(Dispatchers.IO) {
            // The arguments are positional, so they depend on Report's parameter order being id,
            // deviceId, startTime, endTime, history, matching the named mapping in getReports.
            appDb.reportDao().selectReportsByRange(deviceId, startTimestamp, endTimestamp).map { entity ->
                Report(
                    entity.id,
                    entity.deviceId,
                    entity.startTimestamp,
                    entity.endTimestamp,
                    entity.history
                )
            }
        }
    }
}
