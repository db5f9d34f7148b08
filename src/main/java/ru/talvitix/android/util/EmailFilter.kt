package ru.talvitix.android.util

import android.text.Spanned

/**
 * Lets into an e-mail field only the characters an address is made of: latin letters, digits,
 * ". _ - +" and a single "@", which can't start the address. Spaces and other symbols are dropped.
 */
class EmailFilter : CustomInputFilter() {
    private val allowedSymbols = "._-+@"

    override fun isAllowed(c: Char, dest: Spanned, dstart: Int): Boolean {
        val isLatinLetterOrDigit = c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9'
        if (!isLatinLetterOrDigit && !allowedSymbols.contains(c)) return false
        if (c == '@') {
            if (dstart == 0 || dest.contains('@')) return false
        }
        return true
    }
}
