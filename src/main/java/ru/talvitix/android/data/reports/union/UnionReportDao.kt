package ru.talvitix.android.data.reports.union

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UnionReportDao {

    /**
     * A row with the same deviceId, pageSize and page is overwritten; other devices' rows stay.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateReports(reports: List<UnionReportEntity>)

    /**
     * Matches on the primary key (deviceId, pageSize, page). If no row matches, nothing is written
     * and nothing is inserted.
     */
    @Update
    suspend fun updateReport(report: UnionReportEntity)

    @Update
    suspend fun updateReports(reports: List<UnionReportEntity>)

    // 🔥 1. Метод требует конкретного `deviceId`
    @Query("DELETE FROM union_report WHERE deviceId = :deviceId AND pageSize = :pageSize")
    suspend fun deleteReportsByDeviceIdAndPageSize(deviceId: String, pageSize: Int)

    // 🔥 2. Метод без `deviceId`, т.е. очищает ВСЕ записи
    @Query("DELETE FROM union_report")
    suspend fun deleteAllUnionReports()

    // 🔄 Очистка и вставка данных
    @Transaction
    suspend fun clearAndInsertReports(deviceId: String, pageSize: Int, reports: List<UnionReportEntity>) {
        // Runs inside the transaction: if the insert fails, the deleted rows come back. An empty
        // list just clears the pair.
        deleteReportsByDeviceIdAndPageSize(deviceId, pageSize) // Удаляем старые записи для текущего deviceId и pageSize
        insertOrUpdateReports(reports)    // Вставляем новые записи
    }

    // 🔍 Получение отчётов по deviceId + pageSize
    @Query("SELECT * FROM union_report WHERE deviceId = :deviceId AND pageSize = :pageSize ORDER BY page")
    fun getReportsByDeviceIdAndPageSize(deviceId: String, pageSize: Int): Flow<List<UnionReportEntity>>

    // 🔍 Получение одной страницы
    @Query("SELECT * FROM union_report WHERE deviceId = :deviceId AND pageSize = :pageSize AND page = :page")
    suspend fun getReportByPage(deviceId: String, pageSize: Int, page: Int): UnionReportEntity?

    // 🔍 Получение количества страниц
    @Query("SELECT COUNT(DISTINCT page) FROM union_report WHERE deviceId = :deviceId AND pageSize = :pageSize")
    suspend fun getPageCount(deviceId: String, pageSize: Int): Int

    // 🔍 Удаление одной страницы
    @Query("DELETE FROM union_report WHERE deviceId = :deviceId AND pageSize = :pageSize AND page = :page")
    suspend fun deleteReportByPage(deviceId: String, pageSize: Int, page: Int)
}
