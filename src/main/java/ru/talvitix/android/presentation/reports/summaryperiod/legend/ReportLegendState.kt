/*
 * Declares an empty state type that holds no fields and adds no behaviour.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.legend

class ReportLegendState(
)
