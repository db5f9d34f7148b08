package ru.talvitix.android.domain.deviceconnect

import kotlinx.coroutines.flow.FlowCollector

import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType

/**
 * Фильтр коллектор, пропускающий устройства заданного типа (или любые, если тип не задан)
 */
class DeviceTypeFilterCollector(
    private val downstream: FlowCollector<Device>,
    private val deviceType: DeviceType?
) : FlowCollector<Device> {

    override suspend fun emit(value: Device) {

        // A null deviceType lets every device through.
        if (deviceType == null || value.deviceType == deviceType)
            downstream.emit(value)
    }
}
