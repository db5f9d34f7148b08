package ru.talvitix.android.presentation.remotecontrol.adapter

import android.view.View
import android.widget.SeekBar

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.talvitix.android.presentation.remotecontrol.RemoteControlItem

class RemoteControlAdapter(
    seekBarChangeListener: SeekBar.OnSeekBarChangeListener,
    buttonListener: (Int) -> Unit,
    buttonTouchListener: (View, Boolean) -> Unit,
    reconnectListener: () -> Unit
) : AsyncListDifferDelegationAdapter<RemoteControlItem>(remoteControlDiffCallback) {

    init {
        // One delegate renders every item type, so all four listeners are handed to it together.
        delegatesManager.addDelegate(
            remoteControlAdapterDelegate(
                seekBarChangeListener,
                buttonListener,
                buttonTouchListener,
                reconnectListener
            )
        )
    }
}
