/*
 * When invoked, stores the candidate item's ergomotion as the default device; a null candidate or
 * ergomotion does nothing.
 */
package ru.talvitix.android.presentation.remotecontrol

internal class RemoteControlSelectionAction(
    private val candidate: RemoteControlItem?,
    private val viewModel: RemoteControlViewModel
) {
    suspend operator fun invoke() {
        candidate?.ergomotion?.let { viewModel.deviceInteractor.setDefaultDevice(it) }
    }
}
