/*
 * Declares Room access to the report table for each device: an insert that overwrites on a key
 * conflict, reads ordered by endtimestamp as a one-shot list or a live Flow, and three kinds of
 * delete.
 */
package ru.talvitix.android.data.reports.extended

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ReportDao {
    /**
     * The key is deviceId plus starttimestamp, so a report with an existing pair replaces that
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReports(
        reports: List<ReportEntity>,
    )

    @Query("SELECT * FROM report WHERE deviceId == :deviceId ORDER BY endtimestamp")
    fun observeReports(deviceId: String): Flow<List<ReportEntity>>

    @Query("SELECT * FROM report WHERE deviceId == :deviceId ORDER BY endtimestamp")
    suspend fun selectReports(deviceId: String): List<ReportEntity>

    @Query("SELECT * FROM report WHERE deviceId = :deviceId AND endtimestamp BETWEEN :startTimestamp AND :endTimestamp ORDER BY endtimestamp")
    suspend fun selectReportsByRange(deviceId: String, startTimestamp: Long, endTimestamp: Long): List<ReportEntity>

    @Query("DELETE FROM report WHERE deviceId == :deviceId")
    fun deleteReports(deviceId: String)

    @Query("DELETE FROM report")
    fun deleteAllReports()

    /**
     * Removes rows whose endtimestamp is at or before the given value.
     */
    @Query("DELETE FROM report WHERE deviceId == :deviceId AND endtimestamp <= :startTimestamp")
    fun deleteOldReports(deviceId: String, startTimestamp: Long)
}
