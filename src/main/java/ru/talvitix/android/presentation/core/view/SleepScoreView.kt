/*
 * Shows a sleep score as a progress circle with matching number text, plus a sleep duration built
 * from a minute count. The score property reads back from the circle and always animates when set.
 * setScore lets callers skip the animation. showValue and setColor change how the same circle and
 * texts look.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewSleepscoreBinding
import java.util.concurrent.TimeUnit

private const val DEFAULT_ANIMATION_DURATION = 200L

class SleepScoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val binding = ViewSleepscoreBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The getter truncates the circle's float progress to an Int.
     */
    var score: Int
        get() = binding.rateCircle.progress.toInt()
        set(value) {
            setScore(value, animate = true)
        }

    fun setScore(score: Int, animate: Boolean) = with(binding) {
        rateCircle.setProgress(score.toFloat(), animate, DEFAULT_ANIMATION_DURATION)
        sleepRate.text = score.toString()
    }

    fun showValue(show: Boolean) = with(binding) {
        valueGroup.isVisible = show
        if (!show) {
            // Only the circle is animated back to 0. The score text keeps its last value until
            // setScore is called again.
            rateCircle.setProgress(0f, true)
        }
    }

    /**
     * Takes a color resource id and resolves it once. The same color is then applied to the
     * circle, the percent sign and the score text.
     */
    fun setColor(color: Int) {
        val colorInt = context.getColor(color)
        binding.rateCircle.progressColor = colorInt
        binding.percent.setTextColor(colorInt)
        binding.sleepRate.setTextColor(colorInt)
    }

    /**
     * duration is in minutes. TimeUnit.HOURS.toMinutes(1) is 60, so 135 splits into 2 hours and 15
     * minutes.
     */
    fun setDuration(duration: Int) {
        val hours = duration.toLong() / TimeUnit.HOURS.toMinutes(1)
        val minutes = duration % TimeUnit.HOURS.toMinutes(1)
        binding.sleepDurationValue.text = context.getString(
            R.string.sleep_duration_value_with_min,
            hours.toString(),
            minutes.toString()
        )
    }
}
