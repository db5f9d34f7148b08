/*
 * A collector that passes each emitted RemoteControlState to the view model's
 * updateRemoteControlState, which merges it into the live screen state.
 */
package ru.talvitix.android.presentation.remotecontrol

import kotlinx.coroutines.flow.FlowCollector

internal class RemoteControlStateCollector(
    private val viewModel: RemoteControlViewModel
) : FlowCollector<RemoteControlState> {
    override suspend fun emit(value: RemoteControlState) {
        viewModel.updateRemoteControlState(value)
    }
}
