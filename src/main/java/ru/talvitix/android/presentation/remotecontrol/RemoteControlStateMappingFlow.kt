/*
 * A cold flow that re-emits its upstream RemoteControlState values after checkOnBoarding, by
 * collecting upstream through an OnBoardingCheckCollector that wraps the downstream collector.
 * Each collect call starts a new upstream collection.
 */
package ru.talvitix.android.presentation.remotecontrol

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteControlStateMappingFlow(
    private val upstream: Flow<RemoteControlState>,
    private val viewModel: RemoteControlViewModel
) : Flow<RemoteControlState> {
    override suspend fun collect(collector: FlowCollector<RemoteControlState>) {
        upstream.collect(OnBoardingCheckCollector(collector, viewModel))
    }
}
