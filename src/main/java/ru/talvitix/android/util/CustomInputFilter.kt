package ru.talvitix.android.util

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * An InputFilter that keeps the typed or pasted characters one by one: each is checked by
 * isAllowed against the text as it would stand with the characters kept before it.
 */
abstract class CustomInputFilter : InputFilter {

    /**
     * c is about to be inserted into dest at dstart.
     */
    abstract fun isAllowed(c: Char, dest: Spanned, dstart: Int): Boolean

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val text = SpannableStringBuilder(dest).delete(dstart, dend)
        val kept = StringBuilder()
        var position = dstart
        for (i in start until end) {
            val c = source[i]
            if (isAllowed(c, text, position)) {
                text.insert(position, c.toString())
                kept.append(c)
                position++
            }
        }
        // null keeps the source as it is (with its spans) when nothing was dropped.
        return if (kept.length == end - start) null else kept
    }
}
