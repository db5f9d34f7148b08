@file:JvmName("ReportScoreEntityKt")

package ru.talvitix.android.data.reports.reportscore

import ru.talvitix.android.domain.reports.ReportScore

/**
 * Конвертирует доменную модель ReportScore в сущность базы данных.
 *
 * @param deviceId ID устройства, к которому относится отчет
 * @return Сущность для сохранения в базе данных
 */
fun ReportScore.toEntity(deviceId: String): ReportScoreEntity {
    // ReportScore has no device field, so the caller must supply deviceId.
    return ReportScoreEntity(
        deviceId = deviceId,
        endTime = this.endTime,
        sleepScore = this.sleepScore
    )
}

/**
 * Конвертирует сущность базы данных в доменную модель ReportScore.
 *
 * @return Доменная модель для использования в бизнес-логике
 */
fun ReportScoreEntity.toDomain(): ReportScore {
    // deviceId is dropped here, so the result no longer shows which device it came from.
    return ReportScore(
        endTime = this.endTime,
        sleepScore = this.sleepScore
    )
}
