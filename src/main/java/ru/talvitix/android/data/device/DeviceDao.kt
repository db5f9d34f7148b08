/*
 * Room DAO for the device table and the per-device config tables (ergomotion, mattress, pillow,
 * sleepDot), each keyed by a deviceId column. Every insert uses REPLACE, so saving again
 * overwrites the existing row instead of failing. Device and config rows are written and deleted
 * by separate calls: removing a device here does not delete its configs, and a caller that wants
 * both gone must also call the matching remove*Config methods. Reads come in two forms, a blocking
 * list for one-shot queries and a Flow that Room re-emits whenever the queried table changes.
 */
package ru.talvitix.android.data.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity
import ru.talvitix.android.data.mattress.MattressConfigEntity
import ru.talvitix.android.data.pillow.PillowConfigEntity
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity

@Dao
interface DeviceDao {

    /**
     * One-shot read; it blocks the calling thread, so callers must run it off the main thread.
     */
    @Query("SELECT * FROM device")
    fun devices(): List<DeviceEntity>

    /**
     * Room re-runs this query and emits a fresh list after each write to the device table.
     */
    @Query("SELECT * FROM device")
    fun observeDevices(): Flow<List<DeviceEntity>>

    /**
     * A row with an existing deviceId primary key is replaced as a whole, so every column,
     * including ergoType, takes the new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDevice(device: DeviceEntity)

    /**
     * Default method that only delegates to insertDevice, giving callers a name without the Room
     * annotation.
     */
    fun insert(device: DeviceEntity) {
        insertDevice(device)
    }

    /**
     * Deletes from the device table only; config rows with this deviceId stay until removed
     * separately.
     */
    @Query("DELETE FROM device WHERE deviceId = :deviceId")
    fun removeDevice(deviceId: String)

    /**
     * Deletes every row of the table regardless of deviceId.
     */
    @Query("DELETE FROM mattressConfig")
    fun clearMattressConfig()

    @Query("DELETE FROM pillowConfig")
    fun clearPillowConfig()

    @Query("DELETE FROM sleepDotConfig")
    fun clearSleepDotConfig()

    /**
     * Deletes every config row stored under this deviceId; an unknown id deletes nothing.
     */
    @Query("DELETE FROM mattressConfig WHERE deviceId = :deviceId")
    fun removeMattressConfig(deviceId: String)

    @Query("DELETE FROM pillowConfig WHERE deviceId = :deviceId")
    fun removePillowConfig(deviceId: String)

    @Query("DELETE FROM sleepDotConfig WHERE deviceId = :deviceId")
    fun removeSleepDotConfig(deviceId: String)

    /**
     * REPLACE overwrites a config row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertErgomotionConfig(ergomotionConfigEntity: ErgomotionConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMattressConfig(mattressConfigEntity: MattressConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPillowConfig(pillowConfigEntity: PillowConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSleepDotConfig(sleepDotConfigEntity: SleepDotConfigEntity)

    /**
     * Returns an empty list when nothing is stored under this deviceId; picking one element or a
     * default is up to the caller.
     */
    @Query("SELECT * FROM ergomotionConfig WHERE deviceId = :deviceId")
    fun ergomotionConfig(deviceId: String): List<ErgomotionConfigEntity>

    @Query("SELECT * FROM mattressConfig WHERE deviceId = :deviceId")
    fun mattressConfig(deviceId: String): List<MattressConfigEntity>

    @Query("SELECT * FROM pillowConfig WHERE deviceId = :deviceId")
    fun pillowConfig(deviceId: String): List<PillowConfigEntity>

    @Query("SELECT * FROM sleepDotConfig WHERE deviceId = :deviceId")
    fun sleepDotConfig(deviceId: String): List<SleepDotConfigEntity>

    /**
     * Emits an empty list until a config for this deviceId is inserted, then re-emits after each
     * change to the table.
     */
    @Query("SELECT * FROM ergomotionConfig WHERE deviceId = :deviceId")
    fun observeErgomotionConfig(deviceId: String): Flow<List<ErgomotionConfigEntity>>

    @Query("SELECT * FROM pillowConfig WHERE deviceId = :deviceId")
    fun observePillowConfig(deviceId: String): Flow<List<PillowConfigEntity>>

    @Query("SELECT * FROM sleepDotConfig WHERE deviceId = :deviceId")
    fun observeSleepDotConfig(deviceId: String): Flow<List<SleepDotConfigEntity>>

    /**
     * The argument is compared with the stored text column, so it must match the string
     * DeviceTypeConverter writes for the type.
     */
    @Query("DELETE FROM device WHERE deviceType = :deviceType")
    fun removeDevices(deviceType: String)

}
