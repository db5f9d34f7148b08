/*
 * Draws a time label on a chip, with two groups of accent circles on either side. update()
 * rebuilds the circles when the count changes and sets which ones show around the selected index.
 * When compression is enabled, it also shrinks and fades the chip according to how far a
 * horizontal offset is from zero. count and selected cache the last values, so children are only
 * rebuilt or re-toggled when those values change.
 */
package ru.talvitix.android.presentation.reports

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.core.view.plusAssign
import androidx.core.view.updateLayoutParams
import kotlin.math.abs
import kotlin.math.max

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewTimerangeBinding
import ru.talvitix.android.util.ext.dpToPxF

class TimeRangeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Screen width in pixels. It is the denominator that turns an offset into a fraction for
     * compression.
     */
    private val fullWidth = context.resources.displayMetrics.widthPixels
    private val chipWidth = context.resources.getDimension(R.dimen.time_range_chip_width)

    private val binding = ViewTimerangeBinding.inflate(LayoutInflater.from(context), this)

    private var count = 0
    private var selected = -1

    var compressionEnabled = false
        set(value) {
            if (!value) {
                updateCompression(0)
            }
            field = value
        }

    var timeText: String
        get() = binding.time.text.toString()
        set(value) {
            binding.time.setText(value)
        }

    fun update(newCount: Int, newSelected: Int, offset: Int) {
        if (count != newCount) {
            updateCount(newCount)
            count = newCount
            // A rebuild creates new circle views, so selected is reset to -1. This forces
            // updateSelected to run for them even when newSelected is unchanged.
            selected = -1
        }
        if (newSelected != selected) {
            updateSelected(newSelected)
            selected = newSelected
        }
        if (compressionEnabled) {
            updateCompression(offset)
        }
    }

    private fun updateCompression(offset: Int) {
        fun Float.reverse() = 1f - this
        val threshold = 0.2f
        // Example: fullWidth=1000 and offset=-100 give normalized=0.1. Then alpha=255*0.5=127, the
        // chip is 90% of its width, and each group shifts 2dp toward the centre. At 20% of the
        // width or more, the text is fully transparent.
        val normalized = abs(offset.toFloat() / fullWidth)
        val alpha = (255 * max(0f, (threshold - normalized) / threshold)).toInt()
        val translation = 20.dpToPxF * normalized
        with(binding) {
            time.setTextColor(time.textColors.withAlpha(alpha))
            chip.updateLayoutParams { width = (chipWidth * normalized.reverse()).toInt() }
            leftGroup.translationX = translation
            rightGroup.translationX = -translation
        }
    }

    private fun updateSelected(selected: Int) {
        with(binding) {
            // Both groups hold the same number of children, so one loop covers both. Example: 4
            // circles each and selected=2 show left indices 0 and 1 and right indices 2 and 3,
            // which is four visible circles in total.
            repeat(rightGroup.childCount) {
                leftGroup.getChildAt(it)?.isVisible = it < selected
                rightGroup.getChildAt(it)?.isVisible = it >= selected
            }
        }
    }

    private fun updateCount(count: Int) {
        with(binding) {
            leftGroup.removeAllViews()
            rightGroup.removeAllViews()
            // Each group gets count-1 circles. A count of 1 or less leaves both groups empty.
            repeat(count - 1) {
                leftGroup += createCircleView()
                rightGroup += createCircleView()
            }
        }
    }

    /**
     * The view is inflated without attaching, so the caller adds it to the right group.
     */
    private fun createCircleView(): View = LayoutInflater.from(context).inflate(R.layout.view_circle_accent, this, false)

}
