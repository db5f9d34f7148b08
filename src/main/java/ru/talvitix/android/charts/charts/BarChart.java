package ru.talvitix.android.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import ru.talvitix.android.charts.components.YAxis;
import ru.talvitix.android.charts.data.BarData;
import ru.talvitix.android.charts.data.BarEntry;
import ru.talvitix.android.charts.highlight.Highlight;
import ru.talvitix.android.charts.interfaces.dataprovider.BarDataProvider;
import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet;
import ru.talvitix.android.charts.renderer.BarChartRenderer;
import ru.talvitix.android.charts.utils.MPPointF;

/**
 * Bars (plain, stacked or grouped) standing on zero; a tap on a bar's column highlights it.
 */
public class BarChart extends Chart<BarData> implements BarDataProvider {

    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightFullBar;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    protected float getXAxisPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData.isEmpty()) return;
        // Bars grow from zero, so zero stays inside the automatic y range.
        mAxisLeft.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.LEFT)), Math.max(0f, mData.getYMax(YAxis.AxisDependency.LEFT)));
        mAxisRight.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.RIGHT)), Math.max(0f, mData.getYMax(YAxis.AxisDependency.RIGHT)));
    }

    /**
     * The bar whose column (x within half a bar width) holds the touch; for a stacked bar also the
     * segment at the touch height, unless the full bar is highlighted.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            MPPointF value = getTransformer(set.getAxisDependency()).getValuesByTouchPoint(x, y);
            float vx = value.x, vy = value.y;
            MPPointF.recycleInstance(value);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (Math.abs(e.getX() - vx) > half) continue;
                return new Highlight(e.getX(), e.getY(), i, mHighlightFullBar ? -1 : stackIndex(e, vy));
            }
        }
        return null;
    }

    private static int stackIndex(BarEntry e, float y) {
        float[] vals = e.getYVals();
        if (vals == null) return -1;
        float top = 0f;
        for (int k = 0; k < vals.length; k++) {
            top += vals[k];
            if (y <= top) return k;
        }
        return vals.length - 1;
    }

    /** Places the sets' bars side by side in groups starting at fromX (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    /** The axes of this chart are never inverted. */
    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** A tap on a stacked bar highlights the whole bar instead of one segment. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }
}
