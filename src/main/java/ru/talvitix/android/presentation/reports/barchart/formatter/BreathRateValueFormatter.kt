package ru.talvitix.android.presentation.reports.barchart.formatter

import kotlin.math.roundToInt
import ru.talvitix.android.charts.components.AxisBase
import ru.talvitix.android.charts.formatter.ValueFormatter

/**
 * Left axis of the breath rate chart: whole breaths per minute followed by [unit].
 */
class BreathRateValueFormatter(private val unit: String) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = "${value.roundToInt()} $unit"
}
