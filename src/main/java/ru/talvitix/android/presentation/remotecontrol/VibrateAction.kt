/*
 * Posts a VibrateEvent whose amplitude scales the slider progress against the connected bed's
 * massage level count, using integer division. For example, progress 2 with 3 levels gives 2*255/3
 * = 170. Zero or negative progress, or no connected bed, posts nothing.
 */
package ru.talvitix.android.presentation.remotecontrol

import ru.talvitix.android.presentation.core.VibrateEvent

internal class VibrateAction(
    private val progress: Int,
    private val viewModel: RemoteControlViewModel
) {
    operator fun invoke() {
        if (progress <= 0) return
        val connected = viewModel.currentConnectedOrNull() ?: return
        // 255 is the maximum vibration amplitude
        viewModel.eventLiveData.postValue(
            VibrateEvent((progress * 255 / connected.massageLevels))
        )
    }
}
