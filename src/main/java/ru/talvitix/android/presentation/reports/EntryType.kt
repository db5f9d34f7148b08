/*
 * Classifies a group of chart entries for drawing, including a zero-data case.
 */
package ru.talvitix.android.presentation.reports

enum class EntryType {
    NORMAL,
    BELOW_THRESHOLD,
    ABOVE_THRESHOLD,
    ZERO_DATA
}
