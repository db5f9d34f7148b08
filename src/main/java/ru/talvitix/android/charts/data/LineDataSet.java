/*
 * Drawing settings for one line series: linear or cubic curve, width, dash, fill, circles, icons
 * and the highlight indicator lines. Entries and bounds come from DataSet.
 */
package ru.talvitix.android.charts.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.List;

import ru.talvitix.android.charts.interfaces.datasets.ILineDataSet;
import ru.talvitix.android.charts.utils.Utils;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mMode = Mode.LINEAR;
    /**
     * The default lies inside the range that setCubicIntensity allows.
     */
    private float mCubicIntensity = 0.2f;
    private float mLineWidth = 2.5f;
    /**
     * Null until enableDashedLine is called.
     */
    private DashPathEffect mDashPathEffect;
    private boolean mDrawFilled;
    /**
     * Null until setFillDrawable; this class only stores it.
     */
    private Drawable mFillDrawable;
    private boolean mDrawCircles = true;
    // On by default: the sleep curve's ImageLineChartRenderer draws its breath stops for such sets.
    private boolean mDrawIcons = true;
    /**
     * Both highlight indicator lines are on by default.
     */
    private boolean mDrawVerticalHighlight = true;
    private boolean mDrawHorizontalHighlight = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    /** 0.05 .. 1: how far the curve's control points reach towards the neighbouring points. */
    public void setCubicIntensity(float intensity) {
        // Out-of-range values are clamped: 0 becomes 0.05 and 3 becomes 1.
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = Utils.dash(lineLength, spaceLength, phase);
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlight;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlight;
    }
}
