package ru.talvitix.android.presentation.core.view

import android.view.View

fun View.setThrottledClickListener(delay: Long = 500L, clickListener: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // calculate the time which has elapsed since the last time there was a valid click
            val timeElapse = now - lastClickTimestamp
            // A negative elapsed time, for example after the clock moves back, is outside the
            // range and lets the click through.
            if (timeElapse in 0..delay) {
                return
            }
            lastClickTimestamp = now
            clickListener.invoke(this@setThrottledClickListener)
        }
    })
}

/**
 * This timestamp is file-level and shared by every view using the helper. A click on one view
 * therefore blocks clicks on all of them for `delay` ms.
 */
private var lastClickTimestamp = 0L
