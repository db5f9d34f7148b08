/*
 * Swaps every comma for a dot, so "3,5" becomes "3.5".
 */
package ru.talvitix.android.util.ext

fun String.replaceCommaWithDot() = replace(",", ".")
