/*
 * Fetches a year of report scores for one device, from reportsLastYear() up to now, both sent in
 * seconds. It replaces the local cache with them and reports any failure through the returned
 * Result instead of throwing.
 */
package ru.talvitix.android.domain.pillow

import ru.talvitix.android.data.network.report.toReportScore
import ru.talvitix.android.util.ext.reportsLastYear
import ru.talvitix.android.util.ext.toSeconds
import timber.log.Timber

suspend fun PillowInteractorImpl.fetchAndCacheReportsScore(deviceId: String, now: Long): Result<Unit> = runCatching {
    Timber.d("[ReportScore] Запрос данных с сервера для устройства $deviceId")

    val reports = reportNetworkRepository.getReportsScore(
        deviceId,
        reportsLastYear().timeInMillis.toSeconds,
        now.toSeconds
    ).map { it.toReportScore() }

    Timber.d("[ReportScore] Данные получены, обновляем кэш")
    // This runs only after the request and mapping succeed, so a failed fetch leaves the previous
    // cache as it was.
    reportScoreRepository.clearAllReports()
    reportScoreRepository.saveReports(deviceId, reports)
    Timber.d("[ReportScore] Данные успешно сохранены в БД")
}.onFailure { Timber.e(it, "[ReportScore] Ошибка при получении данных, кэш не обновлён") }
