/*
 * Draws each bar data set as rounded rectangles with corner radius mRadius, optionally filled with
 * a gradient per bar. drawDataSet can first paint full-height shadow bars through drawShadowBar.
 * It then fills the shared bar buffer from the data set, converts it to pixels, and walks it four
 * floats per bar. getLinearGradient chooses the shader when gradientColors is set, and with
 * isEffectivenessChart set, getColor picks that gradient from each entry's y value. The paints and
 * the shadow rectangle are reused fields, so a color or shader set for one bar stays until a later
 * bar replaces it.
 */
package ru.talvitix.android.presentation.reports.barchart

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader

import ru.talvitix.android.charts.animation.ChartAnimator
import ru.talvitix.android.charts.buffer.BarBuffer
import ru.talvitix.android.charts.interfaces.dataprovider.BarDataProvider
import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet
import ru.talvitix.android.charts.model.GradientColor
import ru.talvitix.android.charts.renderer.BarChartRenderer
import ru.talvitix.android.charts.utils.Transformer
import ru.talvitix.android.charts.utils.Utils
import ru.talvitix.android.charts.utils.ViewPortHandler

/**
 * mRadius is used as both the x and y corner radius, in pixels, as passed to Canvas.drawRoundRect;
 * isEffectivenessChart switches gradient choice from the data set's own gradients to the value
 * bands in getColor.
 */
class SimpleBarChartRenderer(
    chart: BarDataProvider, animator: ChartAnimator,
    viewPortHandler: ViewPortHandler, private val mRadius: Int,
    private val isEffectivenessChart: Boolean = false
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reused for every shadow bar; only left and right come from the data, and top and bottom are
     * set to the content area after the transform.
     */
    private val mBarShadowRectBuffer = RectF()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)

        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

        // A zero width skips the second pass that strokes the outline.
        val drawBorder = dataSet.barBorderWidth > 0f

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled) {
            drawShadowBar(dataSet, phaseX, trans, c)
        }

        // The buffer holds four floats per bar (left, top, right, bottom) in chart values until
        // pointValuesToPixel converts them in place; the setters must run before feed so it uses
        // the current phases, inversion and bar width.
        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)

        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)

        // With one color the paint is set once here; with several, the loop sets it per bar using
        // j / 4, the entry index.
        val isSingleColor = dataSet.colors.size == 1

        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }

        var j = 0
        // Bars are taken as ordered left to right: a bar whose right edge is left of the viewport
        // is skipped, and the first bar whose left edge is past the right edge ends the loop.
        while (j < buffer.size()) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break

            if (dataSet.colors.size > 1) {
                // Set the color for series that were set individually
                mRenderPaint.color = dataSet.getColor(j / 4)
            }

            // Vertical gradient from the bar's top to its bottom.
            if (dataSet.gradientColor != null) {
                val gradientColor = dataSet.gradientColor
                mRenderPaint.shader = LinearGradient(
                    buffer.buffer[j], buffer.buffer[j + 1],
                    buffer.buffer[j], buffer.buffer[j + 3],
                    gradientColor.startColor,
                    gradientColor.endColor, Shader.TileMode.MIRROR
                )
            }

            // Checked after gradientColor, so when both are set this shader wins.
            if(dataSet.gradientColors != null){
                mRenderPaint.shader = getLinearGradient(buffer,dataSet,j,isEffectivenessChart)
            }

            // Draw the bar with rounded corners
            val left = buffer.buffer[j]
            val top = buffer.buffer[j + 1]
            val right = buffer.buffer[j + 2]
            val bottom = buffer.buffer[j + 3]

            // Fill first, then the border on top with the same radius so the outline and fill
            // corners line up.
            c.drawRoundRect(left, top, right, bottom, mRadius.toFloat(), mRadius.toFloat(), mRenderPaint)
            if (drawBorder) {
                c.drawRoundRect(
                    buffer.buffer[j], buffer.buffer[j + 1],
                    buffer.buffer[j + 2], buffer.buffer[j + 3], mRadius.toFloat(), mRadius.toFloat(), mBarBorderPaint
                )
            }
            j += 4
        }
    }

    /**
     * Without the effectiveness flag the first simple gradient is used; otherwise the value picks
     * a band, e.g. 45 gives red, 72 yellow, and 80 or more green, since each check is a strict
     * less-than.
     */
    private fun getColor(height: Float,isEffectivenessChart:Boolean): GradientColor {
        return when {
            !isEffectivenessChart -> BarChartConstants.SIMPLE_GARD_COLORS[0]
            height < 60.0f -> BarChartConstants.SIMPLE_GARD_RED
            height < 80.0f -> BarChartConstants.SIMPLE_GARD_YELLOW
            else -> BarChartConstants.SIMPLE_GARD_GREEN
        }
    }

    /**
     * For effectiveness charts the gradient runs from the bar's top to its bottom with getColor's
     * colors for entry j / 4; otherwise it runs horizontally from the right edge to the left along
     * the top, using the data set's gradient for that entry.
     */
    private fun getLinearGradient(
        buffer: BarBuffer,
        dataSet: IBarDataSet,
        j: Int,
        isEffectivenessChart: Boolean
    ): LinearGradient {
        return if(isEffectivenessChart){
            LinearGradient(
                buffer.buffer[j], buffer.buffer[j + 1],
                buffer.buffer[j], buffer.buffer[j + 3],
                getColor(
                    dataSet.getEntryForIndex(
                        j / 4
                    ).y, isEffectivenessChart
                ).startColor,
                getColor(
                    dataSet.getEntryForIndex(
                        j / 4
                    ).y, isEffectivenessChart
                ).endColor,
                Shader.TileMode.MIRROR
            )
        }else{
            LinearGradient(
                buffer.buffer[j + 2], buffer.buffer[j + 1],
                buffer.buffer[j], buffer.buffer[j + 1],
                dataSet.getGradientColor(j / 4).startColor, dataSet.getGradientColor(j / 4).endColor, Shader.TileMode.MIRROR
            )
        }
    }

    private fun drawShadowBar(dataSet: IBarDataSet, phaseX: Float, trans: Transformer, c: Canvas) {
        mShadowPaint.color = dataSet.barShadowColor

        val barWidth = mChart.barData.barWidth
        val barWidthHalf = barWidth / 2.0f

        // Shadows follow the x animation: with 10 entries and phaseX 0.25, ceil(2.5) gives 3
        // shadows, and the min keeps the count within entryCount.
        val entryCount = Math.min(
            Math.ceil((dataSet.entryCount * phaseX).toDouble()).toInt(),
            dataSet.entryCount
        )
        var i = 0
        while (i < entryCount) {
            val x = dataSet.getEntryForIndex(i).x
            mBarShadowRectBuffer.left = x - barWidthHalf
            mBarShadowRectBuffer.right = x + barWidthHalf
            // Only the x span matters here; top and bottom are overwritten with the content bounds
            // just below, so shadows span the full content height.
            trans.rectValueToPixel(mBarShadowRectBuffer)

            // Same left and right culling as the bars, using the shadow's right and left edges.
            if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                i++
                continue
            }

            if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) break

            mBarShadowRectBuffer.top = mViewPortHandler.contentTop()
            mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom()

            c.drawRoundRect(
                mBarShadowRectBuffer,
                mRadius.toFloat(),
                mRadius.toFloat(),
                mShadowPaint
            )
            i++
        }
    }
}
