package ru.talvitix.android.data.reports.union

import androidx.room.Entity
import ru.talvitix.android.domain.unionReports.UnionReport

/**
 * The key is (deviceId, pageSize, page), so each device holds its own page at a given size.
 */
@Entity(
    tableName = "union_report",
    primaryKeys = ["deviceId", "pageSize", "page"], // Добавляем pageSize в ключи
)
data class UnionReportEntity(
    val deviceId: String, // ID для фильтрации при запросе
    val page: Int, // Номер страницы
    val pageSize: Int, // Размер страницы
    val unionReport: UnionReport,
)
