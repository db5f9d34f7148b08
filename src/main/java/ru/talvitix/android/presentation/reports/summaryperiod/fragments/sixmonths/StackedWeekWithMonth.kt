/*
 * Groups a list of SleepInfo under a week index and a java.time Month.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths

import java.time.Month

import ru.talvitix.android.domain.unionReports.SleepInfo

data class StackedWeekWithMonth(
    val weekIndex: Int,
    val month: Month,
    val data: List<SleepInfo>
)
