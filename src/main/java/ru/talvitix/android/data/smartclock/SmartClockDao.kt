/*
 * Room data access for smart clocks and their repeat days. Reads return each clock joined with its
 * repeat row, and the full list comes as a Flow. insertSmartClock splits a domain clock into its
 * two rows.
 */
package ru.talvitix.android.data.smartclock

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.smartclock.SmartClock

@Dao
interface SmartClockDao {
    @Transaction
    @Query("SELECT * FROM smart_clock")
    fun getSmartClocks(): Flow<List<SmartClockWithRepeatMode>>

    /**
     * The default argument counts enabled clocks. This is not a suspend function, so Room requires
     * callers to run it off the main thread.
     */
    @Query("SELECT COUNT(id) FROM smart_clock WHERE enabled=:isEnabled")
    fun getCountActiveSmartClock(isEnabled: Boolean = true): Int

    @Transaction
    @Query("SELECT * FROM smart_clock WHERE id=:id")
    fun getSmartClockById(id: String): SmartClockWithRepeatMode?

    @Query("DELETE FROM smart_clock WHERE id = :id")
    suspend fun deleteSmartClock(id: String)

    @Query("UPDATE smart_clock SET enabled = :enabled WHERE id = :smartClockId")
    suspend fun setEnabledStatus(smartClockId: String, enabled: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSmartClockEntity(smartClock: SmartClockEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepeatDaysEntity(repeatDays: RepeatDaysEntity)

    // Stores the clock first, then its repeat days linked by the clock id
    @Transaction
    suspend fun insertSmartClock(smartClock: SmartClock) {
        // The parent row has to exist before the repeat row can reference it. Under @Transaction,
        // a failure in either insert rolls back both.
        insertSmartClockEntity(SmartClockEntity.fromModel(smartClock))
        insertRepeatDaysEntity(
            RepeatDaysEntity.fromModel(
                repeatDays = smartClock.repeatDays,
                smartClockId = smartClock.id
            )
        )
    }

    @Query("SELECT COUNT(id) FROM smart_clock")
    fun getSmartClockCount(): Int
}
