/*
 * Configures a BarChart from a BarChartModel, either as a single bar series (simpleData) or as
 * several grouped series (data). The chart gets dashed axes, a limit line, and a marker that shows
 * only for entries with a positive value and attached data. drawBarChart sets chart-wide styling
 * and the renderer, calls setChart to build the data sets and bar layout, then finishes the left
 * axis and starts the animation. setChart rebuilds the dataSets field on each call, and
 * setBarWidth reads its size, so the width and grouping depend on the call that just ran. Some
 * settings made in setChart are overwritten afterwards by drawBarChart.
 */
package ru.talvitix.android.presentation.reports.barchart

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import ru.talvitix.android.R
import ru.talvitix.android.charts.charts.BarChart
import ru.talvitix.android.charts.components.MarkerView
import ru.talvitix.android.charts.components.XAxis
import ru.talvitix.android.charts.components.YAxis
import ru.talvitix.android.charts.data.BarData
import ru.talvitix.android.charts.data.BarDataSet
import ru.talvitix.android.charts.formatter.IndexAxisValueFormatter
import ru.talvitix.android.charts.formatter.ValueFormatter
import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet
import ru.talvitix.android.charts.listener.OnChartValueSelectedListener
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.highlight.Highlight
import ru.talvitix.android.presentation.reports.disableParentHorizontalScroll
import ru.talvitix.android.presentation.reports.barchart.model.BarChartModel

class StackedBarChart {

    private var tfLight: Typeface? = null

    /**
     * Replaced by setChart on each call; setBarWidth splits the group width by its size.
     */
    private var dataSets = ArrayList<IBarDataSet>()
    /**
     * Set by setBarWidth when there is more than one data set; otherwise it stays -1.
     */
    private var defaultBarWidth = -1F

    fun drawBarChart(
        barChart: BarChart,
        barChartModel: BarChartModel,
        valueFormatter: ValueFormatter,
        markerView: MarkerView
    ) {

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        val colorDisabled = ContextCompat.getColor(barChart.context, R.color.colorPrimaryDark)
        val colorDividerBright = ContextCompat.getColor(barChart.context, R.color.border)
        barChart.setBackgroundColor(colorDisabled)
        barChart.setGridBackgroundColor(colorDisabled)
        barChart.setDrawGridBackground(true)
        barChart.description?.isEnabled = false

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        barChart.setMaxVisibleValueCount(60)
        barChart.setHighlightFullBarEnabled(true)

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false)
        barChart.setTouchEnabled(true)
        barChart.setScaleEnabled(false)
        // The marker's parent view is hidden for entries with y of zero or less or without data,
        // so such bars show no marker content.
        barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                markerView.findViewById<View>(R.id.markerParent).visibility =
                    if ((e?.y ?: 0f) > 0f && e?.data != null) View.VISIBLE else View.GONE
            }

            override fun onNothingSelected() {
            }

        })
        markerView.chartView = barChart
        barChart.marker = markerView // Set the marker to the chart
        barChart.renderer = StackedBarChartRenderer(barChart, barChart.animator, barChart.viewPortHandler, 15)

        val rightAxis: YAxis? = barChart.axisRight
        if (rightAxis != null) {
            rightAxis.setDrawGridLines(true)
            rightAxis.setTypeface(tfLight)
            rightAxis.setLabelCount(4, false)
            rightAxis.granularity = 0.1f
            rightAxis.setGridColor(colorDividerBright)
            rightAxis.setAxisLineColor(colorDividerBright)
            rightAxis.enableGridDashedLine(5f, 3f, 0f)
            rightAxis.enableAxisLineDashedLine(5f, 3f, 0f)
            rightAxis.setDrawLabels(false)
        }

        val brightCyan = ContextCompat.getColor(barChart.context, R.color.bright_cyan)

        barChart.setDrawGridBackground(true)


        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.xAxis.textColor = Color.WHITE

        // When both lists are set, setChart runs twice, and each run builds data sets from both
        // lists; the second call, with groupMaxSize as size, replaces the chart data from the
        // first.
        barChartModel.simpleData?.let {
            setChart(barChart, it.size, barChartModel)
        }

        barChartModel.data?.let {
            setChart(barChart, barChartModel.groupMaxSize, barChartModel)
        }
        barChart.legend.isEnabled = false
        // These lines run after setChart, so they override its left-axis text color and typeface,
        // and the limit line added here survives the removeAllLimitLines done there.
        val l: YAxis? = barChart.axisLeft

        if (l != null) {
            l.setTypeface(tfLight)
            l.setLabelCount(5, true)
            l.setGridColor(colorDividerBright)
            l.setAxisLineColor(colorDividerBright)
            l.setTextColor(brightCyan)
            l.isGranularityEnabled = true
            l.setGranularity(0.1f)
            l.setDrawGridLines(false)
            l.addLimitLine(barChartModel.limitLine)
            l.enableGridDashedLine(5f, 3f, 0f)
            l.enableAxisLineDashedLine(5f, 3f, 0f)
            l.valueFormatter = valueFormatter
        }

        barChart.animateXY(1500, 1500)


    }


    /**
     * size is the group count used for the x-axis range in setBarWidth, and -1 leaves that range
     * unset; both model lists feed the same BarData, grouped lists first.
     */
    private fun setChart(barChart: BarChart, size: Int, model: BarChartModel) {
        val colorDividerBright = ContextCompat.getColor(barChart.context, R.color.border)
        dataSets = arrayListOf()
        model.data?.let {
            it.forEach { list ->
                val set: BarDataSet = BarDataSet(list, "")
                set.setGradientColors(BarChartConstants.MY_GRAD_COLORS)
                set.valueTextSize = 10f
                set.setDrawValues(false) // removes y values inside the groups
                set.highLightAlpha = (0)
                dataSets.add(set)
            }
        }

        model.simpleData?.let {
            val set: BarDataSet = BarDataSet(it, "")
            set.setGradientColors(BarChartConstants.MY_GRAD_COLORS)
            set.valueTextSize = 10f
            set.setDrawValues(false)
            set.highLightAlpha = (0)
            dataSets.add(set)
            // Single series: axis labels are centered on the bars.
            barChart.xAxis.setCenterAxisLabels(true)
        }

        val data = BarData(dataSets)
        barChart.data = data
        // The y range starts at zero; the maximum is fixed only when the model gives maxYValue,
        // otherwise it is left as it was.
        barChart.axisLeft?.axisMinimum = 0f
        model.maxYValue?.let {
            barChart.axisLeft?.axisMaximum = it.toFloat()
        }
        barChart.description?.isEnabled = false
        barChart.axisRight?.axisMinimum = 0f
        barChart.setExtraOffsets(0f, 0f, 35f, 5f)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        // Lowers the limit of 60 set earlier in drawBarChart, because this runs later.
        barChart.setMaxVisibleValueCount(10)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(true)
        barChart.disableParentHorizontalScroll()

        val xAxis = barChart.xAxis
        if (xAxis != null) {
            setUpXAxis(xAxis, colorDividerBright, model)
        }
        val leftAxis = barChart.axisLeft
        if (leftAxis != null) {
            leftAxis.removeAllLimitLines()
        }
        if (leftAxis != null) {
            leftAxis.typeface = Typeface.DEFAULT
        }
        if (leftAxis != null) {
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }
        if (leftAxis != null) {
            leftAxis.textColor = Color.BLACK
        }
        if (leftAxis != null) {
            leftAxis.setGridColor(colorDividerBright)
        }
        if (leftAxis != null) {
            leftAxis.setAxisLineColor(colorDividerBright)
        }
        if (leftAxis != null) {
            leftAxis.setDrawGridLines(false)
        }

        // Grouping applies only to the multi-series case; simpleData then sets a fixed width of
        // 0.65, which replaces the group width when both lists are present.
        if (model.data != null) {
            setBarWidth(barChart, data, size)
        }

        model.simpleData?.let {
            data.setBarWidth(0.65f)
        }

        barChart.invalidate()
    }

    /**
     * The formula makes n bars plus their 0.02 spaces fill 0.7, so with the 0.3 group space each
     * group takes one x unit: 3 sets give 0.7 / 3 - 0.02 ≈ 0.213. From 36 data sets on the result
     * is negative and the width is not set; with one data set nothing is grouped.
     */
    private fun setBarWidth(barChart: BarChart, barData: BarData, size: Int) {
        if (dataSets.size > 1) {
            defaultBarWidth = (1 - 0.3f) / dataSets.size - 0.02f
            if (defaultBarWidth >= 0f) barData.setBarWidth(defaultBarWidth)

            if (size != -1) {
                // The x range runs from zero over size groups so every group fits; the spacings
                // match the groupBars call below.
                barChart.xAxis?.axisMinimum = 0f
                barChart.xAxis?.axisMaximum =
                    0 + barChart.barData.getGroupWidth(0.3f, 0.02f) * size
                barChart.xAxis?.setCenterAxisLabels(true)
            }
            // Groups start at x 0 with the same 0.3 and 0.02 spacings used in the width formula.
            barChart.groupBars(0f, 0.3f, 0.02f)
            barChart.invalidate()
        }
    }

    /**
     * colorDisabled receives the border color from setChart; labels come from model.legend by
     * index, one per whole x step because granularity is 1.
     */
    private fun setUpXAxis(xAxis: XAxis, colorDisabled: Int, model: BarChartModel) {
        xAxis.granularity = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)
        xAxis.setGridColor(colorDisabled)
        xAxis.setAxisLineColor(colorDisabled)
        xAxis.yOffset = BarChartConstants.LEGEND_SPACING_Y
        xAxis.enableAxisLineDashedLine(5f, 3f, 0f)
        xAxis.valueFormatter = IndexAxisValueFormatter(model.legend)
    }
}
