package ru.talvitix.android.charts.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    /** The x axis shows the data's own range (bar charts add half a bar on each side). */
    @Override
    protected float getSpacing() {
        return 0f;
    }
}
