/*
 * Puts a running Shimmer over a view as its foreground and takes it off again.
 */
package ru.talvitix.android.util.ext

import android.view.View

fun View.showShimmer(shimmer: Shimmer = Shimmer()) {
    shimmer.start()
    foreground = shimmer
}

fun View.hideShimmer() {
    val drawable = foreground
    (drawable as? Shimmer)?.let {
        it.stop()
        foreground = null
    }
}
