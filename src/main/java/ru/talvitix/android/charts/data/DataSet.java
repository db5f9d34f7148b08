/*
 * Keeps a copy of the entry list and the x and y bounds of its entries. calcMinMax() resets the
 * bounds and feeds every entry to calcMinMax(e). This full recount runs on construction,
 * setValues, removeFirst and notifyDataSetChanged, while addEntry only widens the bounds.
 * Subclasses extend calcMinMax(e) to gather more per entry, as BarDataSet does for its stack size.
 */
package ru.talvitix.android.charts.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.talvitix.android.charts.components.YAxis;
import ru.talvitix.android.charts.interfaces.datasets.IDataSet;

/**
 * Entries of one series, kept in the order given, with their bounds and drawing settings. The
 * label is not shown: the charts here draw no legend.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected List<T> mValues;
    /**
     * Starts with one colour, and setColor replaces the list with one colour again, so the list is
     * never empty here.
     */
    private List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 10f;
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;
    /**
     * Final and LEFT, so every set is measured against the left axis.
     */
    private final YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    /**
     * An empty set keeps min above max (MAX_VALUE and -MAX_VALUE). ChartData skips empty sets, and
     * AxisBase.calculate resets inverted ranges.
     */
    protected float mXMin, mXMax, mYMin, mYMax;

    public DataSet(List<T> values, String label) {
        // Only the list is copied; its entries are shared, so changing an entry in place needs
        // notifyDataSetChanged.
        mValues = values == null ? new ArrayList<>() : new ArrayList<>(values);
        // This overridable call runs before the subclass's own field initialisers, which is why
        // BarDataSet leaves its stack size uninitialised.
        calcMinMax();
    }

    protected void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    /** Call after changing the entries in place; the bounds are computed again. */
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = new ArrayList<>(values);
        calcMinMax();
    }

    @Override
    public void addEntry(T e) {
        mValues.add(e);
        // Adding can only widen the bounds, so the new entry alone is enough.
        calcMinMax(e);
    }

    @Override
    public boolean removeFirst() {
        if (mValues.isEmpty()) return false;
        mValues.remove(0);
        // Removing may shrink the bounds, so every remaining entry is counted again.
        calcMinMax();
        return true;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public int getEntryIndex(Entry e) {
        // Entry does not override equals, so this finds the same object, not an equal value.
        return mValues.indexOf(e);
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        // Colours repeat over the indices: with one colour, index 5 gives 5 % 1 = 0.
        return mColors.get(index % mColors.size());
    }

    public void setColor(int color) {
        mColors = new ArrayList<>(Collections.singletonList(color));
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
