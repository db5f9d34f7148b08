/*
 * Declares the device operations the app layer calls: listing, saving, removing and choosing a
 * default device, scanning for devices and watching Bluetooth state, and reading, watching and
 * saving the per-kind configs of pillows, sleep dots, mattresses and ergomotion bases. Suspend
 * members are one-shot calls, while members returning Flow stream values over time.
 */
package ru.talvitix.android.domain.deviceconnect

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig
import ru.talvitix.android.domain.mattress.MattressConfig
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.sleepdot.SleepDotConfig

interface DeviceInteractor {
    suspend fun getDevices(): List<Device>
    suspend fun getPillowDevices(): List<Device>
    suspend fun defaultDeviceOrNull(): Device?
    suspend fun removeDevice(device: Device)
    suspend fun saveDevice(device: Device)
    suspend fun setDefaultDevice(device: Device)
    /**
     * Two overloads share this name: one suspends and takes no filter, the other returns its Flow
     * without suspending and takes a nullable device type.
     */
    suspend fun observeSearchDevices(): Flow<Device>
    fun observeSearchDevices(deviceType: DeviceType?): Flow<Device>
    fun observeBluetoothState(): Flow<Boolean>
    fun checkNotificationPermission()
    fun observePillowConfig(deviceId: String): Flow<PillowConfig?>
    suspend fun getPillowConfig(deviceId: String): PillowConfig?
    suspend fun savePillowConfig(pillowConfig: PillowConfig)
    fun observeSleepDotConfig(deviceId: String): Flow<SleepDotConfig?>
    suspend fun getSleepDotConfig(deviceId: String): SleepDotConfig?
    suspend fun saveSleepDotConfig(sleepDotConfig: SleepDotConfig)

    fun observeErgomotionConfig(deviceId: String): Flow<ErgomotionConfig?>
    suspend fun getDevice(deviceId: String): Device?

    suspend fun getMattressConfig(deviceId: String): MattressConfig?
    suspend fun saveMattressConfig(mattressConfig: MattressConfig)
    suspend fun hasErgomotion(): Boolean
}
