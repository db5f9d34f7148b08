/*
 * Marker popup for a selected bar that shows the entry's value with no decimals, followed by the
 * caller-supplied naming text. After setting the text it lets the base marker refresh, and it
 * offsets itself left by half its width so it is centered horizontally on the touched point.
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

class BarChartMarkerView(
    context: Context,
    layoutResource: Int,
    private val naming: String
) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Candle entries show their high value, and all other entries show their y value.
        if (e is CandleEntry) {
            tvContent.text = "${Utils.formatNumber(e.high, 0, true)} $naming"
        } else {
            tvContent.text = "${Utils.formatNumber(e.y, 0, true)} $naming"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), 0F)
    }
}
