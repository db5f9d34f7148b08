/*
 * Renders bar data. initBuffers keeps one BarBuffer per data set, and drawData rebuilds the
 * buffers when the set count changes. On each frame a set's buffer gets the animation phases, bar
 * width and inversion, is fed the set, and is turned into pixel rectangles by the set's axis
 * transformer. The rectangles are then painted left to right, skipping bars left of the content
 * area and stopping past its right edge. drawValues writes each bar's value next to its top, and
 * drawHighlighted lays an overlay on the touched bar or stack segment.
 */
package ru.talvitix.android.charts.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import ru.talvitix.android.charts.animation.ChartAnimator;
import ru.talvitix.android.charts.buffer.BarBuffer;
import ru.talvitix.android.charts.data.BarData;
import ru.talvitix.android.charts.data.BarEntry;
import ru.talvitix.android.charts.highlight.Highlight;
import ru.talvitix.android.charts.interfaces.dataprovider.BarDataProvider;
import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet;
import ru.talvitix.android.charts.model.GradientColor;
import ru.talvitix.android.charts.utils.MPPointF;
import ru.talvitix.android.charts.utils.Transformer;
import ru.talvitix.android.charts.utils.Utils;
import ru.talvitix.android.charts.utils.ViewPortHandler;

/**
 * Draws each data set's bars from a BarBuffer, a segment per stack value, filled with the set's
 * gradient colours (one per bar, or per segment of stacked bars) or its colours.
 */
public class BarChartRenderer extends DataRenderer {

    protected BarDataProvider mChart;
    /**
     * One buffer per data set, at the set's index; empty until initBuffers runs.
     */
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for each highlight, so drawHighlighted allocates no rectangle.
     */
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        // Null data gives zero buffers.
        int count = data == null ? 0 : data.getDataSetCount();
        mBarBuffers = new BarBuffer[count];
        for (int i = 0; i < count; i++) mBarBuffers[i] = new BarBuffer();
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        // Without this, sets added since the last initBuffers would index past the array.
        if (mBarBuffers.length != data.getDataSetCount()) initBuffers();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            // Empty sets are skipped, but i still matches their buffer slot.
            if (set.getEntryCount() > 0) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        // Phases, inversion and width are set before feed, which fills buffer.buffer with
        // rectangles in values, read back four floats at a time.
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        // Converts in place, so from here on the four floats of each bar are pixels.
        trans.pointValuesToPixel(buffer.buffer);

        // j / 4 is the bar's ordinal and picks its colour or gradient: j = 8 is the third
        // rectangle, index 2.
        for (int j = 0; j < buffer.size(); j += 4) {
            float left = buffer.buffer[j], top = buffer.buffer[j + 1];
            float right = buffer.buffer[j + 2], bottom = buffer.buffer[j + 3];
            // A bar whose right edge lies left of the content area, with 1 px of tolerance, is
            // skipped; later bars may still show.
            if (!mViewPortHandler.isInBoundsLeft(right)) continue;
            // Stops at the first bar starting past the right edge, which needs the rectangles in
            // rising x order.
            if (!mViewPortHandler.isInBoundsRight(left)) break;
            if (dataSet.getGradientColors() != null) {
                GradientColor g = dataSet.getGradientColor(j / 4);
                // Runs vertically from the bar's top to its bottom; each bar needs its own shader
                // because its coordinates differ.
                mRenderPaint.setShader(new LinearGradient(left, top, left, bottom,
                        g.getStartColor(), g.getEndColor(), Shader.TileMode.MIRROR));
            } else {
                // The shader is cleared, or the previous bar's gradient would hide the plain
                // colour.
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            c.drawRect(left, top, right, bottom, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        // With a maximum of 50 and an x scale of 2, labels show for up to 99 entries.
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) return;
        float gap = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Only entries the x animation has revealed get labels: 10 entries at phase 0.35 give
            // ceil(3.5) = 4.
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                // y is scaled by the y phase so the labels rise with the animated bars.
                MPPointF p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (mViewPortHandler.isInBoundsX(p.x)) {
                    // Above the bar, the text baseline sits gap above the top; otherwise it sits
                    // gap plus one text height below the top.
                    float y = mChart.isDrawValueAboveBarEnabled() ? p.y - gap
                            : p.y + gap + Utils.calcTextHeight(mValuePaint);
                    // Always one decimal and no thousands separator, whatever axis formatter is
                    // set.
                    c.drawText(Utils.formatNumber(e.getY(), 1, false), p.x, y, mValuePaint);
                }
                // The point goes back to the pool whether or not it was drawn.
                MPPointF.recycleInstance(p);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** Lays the highlight colour, with the set's highlight alpha, over each highlighted bar. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        // Half the bar width in x values, since the rectangle is built in values before
        // conversion.
        float half = data.getBarWidth() / 2f;
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            BarEntry e = set == null ? null : (BarEntry) data.getEntryForHighlight(h);
            // A missing set or entry skips this highlight.
            if (e == null || !set.isHighlightEnabled()) continue;
            float bottom = 0f, top = e.getY();
            float[] vals = e.getYVals();
            // For a stack segment the bottom is the sum of the segments before it: yVals {2, 3, 4}
            // with stack index 2 give bottom 5 and top 9. Otherwise the bar spans 0 to y.
            if (vals != null && h.getStackIndex() >= 0 && h.getStackIndex() < vals.length) {
                for (int k = 0; k < h.getStackIndex(); k++) bottom += vals[k];
                top = bottom + vals[h.getStackIndex()];
            }
            // Both edges scale with the y phase so the overlay matches the animated bar.
            mBarRect.set(e.getX() - half, top * mAnimator.getPhaseY(), e.getX() + half, bottom * mAnimator.getPhaseY());
            mChart.getTransformer(set.getAxisDependency()).rectValueToPixel(mBarRect);
            // Set for each highlight because the paint is shared across sets.
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }
}
