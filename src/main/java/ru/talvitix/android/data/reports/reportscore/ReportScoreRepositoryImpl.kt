package ru.talvitix.android.data.reports.reportscore

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.domain.reports.ReportScore
import timber.log.Timber

/**
 * Реализация репозитория для работы с оценками отчетов, хранящимися в локальной базе данных.
 * Управляет сохранением, получением и удалением оценок отчетов.
 */
class ReportScoreRepositoryImpl @Inject constructor(
    private val appDb: AppDb,
) : ReportScoreRepository {
    
    /**
     * Получает все сохраненные оценки отчетов для указанного устройства.
     * @param deviceId ID устройства для получения отчетов
     * @return Список оценок отчетов, от новых к старым
     */
    override suspend fun getPillowReportsScore(deviceId: String): List<ReportScore> = withContext(Dispatchers.IO) {
        val dao = appDb.reportScoreDao()
        // getAllReports is not a suspend function and blocks, so it runs inside the IO context
        // above.
        val reportsScore = dao.getAllReports(deviceId)
        
        // map keeps the query order, newest endTime first.
        reportsScore.map { it.toDomain() }
    }
    
    /**
     * Сохраняет список оценок отчетов в базу данных.
     * Если отчет с таким deviceId и endTime уже существует, он будет обновлен.
     * @param deviceId ID устройства, к которому относятся отчеты
     * @param reports Список отчетов для сохранения
     */
    override suspend fun saveReports(deviceId: String, reports: List<ReportScore>) = withContext(Dispatchers.IO) {
        Timber.d("[ReportScore] Сохранение ${reports.size} отчетов в БД")
        
        val dao = appDb.reportScoreDao()
        // Every report gets the same deviceId. If two share an endTime, the later one in the list
        // wins under REPLACE.
        val entities = reports.map { it.toEntity(deviceId) }
        
        dao.insertOrUpdateReports(entities)
        Timber.d("[ReportScore] Сохранение завершено")
    }
    
    /**
     * Удаляет отчеты старше указанной даты.
     * @param deviceId ID устройства
     * @param cutoffTime Время отсечения
     */
    override suspend fun deleteOldReports(deviceId: String, cutoffTime: Long) = withContext(Dispatchers.IO) {
        Timber.d("[ReportScore] Удаление отчетов старше $cutoffTime")
        
        val dao = appDb.reportScoreDao()
        // Only this device's rows go. A row whose endTime equals cutoffTime is kept, because the
        // query uses strict less-than.
        dao.deleteOldReports(deviceId, cutoffTime)
        
        Timber.d("[ReportScore] Удаление завершено")
    }
    
    /**
     * Полностью очищает все оценки отчетов из базы данных.
     */
    override suspend fun clearAllReports() = withContext(Dispatchers.IO) {
        Timber.d("[ReportScore] Очистка всех отчетов для календаря")
        
        val dao = appDb.reportScoreDao()
        // This removes rows for every device, not just one.
        dao.clearAllReports()
        
        Timber.d("[ReportScore] Очистка календаря завершена")
    }
}
