/*
 * Pairs one bar entry with an accompanying string.
 */
package ru.talvitix.android.presentation.reports.barchart.model

import ru.talvitix.android.charts.data.BarEntry

data class BarChartDataModel(
    val barEntry: BarEntry,
    val string: String
)
