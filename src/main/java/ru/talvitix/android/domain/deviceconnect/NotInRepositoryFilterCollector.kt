/*
 * Emits a device downstream only when the interactor finds no saved device with the same deviceId.
 * run supplies the interactor as receiver for its member extension.
 */
package ru.talvitix.android.domain.deviceconnect

import kotlinx.coroutines.flow.FlowCollector

import ru.talvitix.android.domain.core.Device

/**
 * Фильтр коллектор, проверяющий отобранное устройство на отсутствие в сохраненных
 */
class NotInRepositoryFilterCollector(
    private val downstream: FlowCollector<Device>,
    private val interactor: DeviceInteractorImpl
) : FlowCollector<Device> {

    override suspend fun emit(value: Device) {
        if(interactor.run { value.notContainsInRepository() })
            downstream.emit(value)
    }
}
