/*
 * Runs device search, saving and removal on top of a Bluetooth repository, a device recognizer,
 * the saved-device repository, analytics and preferences. Search chains wrapper flows over raw
 * scan results: recognition, an optional type filter, a Pillow/Ergomotion filter and a check
 * against saved devices. Each stage pushes only its matches into the next collector. Saving and
 * removing keep the preference default ids in step with the saved list. Pillow, SleepDot and
 * Mattress share a monitoring default plus a per-type id, while Ergomotion has only its own id.
 */
package ru.talvitix.android.domain.deviceconnect

import android.bluetooth.le.ScanResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import ru.talvitix.android.data.bluetooth.BluetoothRepository
import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressConfig
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotConfig
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.util.PermissionNotGrantedException
import ru.talvitix.android.util.PermissionNotGrantedExceptionType

import timber.log.Timber

/**
 * Unqualified calls such as getDevices and removeDevices resolve to deviceRepository through the
 * DeviceRepository delegation. deviceRecognize is internal so DeviceRecognizeCollector can reach
 * it.
 */
class DeviceInteractorImpl @Inject constructor(
    private val bluetoothRepository: BluetoothRepository,
    internal val deviceRecognize: DeviceRecognize,
    private val deviceRepository: DeviceRepository,
    internal val galvenorAnalytics: GalvenorAnalytics,
    internal val prefs: Prefs
) : DeviceInteractor, DeviceRepository by deviceRepository {

    /**
     *  Ищет устройства, подходящие под фильтр и отсутствующие среди сохраненных
     *
     *  Рабочий процесс
     *
     *  Рекогнайзер распознает скан (ScanResult) и возвращает Device
     *  Фильтрует по типу
     *  Оставляет только подушки и эргомоторы
     *  Исключает уже сохраненные устройства
     *
    */
    override suspend fun observeSearchDevices(): Flow<Device> {
        // Null means no type restriction, so every recognized Pillow or Ergomotion that is not
        // already saved is emitted.
        return observeSearchDevices(null)
    }

    override fun observeSearchDevices(deviceType: DeviceType?): Flow<Device> {

        // Each scan result passes through the stages in the order written. A type other than
        // Pillow or Ergomotion passes the type filter but is then dropped by the next stage, so
        // that call emits nothing. The saved-device check comes last, so its getDevices lookup
        // runs only for results that survived the cheaper filters. Nothing scans until the
        // returned flow is collected, because each wrapper calls upstream.collect only from its
        // own collect.
        return bluetoothRepository.observeSearchDevices(60000L)
            // Распознавание устройств
            .recognizeDevice()

            // Фильтр по типу устройста
            .filterDeviceType(deviceType)

            // Только подушки или эргомоторы - исключим остальное
            .filterPillowOrErgomotion()

            // Только несохраненные устройства - сохраненные не учитываем
            .filterNotInRepository()

    }

    override fun observeBluetoothState(): Flow<Boolean> {
        return bluetoothRepository.observeConnectionState()
    }

    /**
     * Linear search of the saved list by deviceId; null when no saved device matches.
     */
    override suspend fun getDevice(deviceId: String): Device? {
        return withContext(Dispatchers.Default) {
            getDevices().find { it.deviceId == deviceId }
        }
    }

    override suspend fun getPillowDevices(): List<Pillow> {
        return withContext(Dispatchers.Default) {
            getDevices().filterIsInstance<Pillow>()
        }
    }

    /**
     * Analytics ownership flags are raised only for Pillow and Ergomotion. Every saved device then
     * becomes the default for its kind before it is written to the repository.
     */
    override suspend fun saveDevice(device: Device) {
        return withContext(Dispatchers.Default) {
            if (device.deviceType == DeviceType.Pillow) {
                galvenorAnalytics.onHasPillowChanged(true)
            }
            if (device.deviceType == DeviceType.Ergomotion) {
                galvenorAnalytics.onHasErgomotionChanged(true)
            }

            setDefaultDevice(device)
            updateSavedDevices(device)
        }
    }

    /**
     * Устанавливаем устройство по умолчанию для разных сервисов
     */
    override suspend fun setDefaultDevice(device: Device) {
        // Monitoring devices write both the shared defaultDeviceId and their per-type id.
        // Ergomotion writes only defaultErgomotionId, so it never replaces the monitoring default.
        // Any other Device subtype falls through the when with no write.
        withContext(Dispatchers.IO) {
            when (device) {
                is Pillow -> {
                    saveDefaultDeviceId(device)
                    prefs.defaultPillowId = device.deviceId
                }

                is SleepDot -> {
                    saveDefaultDeviceId(device)
                    prefs.defaultSleepDotId = device.deviceId
                }

                is Mattress -> {
                    saveDefaultDeviceId(device)
                    prefs.defaultMattressId = device.deviceId
                }

                is Ergomotion -> {
                    val connectionService = bluetoothRepository.observeConnectionState()

                    prefs.defaultErgomotionId = device.deviceId

                }
            }
        }
    }

    private fun saveDefaultDeviceId(device: Device) {
        prefs.defaultDeviceId = device.deviceId
    }

    private suspend fun updateSavedDevices(device: Device) {
        // удаляем устройство мониторинга
        if (device is Pillow || device is SleepDot || device is Mattress) {
            // Only monitoring devices go through removeDevices before the save; Ergomotion is
            // saved without it.
            removeDevices(device)
        }
        deviceRepository.saveDevice(device)
    }

    /**
     * Возвращает устройство по умолчанию или null, если его нет среди сохраненных
     */
    override suspend fun defaultDeviceOrNull(): Device? {
        return withContext(Dispatchers.Default) {
            Timber.tag(LOG_TAG).d("[DeviceInteractorImpl] defaultDeviceOrNull: start")
            // Within this class defaultDeviceId is written only for Pillow, SleepDot and Mattress.
            // An id with no matching saved device gives null.
            val defaultDeviceId = prefs.defaultDeviceId
            val device = getDevices().find { it.deviceId == defaultDeviceId }
            Timber.tag(LOG_TAG)
                .d("[DeviceInteractorImpl] defaultDeviceOrNull: найден=%s", device != null)
            device
        }
    }

    override suspend fun removeDevice(device: Device) {
        return withContext(Dispatchers.Default) {
            // Captured before any removal, so the check at the end compares against the default as
            // it stood when the call began.
            val defaultDevice = this@DeviceInteractorImpl.defaultDeviceOrNull()
            when (device) {
                is Ergomotion -> {
                    deviceRepository.removeDevice(device)
                    // If the removed Ergomotion was the remote-control default, the first other
                    // saved Ergomotion takes its place. The ownership flag is cleared only once no
                    // Ergomotion remains.
                    if (prefs.defaultErgomotionId == device.deviceId) {
                        resetDefaultRemoteControlDevice()
                    }
                    if (getDevices().none { it is Ergomotion }) {
                        galvenorAnalytics.onHasErgomotionChanged(false)
                    }
                }

                is Mattress -> {
                    deviceRepository.removeDevice(device)
                }

                is Pillow -> {
                    galvenorAnalytics.onHasPillowChanged(false)
                    galvenorAnalytics.onPillowAutoMonitoringStateChange(false)
                    deviceRepository.removeDevices(device)
                }

                else -> deviceRepository.removeDevices(device)
            }
            // Removing the monitoring default promotes the first remaining Pillow, SleepDot or
            // Mattress. For example, deleting the default pillow while a mattress is still saved
            // makes the mattress the default. If none remain, the preference ids keep their old
            // values.
            if (defaultDevice == device) {
                resetMonitoringDefaultDevice()
            }
        }
    }

    override suspend fun hasErgomotion(): Boolean {
        return withContext(Dispatchers.Default) {
            val result = getDevices().any { it.deviceType == DeviceType.Ergomotion }
            Timber.tag(LOG_TAG).d("[DeviceInteractorImpl] hasErgomotion: %s", result)
            result
        }
    }

    /**
     * Throws a NOTIFICATION-type PermissionNotGrantedException when prefs reports the check as
     * failed; otherwise returns normally.
     */
    override fun checkNotificationPermission() {
        if (!prefs.checkNotificationPermission()) {
            throw PermissionNotGrantedException(PermissionNotGrantedExceptionType.NOTIFICATION)
        }
    }

    // проверяет на наличие в репозитории сохраненных устройств
    internal suspend fun Device.notContainsInRepository(): Boolean {
        // Matches on deviceId only, so a scanned device with a saved device's id counts as already
        // saved. Because this is a member extension, outside callers need the interactor as
        // receiver.
        return withContext(Dispatchers.Default) {
            getDevices().none { it.deviceId == deviceId }
        }
    }

    private suspend fun resetMonitoringDefaultDevice() {
        withContext(Dispatchers.Default) {
            val newDefaultDevice = getDevices().find { it is Pillow || it is SleepDot || it is Mattress }
            newDefaultDevice?.let {
                setDefaultDevice(newDefaultDevice)
            }
        }
    }

    private suspend fun resetDefaultRemoteControlDevice() {
        withContext(Dispatchers.Default) {
            val newDefaultDevice = getDevices().find { it is Ergomotion }
            prefs.defaultErgomotionId = newDefaultDevice?.deviceId ?: ""
        }
    }

    override suspend fun clearAllTables() {
        return deviceRepository.clearAllTables()
    }


    /**
     * Recognizer output is nullable. filterNotNull drops the scan results it could not turn into a
     * Device, so later stages see only non-null values.
     */
    private fun Flow<ScanResult>.recognizeDevice(): Flow<Device> {
        return DeviceRecognizeFlow(
            upstream = this,
            interactor = this@DeviceInteractorImpl
        ).filterNotNull()
    }

    private fun Flow<Device>.filterDeviceType(deviceType: DeviceType?): Flow<Device> {
        return DeviceTypeFilterFlow(
            upstream = this,
            deviceType = deviceType
        )
    }

    private fun Flow<Device>.filterPillowOrErgomotion(): Flow<Device> {
        return PillowOrErgomotionFilterFlow(
            upstream = this
        )
    }

    private fun Flow<Device>.filterNotInRepository(): Flow<Device> {
        return NotInRepositoryFilterFlow(
            upstream = this,
            interactor = this@DeviceInteractorImpl
        )
    }

    private companion object {
        const val LOG_TAG = "STORIES"
    }
}
