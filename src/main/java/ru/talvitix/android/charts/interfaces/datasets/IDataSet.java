/*
 * Read view of one data set's entries and styling: renderers walk entries by index from 0 below
 * getEntryCount, pick a transformer through getAxisDependency, and colour bars by their index
 * through getColor(int).
 */
package ru.talvitix.android.charts.interfaces.datasets;

import java.util.List;

import ru.talvitix.android.charts.components.YAxis;
import ru.talvitix.android.charts.data.Entry;

/**
 * What the charts and renderers read from a data set.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    int getEntryIndex(Entry e);

    void addEntry(T e);

    boolean removeFirst();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    int getValueTextColor();

    float getValueTextSize();

    boolean isDrawValuesEnabled();

    /**
     * Both renderers skip a highlight whose set returns false here.
     */
    boolean isHighlightEnabled();
}
