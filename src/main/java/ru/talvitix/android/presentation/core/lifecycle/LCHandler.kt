package ru.talvitix.android.presentation.core.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A main-thread Handler bound to a lifecycle: everything still queued is dropped when the
 * lifecycle is destroyed, so posted work never runs on a dead view or activity.
 */
class LCHandler(lifecycle: Lifecycle) : Handler(Looper.getMainLooper()), LifecycleEventObserver {

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeCallbacksAndMessages(null)
            source.lifecycle.removeObserver(this)
        }
    }
}
