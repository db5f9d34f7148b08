package ru.talvitix.android.presentation.reports.barchart.formatter

import kotlin.math.roundToInt
import ru.talvitix.android.charts.components.AxisBase
import ru.talvitix.android.charts.formatter.ValueFormatter

/**
 * Left axis of the sleep effectiveness chart: whole percents followed by [symbol].
 */
class SleepEffectivenessValueFormatter(private val symbol: String) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = "${value.roundToInt()}$symbol"
}
