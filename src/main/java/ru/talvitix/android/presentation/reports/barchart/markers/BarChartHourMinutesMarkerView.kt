/*
 * Popup for a highlighted bar whose value counts minutes. It takes high for candle entries or y
 * otherwise, hides when that float is exactly zero, and fills a localized string with whole hours
 * and leftover minutes. Week charts show only the duration; month and six-month charts add the
 * entry's data, or nothing when it is null, on a second line.
 */
package ru.talvitix.android.presentation.reports.barchart.markers

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.talvitix.android.R
import ru.talvitix.android.charts.components.MarkerView
import ru.talvitix.android.charts.data.CandleEntry
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.highlight.Highlight
import ru.talvitix.android.charts.utils.MPPointF
import ru.talvitix.android.presentation.reports.barchart.model.ChartPeriodTypeEnum

class BarChartHourMinutesMarkerView(
    context: Context?,
    layoutResource: Int,
    private val chartPeriodTypeEnum: ChartPeriodTypeEnum
) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById<View>(R.id.tvContent) as TextView
    private val markerParent: LinearLayout = findViewById(R.id.markerParent)


    override fun refreshContent(e: Entry, highlight: Highlight) {

        val value: Float = if (e is CandleEntry) {
            e.high
        } else {
            e.y
        }


        // Float comparison: 0.4 still shows the marker, yet toInt below turns it into 0 hours and
        // 0 minutes. A value of 135.9 truncates to 135, giving 2 and 15.
        markerParent.visibility = if (value == 0F) GONE else VISIBLE

        // value is a duration in minutes: shown as hours and remaining minutes
        val time = context.getString(
            R.string.sleep_duration_value_with_min,
            (value.toInt() / 60).toString(),
            (value.toInt() % 60).toString()
        )

        if (chartPeriodTypeEnum == ChartPeriodTypeEnum.WEEK) {
            tvContent.text = time
        } else {
            tvContent.text = time + "\n" + (e.data ?: "")
        }

        super.refreshContent (e, highlight)
    }

    /**
     * Same offset as the other markers: x is minus half the width, y is zero.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width/2)).toFloat(), 0f)
    }
}
