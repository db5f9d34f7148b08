/*
 * Describes a line at a fixed axis value with a label. The value and the label are fixed at
 * construction, while width, colour and dash can be changed afterwards.
 */
package ru.talvitix.android.charts.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import ru.talvitix.android.charts.utils.Utils;

/**
 * A line across the chart at one value of its axis (the reports' average line), with a label.
 */
public class LimitLine {

    private final float mLimit;
    private final String mLabel;
    /**
     * In dp, like setLineWidth.
     */
    private float mLineWidth = 2f;
    private int mLineColor = Color.rgb(237, 91, 91);
    /**
     * Null until enableDashedLine is called.
     */
    private DashPathEffect mDashPathEffect;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = Utils.dash(lineLength, spaceLength, phase);
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }
}
