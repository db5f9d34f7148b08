/*
 * Describes a fade for a view: target alpha, duration in milliseconds, and the visibility to
 * apply. FadeIn defaults to alpha 1 and VISIBLE, and FadeOut to alpha 0 and GONE, both over 600
 * ms.
 */
package ru.talvitix.android.presentation.mattressmonitoring.animation

import android.view.View.GONE
import android.view.View.VISIBLE

sealed class HumanDataAnimationType(
        open val alpha: Float,
        open val duration: Long,
        open val visibility: Int) {

    data class FadeIn(
            override val alpha: Float = 1f,
            override val duration: Long = 600,
            override val visibility: Int = VISIBLE
    ) : HumanDataAnimationType(alpha, duration, visibility)

    data class FadeOut(
            override val alpha: Float = 0f,
            override val duration: Long = 600,
            override val visibility: Int = GONE
    ) : HumanDataAnimationType(alpha, duration, visibility)
}
