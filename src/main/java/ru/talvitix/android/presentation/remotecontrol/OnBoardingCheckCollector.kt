/*
 * Wraps a downstream collector so that every RemoteControlState first goes through the view
 * model's checkOnBoarding, which may attach an onboarding preset, and is then forwarded.
 */
package ru.talvitix.android.presentation.remotecontrol

import kotlinx.coroutines.flow.FlowCollector

internal class OnBoardingCheckCollector(
    private val collector: FlowCollector<RemoteControlState>,
    private val viewModel: RemoteControlViewModel
) : FlowCollector<RemoteControlState> {
    override suspend fun emit(value: RemoteControlState) {
        collector.emit(viewModel.checkOnBoarding(value))
    }
}
