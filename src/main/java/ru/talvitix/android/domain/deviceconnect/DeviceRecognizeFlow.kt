/*
 * Collecting this flow collects the upstream through a DeviceRecognizeCollector. Each ScanResult
 * becomes a nullable Device in arrival order, and nulls are left for the caller to drop.
 */
package ru.talvitix.android.domain.deviceconnect

import android.bluetooth.le.ScanResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.talvitix.android.domain.core.Device

/**
 * Кастомный Flow, который распознает устройства по результатам сканирования
 */
class DeviceRecognizeFlow(
    private val upstream: Flow<ScanResult>,
    private val interactor: DeviceInteractorImpl
): Flow<Device?> {

    override suspend fun collect(collector: FlowCollector<Device?>) {
        upstream.collect(
            DeviceRecognizeCollector(
                downstream = collector,
                interactor = interactor
            )
        )
    }
}
