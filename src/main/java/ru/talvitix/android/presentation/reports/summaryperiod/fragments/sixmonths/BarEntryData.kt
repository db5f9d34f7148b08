/*
 * Pairs a chart BarEntry with its week index and its start and end dates.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths

import java.time.LocalDate

import ru.talvitix.android.charts.data.BarEntry

data class BarEntryData(
    val weekIndex: Int,
    val startTime: LocalDate,
    val endTime: LocalDate,
    val bar: BarEntry
)
