package ru.talvitix.android.data.reports.reportscore

import androidx.room.Entity

/**
 * Сущность для хранения оценок отчетов в базе данных.
 * Первичный ключ — пара deviceId и endTime: у одного устройства
 * может быть много отчетов в разные дни.
 */
@Entity(tableName = "report_score", primaryKeys = ["deviceId", "endTime"])
data class ReportScoreEntity(
    val deviceId: String,      // ID устройства
    val endTime: Long,         // Время окончания отчета
    val sleepScore: Int?       // Оценка сна, null если оценка не была выставлена
)
