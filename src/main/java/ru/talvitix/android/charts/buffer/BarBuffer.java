package ru.talvitix.android.charts.buffer;

import ru.talvitix.android.charts.data.BarEntry;
import ru.talvitix.android.charts.interfaces.datasets.IBarDataSet;

/**
 * The rectangles of one data set's bars, in values: four floats (left, top, right, bottom) per
 * bar, or per segment of a stacked bar, segments from the bottom up. The animation phases cut
 * the number of bars (phaseX) and their height (phaseY).
 */
public class BarBuffer {

    public float[] buffer = new float[0];
    private int mIndex;
    private float mPhaseX = 1f, mPhaseY = 1f;
    private float mBarWidth = 1f;
    private boolean mInverted;
    private int mDataSetIndex;

    public void setPhases(float phaseX, float phaseY) {
        mPhaseX = phaseX;
        mPhaseY = phaseY;
    }

    /** The index of the set this buffer is fed from. */
    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    /** An inverted axis grows the bars downwards. */
    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /** Number of floats filled by the last feed. */
    public int size() {
        return mIndex;
    }

    public void feed(IBarDataSet data) {
        int count = (int) Math.ceil(data.getEntryCount() * mPhaseX);
        int needed = count * Math.max(1, data.getStackSize()) * 4;
        if (buffer.length < needed) buffer = new float[needed];
        mIndex = 0;
        float half = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float[] vals = e.getYVals();
            if (vals == null) {
                addBar(e.getX() - half, e.getY(), e.getX() + half, 0f);
            } else {
                float base = 0f;
                for (float v : vals) {
                    addBar(e.getX() - half, base + v, e.getX() + half, base);
                    base += v;
                }
            }
        }
    }

    private void addBar(float left, float top, float right, float bottom) {
        top *= mPhaseY;
        bottom *= mPhaseY;
        buffer[mIndex++] = left;
        buffer[mIndex++] = mInverted ? bottom : top;
        buffer[mIndex++] = right;
        buffer[mIndex++] = mInverted ? top : bottom;
    }
}
