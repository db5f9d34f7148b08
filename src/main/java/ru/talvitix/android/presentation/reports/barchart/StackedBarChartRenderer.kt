/*
 * Replaces the base renderer's drawing of one bar data set. The shared bar buffer is set up, fed
 * and turned into pixels, and only then is it read, four floats (left, top, right, bottom) per
 * rectangle, entry by entry. The paint inherited from the base renderer is shared by every
 * segment, so its shader and color are set afresh before each draw.
 */
package ru.talvitix.android.presentation.reports.barchart

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import kotlin.math.ceil
import kotlin.math.min
import ru.talvitix.android.charts.animation.ChartAnimator
import ru.talvitix.android.charts.interfaces.dataprovider.BarDataProvider
import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet
import ru.talvitix.android.charts.renderer.BarChartRenderer
import ru.talvitix.android.charts.utils.ViewPortHandler

/**
 * Draws stacked bars segment by segment, each with its gradient (one per stack position), and
 * rounds the top corners of the highest non-empty segment of every bar by [mRadius] pixels.
 */
class StackedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val mRadius: Int
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        // Converts the buffer in place; everything below reads pixel coordinates.
        trans.pointValuesToPixel(buffer.buffer)

        val radius = mRadius.toFloat()
        // The X animation limits the bars drawn: 10 entries at phaseX 0.35 give ceil(3.5) = 4, and
        // min keeps the count within entryCount.
        val count = min(ceil(dataSet.entryCount * mAnimator.phaseX).toInt(), dataSet.entryCount)
        var j = 0
        for (entryIndex in 0 until count) {
            // An entry without stacked values still takes one rectangle in the buffer.
            val segments = dataSet.getEntryForIndex(entryIndex).yVals?.size ?: 1
            val first = j
            // The highest segment with any height gets the rounded top.
            var top = -1
            for (s in 0 until segments) {
                val k = first + s * 4
                // Keeps the last segment in stack order that has a positive pixel height.
                if (buffer.buffer[k + 3] - buffer.buffer[k + 1] > 0f) top = k
            }
            for (s in 0 until segments) {
                val k = first + s * 4
                val left = buffer.buffer[k]
                val right = buffer.buffer[k + 2]
                val segmentTop = buffer.buffer[k + 1]
                val bottom = buffer.buffer[k + 3]
                // Skips empty segments and those wholly outside the viewport's left or right edge.
                if (bottom - segmentTop <= 0f || !mViewPortHandler.isInBoundsLeft(right) ||
                    !mViewPortHandler.isInBoundsRight(left)
                ) continue
                if (dataSet.gradientColors != null) {
                    // k / 4 is the rectangle's index across the whole buffer, not its stack
                    // position: the second segment of the third three-segment bar is 7.
                    val gradient = dataSet.getGradientColor(k / 4)
                    mRenderPaint.shader = LinearGradient(
                        left, segmentTop, left, bottom,
                        gradient.startColor, gradient.endColor, Shader.TileMode.MIRROR
                    )
                } else {
                    // Clears the shader, which a gradient segment may have left on the shared
                    // paint.
                    mRenderPaint.shader = null
                    mRenderPaint.color = dataSet.getColor(k / 4)
                }
                // A top segment no taller than the radius is drawn square.
                if (k == top && bottom - segmentTop > radius) {
                    c.drawRoundRect(left, segmentTop, right, bottom, radius, radius, mRenderPaint)
                    // The square rectangle covers the lower corners again: with radius 8 and a
                    // segment from 40 to 100, it fills 48 to 100, so only the top corners stay
                    // round.
                    c.drawRect(left, segmentTop + radius, right, bottom, mRenderPaint)
                } else {
                    c.drawRect(left, segmentTop, right, bottom, mRenderPaint)
                }
            }
            // Moves past this entry's rectangles even when all were skipped, so the next entry
            // starts at its own offset.
            j += segments * 4
        }
    }
}
