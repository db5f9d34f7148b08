/*
 * Chart entries together with a flag marking them as a zero line.
 */
package ru.talvitix.android.presentation.reports

import ru.talvitix.android.charts.data.Entry

data class EntryWithZeroType(
    val entries: List<Entry>,
    val isZeroLine: Boolean
)
