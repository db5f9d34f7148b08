/*
 * Repository contract that saves, reads, removes and observes paired devices and their per-type
 * configs (ergomotion, mattress, pillow, sleepDot) by deviceId, working in domain models rather
 * than Room entities. Writes and one-shot reads are suspend functions, while the observe methods
 * return cold Flows that keep emitting as the stored data changes. A device and its config are
 * saved through separate calls, so a caller adding a device stores the Device and its config one
 * after the other. clearAllTables wipes everything the repository persists.
 */
package ru.talvitix.android.data.device

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig
import ru.talvitix.android.domain.mattress.MattressConfig
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.sleepdot.SleepDotConfig

interface DeviceRepository {

    suspend fun saveDevice(device: Device)

    suspend fun saveErgomotionConfig(ergomotionConfig: ErgomotionConfig)

    suspend fun saveMattressConfig(mattressConfig: MattressConfig)

    suspend fun savePillowConfig(pillowConfig: PillowConfig)

    suspend fun saveSleepDotConfig(sleepDotConfig: SleepDotConfig)

    suspend fun getDevices(): List<Device>

    /**
     * removeDevice takes a single device, while removeDevices also takes one Device as its only
     * argument.
     */
    suspend fun removeDevice(device: Device)

    suspend fun removeDevices(device: Device)

    /**
     * With no stored config for the deviceId, a default config for it is returned.
     */
    suspend fun getErgomotionConfig(deviceId: String): ErgomotionConfig

    suspend fun getMattressConfig(deviceId: String): MattressConfig

    suspend fun getPillowConfig(deviceId: String): PillowConfig

    suspend fun getSleepDotConfig(deviceId: String): SleepDotConfig

    /**
     * A non-suspend function returning a Flow; no database work happens until the Flow is
     * collected.
     */
    fun observeDevices(): Flow<List<Device>>

    fun observeErgomotionConfig(deviceId: String): Flow<ErgomotionConfig>

    fun observePillowConfig(deviceId: String): Flow<PillowConfig>

    fun observeSleepDotConfig(deviceId: String): Flow<SleepDotConfig>

    /**
     * Suspends until the stored data is cleared; observers of the Flows above then see the emptied
     * state.
     */
    suspend fun clearAllTables()
}
