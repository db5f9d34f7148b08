/*
 * Collecting this flow collects the upstream through a NotInRepositoryFilterCollector. That
 * collector suspends on a saved-device lookup for each incoming device and passes on only the
 * unsaved ones.
 */
package ru.talvitix.android.domain.deviceconnect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.talvitix.android.domain.core.Device

/**
 * Кастомный Flow, который проверяет, что устройство не в сохраненных
 */
class NotInRepositoryFilterFlow(
    private val upstream: Flow<Device>,
    private val interactor: DeviceInteractorImpl
) : Flow<Device> {

    override suspend fun collect(collector: FlowCollector<Device>) {
        upstream.collect(
            NotInRepositoryFilterCollector(
                downstream = collector,
                interactor = interactor
            )
        )
    }
}
