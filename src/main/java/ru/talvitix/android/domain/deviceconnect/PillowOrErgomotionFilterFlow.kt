/*
 * Collecting this flow collects the upstream through a PillowOrErgomotionFilterCollector. Items
 * keep their order, and only Pillow and Ergomotion devices reach the caller's collector.
 */
package ru.talvitix.android.domain.deviceconnect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.talvitix.android.domain.core.Device

/**
 * Кастомный Flow, который проверяет устройство на устраивающий нас тип
 */
class PillowOrErgomotionFilterFlow(
    private val upstream: Flow<Device>,
) : Flow<Device> {

    override suspend fun collect(collector: FlowCollector<Device>) {
        upstream.collect(
            PillowOrErgomotionFilterCollector(
                downstream = collector
            )
        )
    }
}
