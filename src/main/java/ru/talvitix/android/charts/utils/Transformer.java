/*
 * Maps values to pixels linearly. prepare fixes each axis's minimum and range. A value's share of
 * its range, minus the viewport offset, is multiplied by the scale and the content size and
 * measured from the content's left or bottom edge. getValuesByTouchPoint applies the inverse.
 */
package ru.talvitix.android.charts.utils;

import android.graphics.RectF;

/**
 * Turns values of one y axis (and the x axis) into pixels of the content area and back, after
 * the viewport's zoom.
 */
public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        // A zero or negative range becomes 1 so xPx and yPx never divide by zero.
        mXRange = xRange > 0 ? xRange : 1f;
        mYMin = yMin;
        mYRange = yRange > 0 ? yRange : 1f;
    }

    private float xPx(float x) {
        ViewPortHandler v = mViewPortHandler;
        // With min 0, range 10, x 5, offset 0.25, scale 2, width 400 and left 20: 20 + (0.5 -
        // 0.25) * 2 * 400 = 220.
        return v.contentLeft() + ((x - mXMin) / mXRange - v.getOffsetX()) * v.getScaleX() * v.contentWidth();
    }

    private float yPx(float y) {
        ViewPortHandler v = mViewPortHandler;
        // Subtracted from the bottom because pixel y grows downward.
        return v.contentBottom() - ((y - mYMin) / mYRange - v.getOffsetY()) * v.getScaleY() * v.contentHeight();
    }

    /** Pairs of x, y values, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPx(pts[i]);
            pts[i + 1] = yPx(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        r.set(xPx(r.left), yPx(r.top), xPx(r.right), yPx(r.bottom));
    }

    public MPPointF getPixelForValues(float x, float y) {
        return MPPointF.getInstance(xPx(x), yPx(y));
    }

    public MPPointF getValuesByTouchPoint(float px, float py) {
        ViewPortHandler v = mViewPortHandler;
        // Sizes are floored at 1 to avoid dividing by zero before layout.
        float x = mXMin + ((px - v.contentLeft()) / (v.getScaleX() * Math.max(1f, v.contentWidth())) + v.getOffsetX()) * mXRange;
        float y = mYMin + ((v.contentBottom() - py) / (v.getScaleY() * Math.max(1f, v.contentHeight())) + v.getOffsetY()) * mYRange;
        return MPPointF.getInstance(x, y);
    }
}
