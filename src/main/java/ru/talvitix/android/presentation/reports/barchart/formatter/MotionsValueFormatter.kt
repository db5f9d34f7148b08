package ru.talvitix.android.presentation.reports.barchart.formatter

import kotlin.math.roundToInt
import ru.talvitix.android.charts.components.AxisBase
import ru.talvitix.android.charts.formatter.ValueFormatter

/**
 * Left axis of the movements chart: whole counts, no unit.
 */
class MotionsValueFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = value.roundToInt().toString()
}
