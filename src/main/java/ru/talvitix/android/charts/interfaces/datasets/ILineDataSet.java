/*
 * Line settings that LineChartRenderer reads set by set: path mode and cubic intensity, stroke
 * width in dp and dash, fill, circles and the highlight indicator lines.
 */
package ru.talvitix.android.charts.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import ru.talvitix.android.charts.data.Entry;
import ru.talvitix.android.charts.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {

    LineDataSet.Mode getMode();

    /**
     * Multiplies the pixel distance between neighbouring points when cubic control points are
     * built.
     */
    float getCubicIntensity();

    float getLineWidth();

    DashPathEffect getDashPathEffect();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    boolean isDrawCirclesEnabled();

    boolean isDrawIconsEnabled();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();
}
