/*
 * Receives device connection states from a flow, logs each one, and hands it to the matching
 * ReportsViewModel handler: Connecting goes to deviceConnecting, Connected to deviceConnected and
 * Disconnected to deviceDisconnected. A disconnect is logged as a warning and the other states at
 * debug level. The view model handlers decide what changes on the screen.
 */
package ru.talvitix.android.presentation.reports

import kotlinx.coroutines.flow.FlowCollector
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import timber.log.Timber

internal class DeviceConnectionCollector<T>(
    private val viewModel: ReportsViewModel,
) : FlowCollector<DeviceConnectionState> {

    override suspend fun emit(state: DeviceConnectionState) {
        Timber.tag("ReportsViewModel")
            .d("observeDeviceConnection() — новое состояние подключения: $state")
        when (state) {
            is DeviceConnectionState.Connecting -> {
                Timber.tag("ReportsViewModel")
                    .d("observeDeviceConnection() — устройство подключается: $state")
                viewModel.deviceConnecting(state)
            }
            is DeviceConnectionState.Connected -> {
                Timber.tag("ReportsViewModel")
                    .d("observeDeviceConnection() — устройство подключено: $state")
                viewModel.deviceConnected(state)
            }
            is DeviceConnectionState.Disconnected -> {
                Timber.tag("ReportsViewModel")
                    .w("observeDeviceConnection() — устройство отключено: $state")
                viewModel.deviceDisconnected(state)
            }
        }
    }
}
