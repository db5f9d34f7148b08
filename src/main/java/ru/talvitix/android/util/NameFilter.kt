/*
 * Input filter that accepts letters, spaces and hyphens. It rejects a space or hyphen at the
 * start, or one typed right after the same symbol.
 */
package ru.talvitix.android.util

import android.text.Spanned

class NameFilter : CustomInputFilter() {
    private val allowedSymbols = " -"

    override fun isAllowed(c: Char, dest: Spanned, dstart: Int): Boolean {
        // isLetter accepts letters of any script, not only Latin.
        if (!c.isLetter() && allowedSymbols.contains(c).not()) {
            return false
        }

        if (c == ' ' || c == '-') {
            if (dstart == 0 || dest.isNullOrEmpty()) return false
            // For example, after "Anna-" another '-' is rejected but a space is accepted.
            if (dest[dstart - 1] == c) return false
        }

        return true
    }
}
