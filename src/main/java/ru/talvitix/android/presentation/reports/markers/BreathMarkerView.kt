/*
 * Chart marker that shows a popup over a highlighted breathing point. A candle entry shows its
 * high value as a whole number. Any other entry shows its y value together with a clock time taken
 * from the history's summary start time, with x read as minutes after that start.
 */
package ru.talvitix.android.presentation.reports.markers

import android.content.Context
import android.widget.TextView
import java.util.Calendar
import ru.talvitix.android.R
import ru.talvitix.android.charts.components.MarkerView
import ru.talvitix.android.charts.data.CandleEntry
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.highlight.Highlight
import ru.talvitix.android.charts.utils.MPPointF
import ru.talvitix.android.charts.utils.Utils
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.timeString
import ru.talvitix.android.util.ext.toMillis

class BreathMarkerView(
    context: Context,
    layoutResource: Int,
    private val history: History
) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is CandleEntry) {
            tvContent.text = "" + Utils.formatNumber(e.high, 0, true)
        } else {
            // y is truncated, not rounded: 17.8 prints as "17".
            tvContent.text = getText(e.y, e.x)
        }
        // Called after the text is set so the base marker works with the new content.
        super.refreshContent(e, highlight)
    }

    private fun getText(yValue: Float, xValue: Float): String {
        return context.getString(R.string.summary_report_breath_marker_text, yValue.toInt().toString(), getTime(xValue))
    }

    private fun getTime(xValue: Float): String {
        // x is whole minutes from the start, truncated: a start of 23:10 with x 35.7 gives 23:45.
        val calendar = history.summary.startTime.toMillis.fromMillisToCalendar()
        calendar.add(Calendar.MINUTE, xValue.toInt())
        return calendar.timeInMillis.timeString
    }

    override fun getOffset(): MPPointF {
        // Centers the marker horizontally on the point and lifts it by its full height plus 5 px,
        // so it sits just above the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat() - 5)
    }
}
