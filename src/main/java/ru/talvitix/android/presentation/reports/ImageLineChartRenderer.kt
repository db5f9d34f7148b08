/*
 * Draws stop markers on a line chart on top of the base renderer's value drawing. For each data
 * set with icons enabled, it finds stop groups whose first stop's x equals an entry's x, then
 * draws a vertical violet line and the given bitmap at that spot. Stop groups and the bitmap are
 * fixed at construction. The paint color and width are set at the start of each drawValues pass.
 */
package ru.talvitix.android.presentation.reports

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import ru.talvitix.android.R
import ru.talvitix.android.charts.animation.ChartAnimator
import ru.talvitix.android.charts.charts.LineChart
import ru.talvitix.android.charts.interfaces.datasets.ILineDataSet
import ru.talvitix.android.charts.renderer.LineChartRenderer
import ru.talvitix.android.charts.utils.MPPointF
import ru.talvitix.android.charts.utils.ViewPortHandler
import ru.talvitix.android.presentation.reports.popup.VitalStopGroup

class ImageLineChartRenderer(
    lineChart: LineChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?,
    private val bitmapBreath: Bitmap,
    private val stopGroups: List<VitalStopGroup>
) : LineChartRenderer(lineChart, animator, viewPortHandler) {

    private val colorLine = ContextCompat.getColor(lineChart.context, R.color.pointing_violet)
    private val dataSet: ILineDataSet? = lineChart.lineData.dataSets.firstOrNull()
    /**
     * Pixel x of chart value 0, computed once when the renderer is built. Markers left of it are
     * not drawn.
     */
    val start = lineChart.getTransformer(dataSet?.axisDependency)
        .getPixelForValues(0f, 0f).x.toFloat()

    override fun drawValues(c: Canvas?) {
        super.drawValues(c)

        val pos = MPPointF()
        mDrawPaint.color = colorLine
        mDrawPaint.strokeWidth = 5f

        for (i in 0 until mChart.lineData.dataSetCount) {
            val dataSet = mChart.lineData.getDataSetByIndex(i)
            if (!dataSet.isDrawIconsEnabled)
                continue

            mValuePaint.color = dataSet.valueTextColor

            for (j in 0 until dataSet.entryCount) {
                val e = dataSet.getEntryForIndex(j)
                val valuePoint = mChart.getTransformer(dataSet.axisDependency)
                    .getPixelForValues(e.x, e.y)
                pos.x = valuePoint.x.toFloat()
                pos.y = valuePoint.y.toFloat()

                // Matches by exact float equality between the group's first point x and the entry
                // x. A group whose first x falls between entries gets no marker.
                val filter = stopGroups.filter { stopGroup ->
                    stopGroup.stops.first().point.first.toFloat() == e.x
                }

                if (e != null) {
                    filter.forEach {
                        val xPos = it.stops.first().point.first.toFloat()
                        var xPixels = mChart.getTransformer(dataSet.axisDependency)
                            .getPixelForValues(xPos, e.y).x.toFloat()

                        // Pixel of the point STOPS_THRESHOLD x units further right. Example: for a
                        // group starting at x 100, this is the pixel for x 115, and a multi-stop
                        // marker sits halfway between the pixels for 100 and 115.
                        val thresholdEndXPixels = mChart.getTransformer(dataSet.axisDependency)
                            .getPixelForValues(xPos + STOPS_THRESHOLD, e.y).x.toFloat()

                        // A group of several stops is marked in the middle of its threshold span
                        if (it.stops.size != 1) {
                            xPixels = (xPixels + thresholdEndXPixels) / 2
                        }

                        // Draws only between start and the chart width minus CHART_END_MARGIN.
                        if (xPixels <= mChart.width - CHART_END_MARGIN && start <= xPixels) {
                            // The line runs from 8% to 80% of chart height.
                            c?.drawLine(
                                xPixels,
                                mChart.height * .08f,
                                xPixels,
                                mChart.height * .8f,
                                mDrawPaint
                            )
                            // The bitmap's left edge sits 6.5% of chart height left of the line,
                            // and its top sits ICON_ELEVATION above the line's lower end.
                            c?.drawBitmap(
                                bitmapBreath,
                                xPixels - (mChart.height * .065f),
                                mChart.height * .8f - ICON_ELEVATION,
                                mDrawPaint
                            )
                        }

                    }
                }

            }
        }

        MPPointF.recycleInstance(pos)
    }

    override fun drawExtras(c: Canvas?) {
        super.drawExtras(c)
    }
}
