/*
 * Labels the sleep curve axis by rounding each value to the nearest integer. The values 0 to 3 map
 * to the deep, light, fast and wake strings, and any other value gets an empty label.
 */
package ru.talvitix.android.presentation.reports

import android.content.Context
import kotlin.math.roundToInt
import ru.talvitix.android.R
import ru.talvitix.android.charts.components.AxisBase
import ru.talvitix.android.charts.formatter.ValueFormatter

class SleepCurveValueFormatter(
    private val context: Context
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Example: 1.4 gives 1, light; 2.5 rounds up to 3, wake; -0.6 gives -1, blank.
        return when (value.roundToInt()) {
            0 -> context.getString(R.string.sleep_curve_chart_deep)
            1 -> context.getString(R.string.sleep_curve_chart_light)
            2 -> context.getString(R.string.sleep_curve_chart_fast)
            3 -> context.getString(R.string.sleep_curve_chart_wake)
            else -> ""
        }
    }
}
