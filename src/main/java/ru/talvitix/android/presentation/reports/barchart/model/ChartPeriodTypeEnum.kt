/*
 * Chart period lengths; the marker views treat WEEK apart from MONTH and SIXMONTH.
 */
package ru.talvitix.android.presentation.reports.barchart.model

enum class ChartPeriodTypeEnum {
    WEEK, MONTH, SIXMONTH
}
