/*
 * Stores paired Bluetooth devices and each device's settings in AppDb, converting between domain
 * objects and database entities. Suspend reads and writes switch to Dispatchers.IO, while the
 * observe functions return the DAO's flows with mapping layered on top. Device rows become Pillow,
 * SleepDot, Mattress or Ergomotion objects according to their stored DeviceType. Each kind keeps
 * its config in its own table, reached through a pair of injected mappers, one for each direction.
 * A config lookup here never yields null: a missing row gives a default config built from the
 * device id alone.
 */
package ru.talvitix.android.data.device

import com.lansatec.ergomotionsdk.domain.ErgomotionType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity
import ru.talvitix.android.data.mattress.MattressConfigEntity
import ru.talvitix.android.data.pillow.PillowConfigEntity
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity
import ru.talvitix.android.domain.core.BtDevice
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressConfig
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotConfig

/**
 * Each config kind needs two mappers because Mapper converts one way only: the domain-to-entity
 * mapper serves the save methods, and the entity-to-domain mapper serves get and observe.
 */
class DeviceRepositoryImpl @Inject constructor(
    private val appDb: AppDb,
    private val pillowConfigMapper: Mapper<PillowConfig, PillowConfigEntity>,
    private val pillowConfigEntityMapper: Mapper<PillowConfigEntity, PillowConfig>,
    private val sleepDotConfigMapper: Mapper<SleepDotConfig, SleepDotConfigEntity>,
    private val sleepDotConfigEntityMapper: Mapper<SleepDotConfigEntity, SleepDotConfig>,
    private val mattressConfigMapper: Mapper<MattressConfig, MattressConfigEntity>,
    private val mattressConfigEntityMapper: Mapper<MattressConfigEntity, MattressConfig>,
    private val ergomotionConfigMapper: Mapper<ErgomotionConfig, ErgomotionConfigEntity>,
    private val ergomotionConfigEntityMapper: Mapper<ErgomotionConfigEntity, ErgomotionConfig>,
) : DeviceRepository {
    /**
     * The domain object is converted with toDeviceEntity before the DAO is called, so a Device of
     * an unsupported subtype throws IllegalStateException and nothing is written.
     */
    override suspend fun saveDevice(device: Device) {
        withContext(Dispatchers.IO) {
            appDb.deviceDao().insert(device.toDeviceEntity())
        }
    }

    /**
     * Every stored row is converted with toDevice, so an empty table gives an empty list.
     */
    override suspend fun getDevices(): List<Device> {
        return withContext(Dispatchers.IO) {
            appDb.deviceDao().devices().map {
                it.toDevice()
            }
        }
    }

    /**
     * There is no withContext here. The map step runs in the collector's context, and each DAO
     * emission is re-mapped in full.
     */
    override fun observeDevices(): Flow<List<BtDevice>> {
        return appDb.deviceDao().observeDevices().map { entityList ->
            entityList.map { entity ->
                entity.toDevice()
            }
        }
    }

    /**
     * Only the first row the DAO returns for the id is used. With no row, the result is
     * PillowConfig(deviceId = deviceId), a default that is not written back to the database.
     */
    override suspend fun getPillowConfig(deviceId: String): PillowConfig {
        return withContext(Dispatchers.IO) {
            appDb.deviceDao().pillowConfig(deviceId).firstOrNull()?.let {
                pillowConfigEntityMapper.map(it)
            } ?: PillowConfig(deviceId = deviceId)
        }
    }

    /**
     * Each emission goes through three steps: map the entity list to domain configs, replace an
     * empty list with a one-element default list, then take the first element. For example, an
     * emission of [] becomes PillowConfig(deviceId), so collectors get a value before any config
     * is saved. If there are two rows, only the first is seen.
     */
    override fun observePillowConfig(deviceId: String): Flow<PillowConfig> {
        return appDb.deviceDao().observePillowConfig(deviceId)
            .map { configList ->
                pillowConfigEntityMapper.map(configList)
            }
            .map { configList -> configList.ifEmpty { listOf(PillowConfig(deviceId)) } }
            .map { it.first() }
    }

    /**
     * What happens to an existing row with the same key is decided by insertPillowConfig, not
     * here.
     */
    override suspend fun savePillowConfig(pillowConfig: PillowConfig) {
        withContext(Dispatchers.IO) {
            appDb.deviceDao().insertPillowConfig(pillowConfigMapper.map(pillowConfig))
        }
    }

    /**
     * Works like getPillowConfig: it returns the first matching row, or a default
     * SleepDotConfig(deviceId = deviceId) if there is none.
     */
    override suspend fun getSleepDotConfig(deviceId: String): SleepDotConfig {
        return withContext(Dispatchers.IO) {
            appDb.deviceDao().sleepDotConfig(deviceId).firstOrNull()?.let {
                sleepDotConfigEntityMapper.map(it)
            } ?: SleepDotConfig(deviceId = deviceId)
        }
    }

    /**
     * Uses the same empty-to-default and first-element steps as observePillowConfig.
     */
    override fun observeSleepDotConfig(deviceId: String): Flow<SleepDotConfig> {
        return appDb.deviceDao().observeSleepDotConfig(deviceId).map { configList ->
            sleepDotConfigEntityMapper.map(configList)
        }.map { configList -> configList.ifEmpty { listOf(SleepDotConfig(deviceId)) } }
            .map { it.first() }
    }

    override suspend fun saveSleepDotConfig(sleepDotConfig: SleepDotConfig) {
        withContext(Dispatchers.IO) {
            appDb.deviceDao().insertSleepDotConfig(sleepDotConfigMapper.map(sleepDotConfig))
        }
    }

    /**
     * Follows the same first-row-or-default rule; mattress configs have no observe method in this
     * class.
     */
    override suspend fun getMattressConfig(deviceId: String): MattressConfig {
        return withContext(Dispatchers.IO) {
            appDb.deviceDao().mattressConfig(deviceId).firstOrNull()?.let {
                mattressConfigEntityMapper.map(it)
            } ?: MattressConfig(deviceId = deviceId)
        }
    }

    override suspend fun saveMattressConfig(mattressConfig: MattressConfig) {
        withContext(Dispatchers.IO) {
            appDb.deviceDao().insertMattressConfig(mattressConfigMapper.map(mattressConfig))
        }
    }

    /**
     * Order matters: reports are deleted while the device rows still exist, because their ids are
     * read from those rows. Only then are the rows removed.
     */
    override suspend fun removeDevices(device: Device) {
        withContext(Dispatchers.IO) {
            // Removes every stored device of this type, matched by the type's toString(), together
            // with the reports of each of them.
            appDb.deviceDao().devices().filter { it.deviceType == device.deviceType }.forEach {
                appDb.reportDao().deleteReports(it.deviceId)
            }
            // The DAO deletes by the type's string form, while the filter above compares
            // DeviceType values directly.
            appDb.deviceDao().removeDevices(device.deviceType.toString())
            // This deletes reports under the passed device's own id, even if that device was not
            // among the stored rows.
            appDb.reportDao().deleteReports(device.deviceId)
            // For the matching type, the whole config table is cleared, not just the rows for one
            // id. Ergomotion configs are left in place.
            when (device.deviceType) {
                DeviceType.Pillow -> appDb.deviceDao().clearPillowConfig()
                DeviceType.SleepDot -> appDb.deviceDao().clearSleepDotConfig()
                DeviceType.Mattress -> appDb.deviceDao().clearMattressConfig()
                DeviceType.Ergomotion -> {
                }
            }
        }
    }

    override suspend fun removeDevice(device: Device) {
        withContext(Dispatchers.IO) {
            appDb.deviceDao().removeDevice(device.deviceId)
            // Only this device row and its own config row are removed, so other devices of the
            // same type keep their configs; reports for the device are kept.
            when (device.deviceType) {
                DeviceType.Pillow -> appDb.deviceDao().removePillowConfig(device.deviceId)
                DeviceType.SleepDot -> appDb.deviceDao().removeSleepDotConfig(device.deviceId)
                DeviceType.Mattress -> appDb.deviceDao().removeMattressConfig(device.deviceId)
                // Ergomotion has no config removal step, so its config row stays after the device
                // row is gone.
                DeviceType.Ergomotion -> {
                }
            }
        }
    }

    /**
     * Same steps as observePillowConfig, with the positional ErgomotionConfig(deviceId) as the
     * fallback.
     */
    override fun observeErgomotionConfig(deviceId: String): Flow<ErgomotionConfig> = appDb.deviceDao()
        .observeErgomotionConfig(deviceId).map { configList ->
            ergomotionConfigEntityMapper.map(configList)
        }.map { configList -> configList.ifEmpty { listOf(ErgomotionConfig(deviceId)) } }
        .map { it.first() }

    /**
     * Returns the first stored row for the id, mapped to the domain type, or
     * ErgomotionConfig(deviceId) when there is none.
     */
    override suspend fun getErgomotionConfig(deviceId: String): ErgomotionConfig = withContext(Dispatchers.IO) {
        appDb.deviceDao().ergomotionConfig(deviceId).firstOrNull()?.let {
            ergomotionConfigEntityMapper.map(it)
        } ?: ErgomotionConfig(deviceId)
    }

    override suspend fun saveErgomotionConfig(ergomotionConfig: ErgomotionConfig) {
        withContext(Dispatchers.IO) {
            appDb.deviceDao().insertErgomotionConfig(ergomotionConfigMapper.map(ergomotionConfig))
        }
    }

    /**
     * Unlike the remove methods, this does not go through deviceDao; it calls the database-wide
     * clearAllTables on the IO dispatcher.
     */
    override suspend fun clearAllTables() {
        withContext(Dispatchers.IO) {
            appDb.clearAllTables()
        }
    }

    /**
     * Only Ergomotion fills ergoType, storing its type's toString() or null; the other three kinds
     * write the same five fields. Any other Device subtype reaches the else branch and throws.
     */
    private fun Device.toDeviceEntity(): DeviceEntity {
        return when (this) {
            is Pillow -> DeviceEntity(
                name = this.name,
                address = this.address,
                deviceId = this.deviceId,
                deviceType = this.deviceType,
                uuid = this.uuid
            )

            is SleepDot -> DeviceEntity(
                name = this.name,
                address = this.address,
                deviceId = this.deviceId,
                deviceType = this.deviceType,
                uuid = this.uuid
            )

            is Ergomotion -> DeviceEntity(
                name = this.name,
                address = this.address,
                deviceId = this.deviceId,
                deviceType = this.deviceType,
                uuid = this.uuid,
                ergoType = this.type?.toString()
            )

            is Mattress -> DeviceEntity(
                name = this.name,
                address = this.address,
                deviceId = this.deviceId,
                deviceType = this.deviceType,
                uuid = this.uuid
            )

            else -> throw IllegalStateException("Unknown device type")
        }
    }

    /**
     * The when covers each DeviceType with no else branch, so a new type value will not compile
     * until a branch is added here.
     */
    private fun DeviceEntity.toDevice(): BtDevice {
        return when (this.deviceType) {
            DeviceType.Pillow -> Pillow(
                name = this.name,
                address = this.address,
                uuid = this.uuid,
                deviceId = this.deviceId
            )

            DeviceType.SleepDot -> SleepDot(
                name = this.name,
                address = this.address,
                uuid = this.uuid,
                deviceId = this.deviceId
            )

            DeviceType.Mattress -> Mattress(
                name = this.name,
                address = this.address,
                uuid = this.uuid,
                deviceId = this.deviceId
            )

            // The stored ergoType string is converted back with the enum's valueOf, so it must
            // equal a constant's name. A null column gives type = null, and a string that names no
            // constant makes valueOf throw IllegalArgumentException.
            DeviceType.Ergomotion -> Ergomotion(
                name = this.name,
                address = this.address,
                uuid = this.uuid,
                deviceId = this.deviceId,
                type = this.ergoType?.let { ErgomotionType.valueOf(it) }
            )
        }
    }
}
