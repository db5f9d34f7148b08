/*
 * Room access to the report_score table, where rows are scoped by deviceId and ordered by endTime.
 */
package ru.talvitix.android.data.reports.reportscore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReportScoreDao {
    
    /**
     * REPLACE overwrites a row with the same deviceId and endTime, so saving again updates its
     * score.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateReports(reports: List<ReportScoreEntity>)
    
    /**
     * This is not suspend, so it blocks the calling thread.
     */
    @Query("SELECT * FROM report_score WHERE deviceId = :deviceId ORDER BY endTime DESC")
    fun getAllReports(deviceId: String): List<ReportScoreEntity>
    
    @Query("DELETE FROM report_score WHERE deviceId = :deviceId AND endTime < :cutoffTime")
    suspend fun deleteOldReports(deviceId: String, cutoffTime: Long)
    
    /**
     * This removes rows for every device, not only one.
     */
    @Query("DELETE FROM report_score")
    suspend fun clearAllReports()
}
