package ru.talvitix.android.numberpicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.NumberPicker

/**
 * A scroll wheel of values minValue..maxValue, shown through displayedValues when they are set
 * (the app's year, hour and minute pickers). The members are the ones the app calls.
 */
open class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : NumberPicker(context, attributeSet) {

    /** The text shown for the current value. */
    val contentByCurrValue: String
        get() = displayedValues?.getOrNull(value - minValue) ?: value.toString()

    fun setContentTextTypeface(typeface: Typeface?) {
        for (i in 0 until childCount) (getChildAt(i) as? EditText)?.typeface = typeface
    }
}
