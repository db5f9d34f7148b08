/*
 * Groups ChartArray items under a week index and a java.time Month value.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths

import java.time.Month

import ru.talvitix.android.domain.unionReports.ChartArray

data class WeekWithMonth(
    val weekIndex: Int,
    val month: Month,
    val data: List<ChartArray>
)
