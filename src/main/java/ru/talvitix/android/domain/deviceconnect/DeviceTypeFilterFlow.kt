/*
 * Collecting this flow collects the upstream through a DeviceTypeFilterCollector. A null
 * deviceType lets every device through; otherwise only devices whose deviceType equals it are
 * passed on.
 */
package ru.talvitix.android.domain.deviceconnect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType

/**
 * Кастомный Flow, который проверяет устройство на устраивающий нас тип
 */
class DeviceTypeFilterFlow(
    private val upstream: Flow<Device>,
    private val deviceType: DeviceType?
) : Flow<Device> {

    override suspend fun collect(collector: FlowCollector<Device>) {
        upstream.collect(
            DeviceTypeFilterCollector(
                downstream = collector,
                deviceType = deviceType
            )
        )
    }
}
