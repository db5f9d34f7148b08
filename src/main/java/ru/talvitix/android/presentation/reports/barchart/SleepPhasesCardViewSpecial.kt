/*
 * Card view that inflates its binding into itself and shows a title, a tinted label and an
 * hours/minutes value. initAttrs reads the optional XML attributes once at construction, and the
 * public setters change the label and value afterwards.
 */
package ru.talvitix.android.presentation.reports.barchart

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewSleepPhasesCardSpecialBinding

class SleepPhasesCardViewSpecial @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views sit inside this FrameLayout.
     */
    private val binding = ViewSleepPhasesCardSpecialBinding.inflate(LayoutInflater.from(context), this)

    init {
        initAttrs(attributeSet)
    }

    fun setLabelText(resId: Int) {
        binding.label.setText(resId)
    }

    fun setLabelColor(resId: Int) {
        // resId is a color resource; it is resolved now and applied as a single-color tint to the
        // label's background.
        binding.label.backgroundTintList = ColorStateList.valueOf(context.getColor(resId))
    }

    /**
     * An hours value of zero hides both the hours number and its unit, so (0, 45) shows only
     * minutes; minutes show even when zero, as in (2, 0).
     */
    fun setValueText(hours: Int, minutes: Int) {
        binding.apply {
            valueHours.text = hours.toString()
            valueMinutes.text = minutes.toString()

            if (hours==0){
                valueHours.visibility = View.GONE
                unitsHours.visibility = View.GONE
            } else {
                valueHours.visibility = View.VISIBLE
                unitsHours.visibility = View.VISIBLE
            }
        }
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // A view created in code without attributes keeps the layout defaults.
        if (attrs == null) {
            return
        }

        @SuppressLint("Recycle")
        val array = context.obtainStyledAttributes(attrs, R.styleable.SleepPhasesCardView)
        try {

            // Styleable entries are read by raw index, and -1 marks an absent attribute, so only
            // attributes set in XML reach their setter: index 3 is the title, 1 the label text, 2
            // the label color and 0 the label background.
            array.getResourceId(3, -1).takeIf { it != -1 }?.let { resId ->
                setTitleText(resId)
            }

            array.getResourceId(1, -1).takeIf { it != -1 }?.let {
                setLabelText(it)
            }

            array.getResourceId(2, -1).takeIf { it != -1 }?.let {
                setLabelColor(it)
            }

            array.getResourceId(0, -1).takeIf { it != -1 }?.let {
                setLabelBackground(it)
            }

        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            array.recycle()
        }
    }

    private fun setTitleText(resId: Int) {
        binding.title.setText(resId)
    }

    private fun setLabelBackground(resId: Int) {
        binding.label.background = ContextCompat.getDrawable(context,resId)
    }

}
