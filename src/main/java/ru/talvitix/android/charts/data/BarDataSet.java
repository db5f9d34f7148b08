package ru.talvitix.android.charts.data;

import android.graphics.Color;

import java.util.List;

import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet;
import ru.talvitix.android.charts.model.GradientColor;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private List<GradientColor> mGradientColors;
    private int mHighLightAlpha = 120;
    // Set by calcMinMax, which the super constructor runs: an initialiser here would run after it and reset it.
    private int mStackSize;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected void calcMinMax() {
        mStackSize = 1;
        super.calcMinMax();
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        super.calcMinMax(e);
        if (e.getYVals() != null) mStackSize = Math.max(mStackSize, e.getYVals().length);
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public int getBarBorderColor() {
        return Color.BLACK;
    }

    /** Bars of this package are drawn without a border. */
    @Override
    public float getBarBorderWidth() {
        return 0f;
    }

    @Override
    public int getBarShadowColor() {
        return Color.rgb(215, 215, 215);
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public GradientColor getGradientColor() {
        return mGradientColors == null || mGradientColors.isEmpty() ? null : mGradientColors.get(0);
    }

    @Override
    public List<GradientColor> getGradientColors() {
        return mGradientColors;
    }

    @Override
    public GradientColor getGradientColor(int index) {
        return mGradientColors.get(index % mGradientColors.size());
    }

    /** Kept by reference: the app's shared colour lists reach every set that uses them. */
    public void setGradientColors(List<GradientColor> colors) {
        mGradientColors = colors;
    }
}
