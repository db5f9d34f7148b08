/*
 * Loads a year of report scores for a device and prefers fresh network data, which also replaces
 * the cache. It falls back to the cached rows when fetching or caching throws, and yields an empty
 * list when the cache holds nothing.
 */
package ru.talvitix.android.domain.pillow

import ru.talvitix.android.data.network.report.toReportScore
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.util.ext.reportsLastYear
import ru.talvitix.android.util.ext.toSeconds
import timber.log.Timber

suspend fun PillowInteractorImpl.loadPillowReportsScore(deviceId: String, now: Long): List<ReportScore> {
    val result = runCatching {
        Timber.d("[ReportScore] Запрос данных с сервера для устройства $deviceId")
        val data = reportNetworkRepository.getReportsScore(
            deviceId,
            reportsLastYear().timeInMillis.toSeconds,
            now.toSeconds
        ).map { it.toReportScore() }
        Timber.d("[ReportScore] Данные получены, обновляем кэш")
        reportScoreRepository.clearAllReports()
        reportScoreRepository.saveReports(deviceId, data)
        Timber.d("[ReportScore] Данные успешно сохранены в БД")
        // The freshly fetched list is returned as is, without reading it back from the cache.
        data
    }.getOrElse { error ->
        Timber.e(error, "[ReportScore] Ошибка запроса, загружаем данные из кэша")
        // Reached on an exception from fetching, mapping, clearing or saving, so the cache may
        // already have been cleared by this point.
        val cached = reportScoreRepository.getPillowReportsScore(deviceId)
        // Both branches hand back the cache's contents in effect; the split only changes which
        // message is logged.
        if (cached.isNotEmpty()) {
            Timber.d("[ReportScore] Данные успешно загружены из кэша: ${cached.size} записей")
            cached
        } else {
            Timber.w("[ReportScore] В кэше нет данных, возвращаем пустой список")
            emptyList()
        }
    }

    return result
}
