/*
 * Passes a device downstream only when its deviceType is Pillow or Ergomotion. Every other type is
 * dropped without error.
 */
package ru.talvitix.android.domain.deviceconnect

import kotlinx.coroutines.flow.FlowCollector

import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType

/**
 * Фильтр коллектор, пропускающий только подушки и эргомоторы
 */
class PillowOrErgomotionFilterCollector(
    private val downstream: FlowCollector<Device>
) : FlowCollector<Device> {

    override suspend fun emit(value: Device) {
        if (value.deviceType == DeviceType.Pillow || value.deviceType == DeviceType.Ergomotion)
            downstream.emit(value)
    }
}
