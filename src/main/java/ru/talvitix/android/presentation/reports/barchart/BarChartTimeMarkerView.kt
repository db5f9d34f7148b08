/*
 * Works like BarChartMarkerView, but appends a fixed unit suffix instead of a caller-supplied one
 * and draws itself well above the touched point.
 */
package ru.talvitix.android.presentation.reports.barchart

import android.content.Context
import android.widget.TextView
import ru.talvitix.android.R
import ru.talvitix.android.charts.components.MarkerView
import ru.talvitix.android.charts.data.CandleEntry
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.highlight.Highlight
import ru.talvitix.android.charts.utils.MPPointF
import ru.talvitix.android.charts.utils.Utils

class BarChartTimeMarkerView(
    context: Context,
    layoutResource: Int,
) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is CandleEntry) {
            tvContent.text = "${Utils.formatNumber(e.high, 0, true)} ч"
        } else {
            tvContent.text = "${Utils.formatNumber(e.y, 0, true)} ч"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The x offset centers the marker, so a marker 120 px wide gives −60. The y offset lifts
        // it by ten times its own height, so a marker 30 px tall gives −300.
        return MPPointF(-(width / 2).toFloat(), -10F * height)
    }
}
