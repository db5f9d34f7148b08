/*
 * A callable object that turns a map of ergomotion connection states plus the preset list into a
 * RemoteControlState. Invoking it is the same as calling the view model's buildState directly.
 */
package ru.talvitix.android.presentation.remotecontrol

import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState

internal class RemoteControlStateBuilder(
    private val viewModel: RemoteControlViewModel
) {
    suspend operator fun invoke(
        states: Map<Ergomotion, ErgomotionConnectionState>,
        crossPresets: List<CustomPreset>
    ): RemoteControlState = viewModel.buildState(states, crossPresets)
}
