/*
 * Subclasses the library number picker so that a disabled picker ignores touches: onTouchEvent
 * returns false without passing the event to the parent implementation.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ru.talvitix.android.numberpicker.NumberPickerView(context, attributeSet) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (!isEnabled) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }
}
