package ru.talvitix.android.numberpicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

/**
 * A scrolling column of values (the platform NumberPicker) that shows displayedValues when they
 * are set, reads back the shown text of the current value and takes the typeface of its text.
 */
open class NumberPickerView(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    init {
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * The text shown for the current value: its displayed value when there are any, else the
     * number itself.
     */
    val contentByCurrValue: String
        get() = displayedValues?.getOrNull(value - minValue) ?: value.toString()

    /**
     * A drag that starts on the column turns its values: the views around it (a scrolling screen)
     * leave that gesture to it, also when its touches are handed on from a view laid over it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    fun setContentTextTypeface(typeface: Typeface?) {
        for (index in 0 until childCount) {
            (getChildAt(index) as? TextView)?.typeface = typeface
        }
        invalidate()
    }
}
