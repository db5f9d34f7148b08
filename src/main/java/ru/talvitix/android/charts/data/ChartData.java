package ru.talvitix.android.charts.data;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.charts.components.YAxis;
import ru.talvitix.android.charts.highlight.Highlight;
import ru.talvitix.android.charts.interfaces.datasets.IDataSet;

/**
 * The data sets a chart shows, with the bounds of all of them.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> mDataSets;
    private float mXMin, mXMax;

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : new ArrayList<>(dataSets);
        notifyDataChanged();
    }

    /** Call after sets were added, removed or changed; the bounds are computed again. */
    public void notifyDataChanged() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
        }
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public boolean isEmpty() {
        return getEntryCount() == 0;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    /** The lowest y of the sets on that axis, or of all sets when none is on it. */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (T set : setsOn(axis)) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (T set : setsOn(axis)) max = Math.max(max, set.getYMax());
        return max;
    }

    private List<T> setsOn(YAxis.AxisDependency axis) {
        List<T> on = new ArrayList<>();
        List<T> filled = new ArrayList<>();
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            filled.add(set);
            if (set.getAxisDependency() == axis) on.add(set);
        }
        return on.isEmpty() ? filled : on;
    }

    /** The entry a highlight points at: the first one at its x in its set. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }
}
