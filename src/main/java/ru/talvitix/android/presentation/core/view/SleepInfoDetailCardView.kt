/*
 * A card showing a sleep metric: title, icon, colored label, value with units, and an optional
 * trend arrow. XML attributes fill the title, icon, units, label and arrow visibility once at
 * init, and the public setters update the value, label and arrow afterwards. The same views serve
 * two value layouts. One is a single value with its units; the other is hours and minutes, which
 * also uses the additional value and unit views.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewSleepInfoDetailCardBinding

class SleepInfoDetailCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout to this card.
     */
    private val binding = ViewSleepInfoDetailCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Tracks the last applied direction. It starts false while the arrow keeps the layout's
     * rotation, so a first setArrow(false) changes nothing.
     */
    private var isArrowUp = false

    init {
        initAttrs(attributeSet)
    }

    fun setLabelText(@StringRes resId: Int) {
        binding.label.setText(resId)
    }

    fun setLabelColor(@ColorRes resId: Int) {
        binding.label.backgroundTintList = ColorStateList.valueOf(context.getColor(resId))
    }

    fun setValueText(text: String) {
        with(binding) {
            value.text = text
            value.visibility = VISIBLE
            units.visibility = VISIBLE
            // INVISIBLE rather than GONE keeps the space of the minutes views, so the layout does
            // not shift between the two modes.
            valueAdditional.visibility = INVISIBLE
            unitsAdditional.visibility = INVISIBLE
        }
    }

    fun setValueText(hours: Int, minutes: Int) {
        with(binding) {
            valueAdditional.visibility = VISIBLE
            unitsAdditional.visibility = VISIBLE
            value.text = hours.toString()
            valueAdditional.text = minutes.toString()
            units.text = context.getString(R.string.unit_hours)
            unitsAdditional.text = context.getString(R.string.unit_min)
            // With zero hours only the minutes show: (0, 45) leaves just 45 and the minutes unit,
            // while (1, 5) shows both.
            if (hours == 0) {
                value.visibility = GONE
                units.visibility = GONE
            } else {
                value.visibility = VISIBLE
                units.visibility = VISIBLE
            }
        }
    }

    fun setUnitText(units: String) {
        binding.units.text = units
    }

    fun setArrow(isUp: Boolean) {
        if (isUp == isArrowUp) return
        isArrowUp = isUp
        binding.arrow.rotation = if (isUp) 90f else 270f
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        context.obtainStyledAttributes(attributeSet, R.styleable.SleepInfoDetailCardView).apply {
            try {

                // The arrow stays hidden unless this attribute is true; setArrow only rotates it
                // and never shows it.
                val arrow = getBoolean(5, false)
                binding.arrow.visibility = if (arrow) View.VISIBLE else View.GONE

                val textId = getResourceId(3, -1)

                // Each optional resource attribute is applied only when present, so missing ones
                // keep the layout's values, except the icon, which defaults to ic_heart.
                if (textId != -1) {

                    setTitleText(textId)
                }

                setIcon(getResourceId(0, R.drawable.ic_heart))

                val units = getResourceId(4, -1)
                if (units != -1) {
                    setUnitText(units)
                }

                val labelText = getResourceId(1, -1)
                if (labelText != -1) {
                    setLabelText(labelText)
                }

                val labelColor = getResourceId(2, -1)
                if (labelColor != -1) {
                    setLabelColor(labelColor)
                }
            } finally {
                recycle()
            }
        }
    }

    private fun setTitleText(@StringRes resourceId: Int) {
        binding.title.setText(resourceId)
    }

    private fun setIcon(@DrawableRes iconId: Int) {
        binding.icon.setImageResource(iconId)
    }

    private fun setUnitText(@StringRes resourceId: Int) {
        binding.units.setText(resourceId)
    }
}
