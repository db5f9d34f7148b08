package ru.talvitix.android.presentation.reports.barchart.formatter

import kotlin.math.roundToInt
import ru.talvitix.android.charts.components.AxisBase
import ru.talvitix.android.charts.formatter.ValueFormatter

/**
 * Left axis of the sleep session chart: the bars are minutes, the labels whole hours with [unit].
 */
class SleepSessionValueFormatter(private val unit: String) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = "${(value / 60).roundToInt()} $unit"
}
