package ru.talvitix.android.presentation.reports.barchart.formatter

import kotlin.math.roundToInt
import ru.talvitix.android.charts.components.AxisBase
import ru.talvitix.android.charts.formatter.ValueFormatter

/**
 * Left axis of the heart rate chart: whole beats per minute followed by [unit].
 */
class HeartBeatValueFormatter(private val unit: String) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = "${value.roundToInt()} $unit"
}
