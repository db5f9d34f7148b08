package ru.talvitix.android.charts.highlight;

/**
 * A selected entry: its x and y, the index of its data set, and for a stacked bar the touched
 * segment (-1 for the whole bar).
 */
public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private final int mStackIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this(x, y, dataSetIndex, -1);
    }

    public Highlight(float x, float y, int dataSetIndex, int stackIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
        mStackIndex = stackIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.mX == mX && h.mDataSetIndex == mDataSetIndex && h.mStackIndex == mStackIndex;
    }
}
