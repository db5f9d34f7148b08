package ru.talvitix.android.charts.utils;

import android.graphics.RectF;

/**
 * The chart's content area (the view less its offsets) and the zoom into it: scaleX/scaleY and
 * the share of the whole range that lies left of (below) the visible part.
 */
public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth, mChartHeight;
    private float mScaleX = 1f, mScaleY = 1f;
    private float mMaxScaleX = Float.MAX_VALUE, mMaxScaleY = Float.MAX_VALUE;
    // Limits that the chart's visible x range bounds give: scale = whole range / visible range.
    private float mRangeMinScaleX = 1f, mRangeMaxScaleX = Float.MAX_VALUE;
    private float mOffsetX, mOffsetY;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return x - 1f <= mContentRect.right;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return mContentRect.top <= y + 1f && y - 1f <= mContentRect.bottom;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    public void setMaximumScaleX(float max) {
        mMaxScaleX = Math.max(1f, max);
        limit();
    }

    public void setMaximumScaleY(float max) {
        mMaxScaleY = Math.max(1f, max);
        limit();
    }

    public void setVisibleRangeScales(float minScaleX, float maxScaleX) {
        mRangeMinScaleX = minScaleX;
        mRangeMaxScaleX = maxScaleX;
        limit();
    }

    /**
     * Zooms by the factors, keeping the point under the focus (in pixels) where it is.
     */
    public void zoom(float factorX, float factorY, float focusX, float focusY) {
        float w = Math.max(1f, contentWidth()), h = Math.max(1f, contentHeight());
        float fracX = mOffsetX + (focusX - contentLeft()) / (w * mScaleX);
        float fracY = mOffsetY + (contentBottom() - focusY) / (h * mScaleY);
        mScaleX *= factorX;
        mScaleY *= factorY;
        limitScale();
        mOffsetX = fracX - (focusX - contentLeft()) / (w * mScaleX);
        mOffsetY = fracY - (contentBottom() - focusY) / (h * mScaleY);
        limit();
    }

    /** Moves the visible part by a drag of dx, dy pixels. */
    public void translate(float dx, float dy) {
        mOffsetX -= dx / (Math.max(1f, contentWidth()) * mScaleX);
        mOffsetY += dy / (Math.max(1f, contentHeight()) * mScaleY);
        limit();
    }

    /** Makes the share fraction of the x range the left edge of the visible part. */
    public void moveToFractionX(float fraction) {
        mOffsetX = fraction;
        limit();
    }

    private void limitScale() {
        float min = Math.max(1f, mRangeMinScaleX);
        float max = Math.max(min, Math.min(mMaxScaleX, mRangeMaxScaleX));
        mScaleX = Math.max(min, Math.min(max, mScaleX));
        mScaleY = Math.max(1f, Math.min(mMaxScaleY, mScaleY));
    }

    private void limit() {
        limitScale();
        mOffsetX = Math.max(0f, Math.min(1f - 1f / mScaleX, mOffsetX));
        mOffsetY = Math.max(0f, Math.min(1f - 1f / mScaleY, mOffsetY));
    }
}
