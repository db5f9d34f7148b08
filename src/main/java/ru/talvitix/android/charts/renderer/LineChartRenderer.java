/*
 * Renders line data through pixels, which converts the entries that the x animation has revealed
 * into pixel x, y pairs, with y scaled by the y phase. drawDataSet, drawValues and drawExtras each
 * call pixels on their own. drawDataSet builds one reused path per set and strokes it. When
 * filling is on, it first fills a copy of the path closed down to the content bottom, using the
 * drawable or a translucent set colour. drawHighlighted draws indicator lines through each
 * selected entry.
 */
package ru.talvitix.android.charts.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import ru.talvitix.android.charts.animation.ChartAnimator;
import ru.talvitix.android.charts.charts.LineChart;
import ru.talvitix.android.charts.data.Entry;
import ru.talvitix.android.charts.data.LineData;
import ru.talvitix.android.charts.data.LineDataSet;
import ru.talvitix.android.charts.highlight.Highlight;
import ru.talvitix.android.charts.interfaces.datasets.ILineDataSet;
import ru.talvitix.android.charts.utils.MPPointF;
import ru.talvitix.android.charts.utils.Utils;
import ru.talvitix.android.charts.utils.ViewPortHandler;

/**
 * Draws each line data set as a straight or cubic path, filled down to the content bottom with
 * its fill drawable when asked, with circles on the points and the highlight indicator lines.
 */
public class LineChartRenderer extends DataRenderer {

    protected LineChart mChart;
    /**
     * Circle paint, kept apart from mRenderPaint, whose style and path effect drawDataSet changes.
     */
    protected Paint mDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by all sets and reset at the start of each drawDataSet.
     */
    private final Path mPath = new Path();
    /**
     * A copy of mPath that is closed along the content bottom for the fill.
     */
    private final Path mFillPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        // Highlight lines are 1 dp strokes in a fixed colour rather than the set's.
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /**
     * Nothing to prepare, since pixels computes the points afresh on each call.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /** The points of the set that the animation shows, in pixels (x, y pairs). */
    private float[] pixels(ILineDataSet set) {
        // ceil shows any entry that has started: 7 entries at phase 0.5 give 4 points, and phase 0
        // gives none.
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
        }
        // Converted in place once all pairs are filled.
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] p = pixels(set);
        int count = p.length / 2;
        // At phase 0 a set with entries still has no points, so no path is started.
        if (count == 0) return;
        mPath.reset();
        mPath.moveTo(p[0], p[1]);
        float k = set.getCubicIntensity();
        for (int i = 1; i < count; i++) {
            // The mode is read per segment; i - 2 and i + 1 are clamped so the end segments use
            // the end points themselves.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the direction from the point before to the point after.
                int before = Math.max(i - 2, 0), prev = i - 1, next = Math.min(i + 1, count - 1);
                // With k = 0.2 and x values 0, 10, 20, the segment to i = 1 gets control x values
                // 0 + (10 - 0) * 0.2 = 2 and 10 - (20 - 0) * 0.2 = 6.
                mPath.cubicTo(
                        p[2 * prev] + (p[2 * i] - p[2 * before]) * k,
                        p[2 * prev + 1] + (p[2 * i + 1] - p[2 * before + 1]) * k,
                        p[2 * i] - (p[2 * next] - p[2 * prev]) * k,
                        p[2 * i + 1] - (p[2 * next + 1] - p[2 * prev + 1]) * k,
                        p[2 * i], p[2 * i + 1]);
            } else {
                mPath.lineTo(p[2 * i], p[2 * i + 1]);
            }
        }
        // Two points are needed to enclose an area.
        if (set.isDrawFilledEnabled() && count > 1) {
            mFillPath.set(mPath);
            // Goes down from the last point, across to the first point's x, then closes back up to
            // the first point.
            mFillPath.lineTo(p[2 * count - 2], mViewPortHandler.contentBottom());
            mFillPath.lineTo(p[0], mViewPortHandler.contentBottom());
            mFillPath.close();
            Drawable fill = set.getFillDrawable();
            if (fill != null) {
                // Save and restore limit the clip to this fill, so later drawing is not clipped.
                c.save();
                c.clipPath(mFillPath);
                // The drawable covers the whole content area, and the clip trims it to the area
                // under the line.
                fill.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                fill.draw(c);
                c.restore();
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                // Clears a dash that an earlier set's stroke left on the shared paint.
                mRenderPaint.setPathEffect(null);
                mRenderPaint.setColor(set.getColor());
                // Must follow setColor, because setColor also sets the alpha.
                mRenderPaint.setAlpha(85);
                c.drawPath(mFillPath, mRenderPaint);
            }
        }
        // Style, width and dash are set again before stroking because the fill branch left FILL on
        // the shared paint.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        c.drawPath(mPath, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        // The same label limit as for bars: zooming in on x raises it.
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            float[] p = pixels(set);
            for (int i = 0; i < p.length; i += 2) {
                // Only x is checked; labels above or below the content area are still drawn.
                if (!mViewPortHandler.isInBoundsX(p[i])) continue;
                // i / 2 maps the pair back to its entry, because pixels keeps entry order from
                // index 0; the printed y is the raw one, not the animated one.
                String text = Utils.formatNumber(set.getEntryForIndex(i / 2).getY(), 1, false);
                // The baseline sits 5 dp above the point.
                c.drawText(text, p[i], p[i + 1] - Utils.convertDpToPixel(5f), mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        // The same 4 dp radius for every set.
        float radius = Utils.convertDpToPixel(4f);
        mDrawPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawCirclesEnabled()) continue;
            mDrawPaint.setColor(set.getColor());
            float[] p = pixels(set);
            for (int i = 0; i < p.length; i += 2) {
                if (mViewPortHandler.isInBoundsX(p[i])) c.drawCircle(p[i], p[i + 1], radius, mDrawPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : data.getEntryForHighlight(h);
            // A missing set or entry skips this highlight.
            if (e == null || !set.isHighlightEnabled()) continue;
            // y follows the y phase so the lines cross at the drawn point.
            MPPointF p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p.x, mViewPortHandler.contentTop(), p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p.y, mViewPortHandler.contentRight(), p.y, mHighlightPaint);
            }
            // The point is returned to the pool only after both lines use it.
            MPPointF.recycleInstance(p);
        }
    }
}
