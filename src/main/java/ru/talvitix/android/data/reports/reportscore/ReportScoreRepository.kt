package ru.talvitix.android.data.reports.reportscore

import ru.talvitix.android.domain.reports.ReportScore

/**
 * saveReports overwrites entries with the same device and endTime, and clearAllReports is not
 * limited to one device.
 */
interface ReportScoreRepository {
    /**
     * Получает все сохраненные оценки отчетов для указанного устройства.
     */
    suspend fun getPillowReportsScore(deviceId: String): List<ReportScore>
    
    /**
     * Сохраняет список оценок отчетов в базу данных.
     */
    suspend fun saveReports(deviceId: String, reports: List<ReportScore>)
    
    /**
     * Удаляет отчеты старше указанной даты.
     */
    suspend fun deleteOldReports(deviceId: String, cutoffTime: Long)
    
    /**
     * Полностью очищает все оценки отчетов из базы данных.
     */
    suspend fun clearAllReports()
}
