package ru.talvitix.android.presentation.story.storyblockview

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

/**
 * Story pages shrink and fade while they slide out, and grow back as they slide in.
 */
class ZoomOutSlideTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1f || position > 1f) {
            // Off screen on either side.
            page.alpha = 0f
            return
        }
        val scale = max(MIN_SCALE, 1f - abs(position))
        // The page is shifted back by the space the scaling frees, so it stays next to its
        // neighbour.
        val gap = page.width * (1f - scale) / 2f
        page.translationX = if (position < 0f) gap else -gap
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA)
    }
}
