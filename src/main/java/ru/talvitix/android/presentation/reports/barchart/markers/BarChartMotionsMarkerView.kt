/*
 * Popup for a highlighted bar that counts occurrences. The value (high for candle entries, y
 * otherwise) is formatted, then paired with the plural_times form chosen by that count. Week
 * charts show the pair alone; other periods append the entry's data on a new line. An exact "0"
 * hides the marker, though the plural lookup still runs first.
 */
package ru.talvitix.android.presentation.reports.barchart.markers

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import ru.talvitix.android.R
import ru.talvitix.android.charts.components.MarkerView
import ru.talvitix.android.charts.data.CandleEntry
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.highlight.Highlight
import ru.talvitix.android.charts.utils.MPPointF
import ru.talvitix.android.charts.utils.Utils
import ru.talvitix.android.presentation.reports.barchart.model.ChartPeriodTypeEnum

class BarChartMotionsMarkerView(
    context: Context?,
    layoutResource: Int,
    private val chartPeriodTypeEnum: ChartPeriodTypeEnum
) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val markerParent: LinearLayout = findViewById(R.id.markerParent)


    override fun refreshContent(e: Entry, highlight: Highlight) {

        val value: String? = if (e is CandleEntry) {
            Utils.formatNumber(e.high, 0, true)
        } else {
            Utils.formatNumber(e.y, 0, true)
        }
        // A null from formatNumber throws here. If the formatted text is not a plain integer, the
        // plural follows the rounded entry value.
        val times = resources.getQuantityString(R.plurals.plural_times,
            value!!.toIntOrNull() ?: Math.round(if (e is CandleEntry) e.high else e.y))

        // Example: text "3" gives quantity 3 and the resource's plural text for three; "0" still
        // resolves a plural, but the layout is then hidden.
        markerParent.visibility = if (value == "0") GONE else VISIBLE

        if (chartPeriodTypeEnum == ChartPeriodTypeEnum.WEEK) {
            tvContent.text = value + " " + times
        } else {
            tvContent.text = value + " " + times + "\n" + (e.data ?: "")
        }

        super.refreshContent (e, highlight)
    }

    /**
     * An x offset of minus half the width, e.g. (-50, 0) for a 100-pixel marker.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width/2)).toFloat(), 0f)
    }
}
