/*
 * Link span drawn without underline; clearing it after super.updateDrawState overrides the
 * underline the superclass sets.
 */
package ru.talvitix.android.util

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(painter: TextPaint) {
        super.updateDrawState(painter)
        painter.isUnderlineText = false
    }
}
