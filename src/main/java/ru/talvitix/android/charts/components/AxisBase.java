/*
 * Holds the axis state shared by the x and y axes. calculate turns the data bounds into
 * mAxisMinimum/mAxisMaximum. computeEntries reads those and fills mEntries, mCenteredEntries and
 * mDecimals, so it must run after calculate. getFormattedLabel formats one entry through the value
 * formatter. A bound fixed with setAxisMinimum or setAxisMaximum is kept as given by calculate,
 * while the other bound follows the data with the subclass's spacing.
 */
package ru.talvitix.android.charts.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.charts.formatter.ValueFormatter;
import ru.talvitix.android.charts.utils.Utils;

/**
 * An axis: its range (from the data, or fixed by axisMinimum/axisMaximum), the values that get a
 * label and a grid line, and how they look.
 */
public abstract class AxisBase extends ComponentBase {

    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private DashPathEffect mGridDash;
    private DashPathEffect mAxisLineDash;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private boolean mCenterAxisLabels;
    private final List<LimitLine> mLimitLines = new ArrayList<>();
    private ValueFormatter mValueFormatter;
    /**
     * Only the two setters set these flags and nothing in this class clears them, so a bound stays
     * fixed once set.
     */
    private boolean mCustomMin, mCustomMax;
    /**
     * Hold the fixed bound until calculate runs, then the computed bound.
     */
    private float mAxisMinimum, mAxisMaximum;

    /** Values of the labels and grid lines, as computed by computeEntries(). */
    public float[] mEntries = new float[0];
    /** Where each label is drawn: the entry itself, or the middle of its interval when centred. */
    public float[] mCenteredEntries = new float[0];
    /**
     * Number of decimals the labels need, derived from the interval in computeEntries.
     */
    public int mDecimals;

    /** Share of the data range added below and above the data when the bound is not fixed. */
    protected abstract float getSpacing();

    /**
     * Sets the bounds that are not fixed from the data's, with spacing; an empty or flat range is
     * widened by one on each side.
     */
    public void calculate(float dataMin, float dataMax) {
        // An inverted range is what empty data gives, since ChartData starts its bounds at
        // MAX_VALUE and -MAX_VALUE. It becomes 0..0 and then -1..1 below.
        if (dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 0f;
        }
        float min = mCustomMin ? mAxisMinimum : dataMin;
        float max = mCustomMax ? mAxisMaximum : dataMax;
        // Example: data 5..5 with no fixed bound becomes 4..6 here, and on a y axis with spacing
        // 0.1 it becomes 3.8..6.2.
        if (max - min == 0f) {
            if (!mCustomMin) min -= 1f;
            if (!mCustomMax) max += 1f;
        }
        // abs keeps the spacing positive even when the fixed bounds were given inverted.
        float range = Math.abs(max - min);
        // Example on a y axis: data 0..100 gives range 100, so the axis runs from -10 to 110.
        if (!mCustomMin) min -= range * getSpacing();
        if (!mCustomMax) max += range * getSpacing();
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /**
     * Forced: exactly labelCount values from the minimum to the maximum. Otherwise a round
     * interval near range / labelCount, not below the granularity when that is enabled, and the
     * multiples of it inside the range (centred labels: the intervals whose middle is inside).
     */
    public void computeEntries() {
        float min = mAxisMinimum, max = mAxisMaximum;
        double range = max - min;
        // Zero or negative label counts and empty, inverted or non-finite ranges give no labels,
        // which also keeps log10 below away from zero.
        if (mLabelCount <= 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[0];
            mCenteredEntries = new float[0];
            return;
        }
        double interval;
        List<Float> values = new ArrayList<>();
        if (mForceLabels) {
            // setLabelCount keeps the count at 2 or more, so this never divides by zero. Example:
            // 0..100 with 6 labels gives 0, 20, …, 100.
            interval = range / (mLabelCount - 1);
            for (int i = 0; i < mLabelCount; i++) values.add((float) (min + i * interval));
        } else {
            double raw = range / mLabelCount;
            // magnitude is the power of ten at or below raw, and the interval is raw rounded to a
            // multiple of it. Example: range 120 with 6 labels gives raw 20, magnitude 10 and
            // interval 20; raw 0.37 gives 0.4.
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            interval = Math.max(magnitude, Math.round(raw / magnitude) * magnitude);
            if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
            // The tolerance of 1e-4 intervals absorbs float rounding, so a bound that is exactly a
            // multiple still gets its label.
            double eps = interval * 1e-4;
            double half = mCenterAxisLabels ? interval / 2 : 0;
            // Uncentred labels start at the smallest multiple at or above min; centred ones start
            // at the multiple below, so the interval holding min counts too. Example: min -10 and
            // interval 20 give 0, or -20 when centred, whose middle -10 is inside.
            double first = (mCenterAxisLabels ? Math.floor(min / interval) : Math.ceil(min / interval - 1e-4)) * interval;
            // The cap of 100 values bounds the loop for very small intervals.
            for (double v = first; v + half <= max + eps && values.size() < 100; v += interval) {
                if (v + half >= min - eps) values.add((float) v);
            }
        }
        mEntries = new float[values.size()];
        mCenteredEntries = new float[values.size()];
        // Only centred, unforced labels move to the middle of their interval; forced labels are
        // drawn at their values.
        float shift = mCenterAxisLabels && !mForceLabels ? (float) interval / 2f : 0f;
        for (int i = 0; i < mEntries.length; i++) {
            mEntries[i] = values.get(i);
            mCenteredEntries[i] = mEntries[i] + shift;
        }
        // Example: interval 0.4 gives ceil(0.398) = 1 decimal, 0.05 gives 2, and 1 or more gives
        // 0.
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public String getFormattedLabel(int index) {
        // index must be within mEntries as last computed by computeEntries.
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    public float getAxisRange() {
        return Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public void setLabelCount(int count, boolean force) {
        // Example: 1 becomes 2 and 40 becomes 25. The lower limit keeps the forced labels'
        // division by count - 1 valid.
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        // Setting a granularity also turns it on.
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    /** In dp. */
    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = Utils.dash(lineLength, spaceLength, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDash;
    }

    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        mAxisLineDash = Utils.dash(lineLength, spaceLength, phase);
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return mAxisLineDash;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void addLimitLine(LimitLine line) {
        if (line != null) mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public ValueFormatter getValueFormatter() {
        // Created on first use with ValueFormatter's defaults; setting null makes the next call
        // create a new one.
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() { };
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** Text size in pixels. */
    public float getTextSizePx() {
        // getTextSize is in dp, so the value is converted for drawing.
        return Utils.convertDpToPixel(getTextSize());
    }
}
