/*
 * Input for a bar chart: grouped entries, ungrouped entries and groupMaxSize, plus an optional
 * legend, limit line and y maximum.
 */
package ru.talvitix.android.presentation.reports.barchart.model

import ru.talvitix.android.charts.components.LimitLine
import ru.talvitix.android.charts.data.BarEntry

data class BarChartModel(
    val data: List<List<BarEntry>>?,
    val simpleData: List<BarEntry>?,
    val groupMaxSize: Int,
    val legend: List<String>? = null,
    val limitLine: LimitLine? = null,
    val maxYValue: Int? = null
)
