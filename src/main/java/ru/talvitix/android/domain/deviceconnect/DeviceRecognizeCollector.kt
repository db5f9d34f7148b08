/*
 * Handles one scan result at a time. It passes each ScanResult to the interactor's recognizer and
 * emits the result downstream unchanged, null included.
 */
package ru.talvitix.android.domain.deviceconnect

import android.bluetooth.le.ScanResult

import kotlinx.coroutines.flow.FlowCollector

import ru.talvitix.android.domain.core.Device

/**
 * Коллектор, распознающий устройство по результату сканирования
 */
class DeviceRecognizeCollector(
    private val downstream: FlowCollector<Device?>,
    private val interactor: DeviceInteractorImpl
): FlowCollector<ScanResult> {

    override suspend fun emit(value: ScanResult) {
        val recognizedDevice = interactor.deviceRecognize.device(value)
        downstream.emit(recognizedDevice)
    }
}
