/*
 * Turns literal doubled backslash-n text into real paragraph breaks.
 */
package ru.talvitix.android.presentation.recommendations

fun String?.replaceParagraphs() = this?.replace("\\n\\n", "\n\n")
