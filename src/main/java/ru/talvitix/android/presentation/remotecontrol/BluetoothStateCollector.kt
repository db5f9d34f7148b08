/*
 * Listens to a Boolean flow and asks the view model to reconnect the current ergomotion on each
 * true value; false values are ignored.
 */
package ru.talvitix.android.presentation.remotecontrol

import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothStateCollector(
    private val viewModel: RemoteControlViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        viewModel.reconnectErgomotion()
    }
}
