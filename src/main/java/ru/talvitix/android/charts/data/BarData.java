package ru.talvitix.android.charts.data;

import java.util.List;

import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** In x units. */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /** Width of one group of bars, one from each set: n * (barWidth + barSpace) + groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Moves the i-th entry of every set into the i-th group, side by side in set order, the groups
     * following each other from fromX on. The entries' x values are changed.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int maxCount = 0;
        for (IBarDataSet set : mDataSets) maxCount = Math.max(maxCount, set.getEntryCount());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxCount; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                x += barSpace / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x + mBarWidth / 2f);
                x += mBarWidth + barSpace / 2f;
            }
        }
        for (IBarDataSet set : mDataSets) {
            if (set instanceof DataSet) ((DataSet<?>) set).notifyDataSetChanged();
        }
        notifyDataChanged();
    }
}
