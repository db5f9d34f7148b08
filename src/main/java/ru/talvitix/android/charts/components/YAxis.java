/*
 * Describes a y axis tied to one side, chosen at construction and never changed. Bounds that are
 * not fixed get a tenth of the data range added above and below.
 */
package ru.talvitix.android.charts.components;

public class YAxis extends AxisBase {

    /** The side a data set is measured against. */
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private final AxisDependency mDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mDrawTopYLabelEntry = true;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    public YAxisLabelPosition getPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    @Override
    protected float getSpacing() {
        // Example: data 0..50 gives a range of 50, so the axis runs from -5 to 55.
        return 0.1f;
    }
}
