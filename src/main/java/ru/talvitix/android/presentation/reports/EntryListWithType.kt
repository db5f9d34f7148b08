/*
 * Pairs a list of chart entries with the EntryType that classifies them.
 */
package ru.talvitix.android.presentation.reports

import ru.talvitix.android.charts.data.Entry

data class EntryListWithType(
    val entryList: List<Entry>,
    val entryType: EntryType
)
