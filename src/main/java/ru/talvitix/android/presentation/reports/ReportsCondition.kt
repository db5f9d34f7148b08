/*
 * Parcelable report-list state: all reports, the selected one, and the neighbouring report days.
 */
package ru.talvitix.android.presentation.reports

import android.os.Parcelable

sealed interface ReportsCondition : Parcelable {
    val reports: List<ReportItem>
    val previousReportDay: NearestDay?
    val nextReportDay: NearestDay?
    val selectedReport: ReportItem?
}
