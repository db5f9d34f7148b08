/*
 * Sets up a BarChart from a BarChartModel in one call to drawBarChart. That call sets colors,
 * touch handling, a marker and a rounded-bar renderer, builds the data through setChart, then
 * styles both y axes and starts an animation. setChart turns the grouped series in data and the
 * single series in simpleData into gradient-colored data sets, and it also configures the axes.
 * For groups, setBarWidth then sizes the bars and lays them out along x. The dataSets field is
 * filled by setChart and read by setBarWidth, so setChart must run first.
 */
package ru.talvitix.android.presentation.reports.barchart

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.talvitix.android.R
import ru.talvitix.android.charts.charts.BarChart
import ru.talvitix.android.charts.components.MarkerView
import ru.talvitix.android.charts.components.XAxis
import ru.talvitix.android.charts.components.YAxis
import ru.talvitix.android.charts.data.BarData
import ru.talvitix.android.charts.data.BarDataSet
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.formatter.IndexAxisValueFormatter
import ru.talvitix.android.charts.formatter.ValueFormatter
import ru.talvitix.android.charts.highlight.Highlight
import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet
import ru.talvitix.android.charts.listener.OnChartValueSelectedListener
import ru.talvitix.android.presentation.reports.disableParentHorizontalScroll
import ru.talvitix.android.presentation.reports.barchart.model.BarChartModel

class SimpleBarChart() {

    private var tfLight: Typeface? = null
    /**
     * Replaced on every setChart call. setBarWidth divides the group width by its size.
     */
    private var dataSets: ArrayList<IBarDataSet> = ArrayList()
    /**
     * Stays −1 until setBarWidth runs with more than one data set.
     */
    private var defaultBarWidth: Float = -1f

    fun drawBarChart(
        barChart: BarChart,
        barChartModel: BarChartModel,
        valueFormatter: ValueFormatter,
        markerView: MarkerView,
        isEffectivenessChart: Boolean = false
    ) {
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        val backgroundChartColor =
            ContextCompat.getColor(barChart.context, R.color.colorPrimaryDark)

        val colorDisabled: Int = ContextCompat.getColor(barChart.context, R.color.border)

        barChart.setBackgroundColor(backgroundChartColor)
        barChart.setGridBackgroundColor(backgroundChartColor)
        barChart.description?.isEnabled = false
        // set the maximum number of bars that can be drawn
        barChart.setMaxVisibleValueCount(60)
        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false)

        //touch gesture
        barChart.setTouchEnabled(true)
        barChart.setScaleEnabled(false)

        // The marker's markerParent view is hidden when the selected entry, or its attached data,
        // is null.
        barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                markerView.findViewById<View>(R.id.markerParent).isVisible = e?.data != null
            }

            override fun onNothingSelected() {}
        })
        // MarkerView uses the chart reference to keep the popup inside the chart bounds when it is
        // drawn.
        markerView.chartView = barChart
        barChart.marker =
            markerView


        barChart.renderer = SimpleBarChartRenderer(
            barChart,
            barChart.animator,
            barChart.viewPortHandler,
            BarChartConstants.BAR_CHART_RADIUS, isEffectivenessChart
        )

        barChart.setDrawGridBackground(true)

        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.xAxis.setTextColor(Color.WHITE)
        // When both lists are present, setChart runs twice and each run adds sets for both. The
        // second run's data replaces the first.
        if (barChartModel.simpleData != null) {
            setChart(barChart, barChartModel.simpleData.size, barChartModel)
        }
        if (barChartModel.data != null) {
            setChart(barChart, barChartModel.groupMaxSize, barChartModel)
        }

        barChart.legend.isEnabled = false

        val textLabelColor = ContextCompat.getColor(barChart.context, R.color.bright_cyan)

        // This runs after setChart, so it overrides setChart's left-axis setup. The black text
        // becomes bright cyan, grid lines come back, and the model's limit line is re-added after
        // setChart removed all of them.
        barChart.axisLeft?.apply {
            typeface = tfLight
            // With force set to true, exactly five labels are spread evenly from the axis minimum
            // to the maximum.
            setLabelCount(5, true)
            gridColor = colorDisabled
            axisLineColor = colorDisabled
            textColor = textLabelColor
            isGranularityEnabled = true
            granularity = 0.1F
            setDrawGridLines(true)
            addLimitLine(barChartModel.limitLine)
            enableGridDashedLine(5f, 3f, 0f)
            enableAxisLineDashedLine(5f, 3f, 0f)

            setDrawTopYLabelEntry(true)
            this.valueFormatter = valueFormatter
        }

        // The right axis only shares the dashed styling; its grid lines and labels are turned off.
        barChart.axisRight?.apply {
            setDrawGridLines(false)
            typeface = tfLight
            setLabelCount(4, false)
            granularity = 1f
            gridColor = colorDisabled
            axisLineColor = colorDisabled
            enableGridDashedLine(5f, 3f, 0f)
            enableAxisLineDashedLine(5f, 3f, 0f)
            setDrawLabels(false)
        }

        barChart.animateXY(1500, 1500)
    }

    private fun setChart(barChart: BarChart, size: Int, model: BarChartModel) {
        val colorDisabled = ContextCompat.getColor(barChart.context, R.color.border)


        // A fresh list, so sets from an earlier call are not carried over into the new BarData.
        this.dataSets = ArrayList()
        if (model.data != null) {
            // Builds one data set per series in model.data. groupBars later places one bar from
            // each set side by side at every x.
            for ((i) in model.data.withIndex()) {
                val set1 = BarDataSet(model.data[i], "")
                set1.gradientColors = BarChartConstants.SIMPLE_GARD_COLORS
                set1.valueTextColor = Color.rgb(55, 70, 73)
                set1.valueTextSize = 10f
                // With an alpha of 0, selecting a bar draws no visible highlight overlay.
                set1.highLightAlpha = 0
                set1.setDrawValues(false)

                this.dataSets.add(set1)
            }
        }

        if (model.simpleData != null) {
            val set1 = BarDataSet(model.simpleData, "")
            set1.gradientColors = BarChartConstants.SIMPLE_GARD_COLORS
            set1.valueTextColor = Color.rgb(55, 70, 73)
            set1.valueTextSize = 10f
            set1.highLightAlpha = 0
            set1.setDrawValues(false)

            this.dataSets.add(set1)
            barChart.xAxis.setCenterAxisLabels(true);
        }

        val data = BarData(this.dataSets)
        barChart.setData(data)

        // The y axis always starts at zero. A maximum is fixed only when maxYValue is set, and it
        // is truncated first, so 47.8 becomes 47.
        barChart.axisLeft?.apply { axisMinimum = 0F }

        model.maxYValue?.toInt()?.let {
            barChart.axisLeft?.apply {
                axisMaximum = it.toFloat()
            }
        }


        barChart.description?.isEnabled = false

        barChart.axisRight?.apply { axisMinimum = 0F }
        // The arguments are left, top, right and bottom, so this adds 35 on the right and 5 at the
        // bottom.
        barChart.setExtraOffsets(0F, 0F, 35F, 5F)

        // These repeat drawBarChart's settings. Because setChart runs after them, its visible
        // value count of 10 replaces the 60 set earlier.
        barChart.setDrawBarShadow(false)

        barChart.setDrawValueAboveBar(true)

        // set the maximum number of bars that can be drawn
        barChart.setMaxVisibleValueCount(10)

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false)

        barChart.setDrawGridBackground(true)

        barChart.disableParentHorizontalScroll()

        barChart.xAxis?.let { setUpXAxis(it, colorDisabled, model) }

        // Runs before drawBarChart's own left-axis block, which restores the grid lines and the
        // limit line.
        barChart.axisLeft?.apply {

            this.removeAllLimitLines()

            typeface = Typeface.DEFAULT

            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

            textColor = Color.BLACK

            gridColor = colorDisabled

            axisLineColor = colorDisabled

            setDrawGridLines(false)
        }

        // When both lists are present, the fixed 0.65 width below overwrites the grouped width.
        if (model.data != null)
            setBarWidth(barChart, data, size)

        if (model.simpleData != null) {
            data.barWidth = 0.65F
        }

        barChart.invalidate()
    }

    private fun setUpXAxis(xAxis: XAxis, colorDisabled: Int, model: BarChartModel) {
        xAxis.apply {
            // A granularity of 1 keeps labels on whole x values, which IndexAxisValueFormatter
            // maps to model.legend entries by index. Positions outside the list get an empty
            // label.
            this.granularity = 1f
            this.position = XAxis.XAxisPosition.BOTTOM
            this.setDrawGridLines(true)
            this.gridColor = colorDisabled
            this.axisLineColor = colorDisabled

            this.enableAxisLineDashedLine(5f, 3f, 0f)

            this.yOffset = BarChartConstants.LEGEND_SPACING_Y

            this.valueFormatter = IndexAxisValueFormatter(model.legend)
        }
    }

    private fun setBarWidth(barChart: BarChart, barData: BarData, size: Int) {
        // A single data set skips this, leaving the bar width and x range at the library defaults.
        if (dataSets.size > 1) {
            val groupSpace = 0.3f
            val barSpace = 0.02f

            // Sizes bars so that bars plus spaces fill one x unit. With 3 sets, (1 − 0.3) / 3 −
            // 0.02 ≈ 0.213, and 3 × (0.213 + 0.02) + 0.3 = 1.0. With more than 35 sets the result
            // is negative and is not applied.
            defaultBarWidth = (1 - groupSpace) / dataSets.size - barSpace
            if (defaultBarWidth >= 0) {
                barData.barWidth = defaultBarWidth
            }
            // A size of −1 leaves the x-axis range unset.
            if (size != -1) {

                barChart.xAxis?.axisMinimum = 0f
                // Group width is sets × (barWidth + barSpace) + groupSpace, which is 1.0 when the
                // computed width was applied. So 4 groups span x from 0 to 4.
                barChart.xAxis?.axisMaximum =
                    (0 + barChart.barData.getGroupWidth(groupSpace, barSpace) * size)
                barChart.xAxis?.setCenterAxisLabels(true)
            }


            // groupBars moves every set's entries so the groups start at x 0, which matches the
            // axis minimum set above.
            barChart.groupBars(0f, groupSpace, barSpace)
            barChart.invalidate()
        }
    }
}
