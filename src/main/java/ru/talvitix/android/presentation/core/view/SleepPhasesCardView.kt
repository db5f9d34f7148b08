/*
 * A card that shows a title, a tinted label and a sleep duration in hours and minutes, drawn from
 * a view binding inflated into the card itself. XML attributes are read once, during construction,
 * through initAttrs. After that, callers can change the label text and color and the duration
 * through the public setters. The title and the label background can only come from XML.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewSleepPhasesCardBinding

class SleepPhasesCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding = ViewSleepPhasesCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Property initializers and init blocks run in declaration order, so binding is already
     * inflated when initAttrs calls the setters.
     */
    init {
        if (attributeSet != null) {
            initAttrs(attributeSet)
        }
    }

    private fun setTitleText(@StringRes resId: Int) {
        binding.title.setText(resId)
    }

    fun setLabelText(@StringRes resId: Int) {
        binding.label.setText(resId)
    }

    private fun setLabelBackground(@DrawableRes resId: Int) {
        binding.label.background = ContextCompat.getDrawable(context, resId)
    }

    /**
     * Takes a color resource id, not a color int. The color is resolved through context and
     * applied as the label's background tint.
     */
    fun setLabelColor(@ColorRes resId: Int) {
        binding.label.backgroundTintList = ColorStateList.valueOf(context.getColor(resId))
    }

    /**
     * Both numbers are always written, but the hours value and its unit are hidden when hours is
     * 0. For example, (0, 45) shows only "45" with the minutes unit, and (7, 5) shows both parts.
     * Minutes are never hidden or range-checked, so 75 is shown as given.
     */
    fun setValueText(hours: Int, minutes: Int) = with(binding) {
        valueHours.text = hours.toString()
        valueMinutes.text = minutes.toString()
        if (hours == 0) {
            valueHours.isVisible = false
            unitsHours.isVisible = false
        } else {
            valueHours.isVisible = true
            unitsHours.isVisible = true
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        // Each attribute uses -1 as the "not set" sentinel, so any attribute missing from XML
        // leaves the layout's default in place.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepPhasesCardView)
        try {
            val titleId = typedArray.getResourceId(3, -1)
            if (titleId != -1) {
                setTitleText(titleId)
            }
            val labelId = typedArray.getResourceId(1, -1)
            if (labelId != -1) {
                setLabelText(labelId)
            }
            val labelColorId = typedArray.getResourceId(2, -1)
            if (labelColorId != -1) {
                setLabelColor(labelColorId)
            }
            val labelBackgroundId = typedArray.getResourceId(0, -1)
            if (labelBackgroundId != -1) {
                setLabelBackground(labelBackgroundId)
            }
        } finally {
            // Runs in finally so the TypedArray is recycled even if resolving a resource throws.
            typedArray.recycle()
        }
    }
}
