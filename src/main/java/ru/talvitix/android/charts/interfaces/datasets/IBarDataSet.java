package ru.talvitix.android.charts.interfaces.datasets;

import java.util.List;

import ru.talvitix.android.charts.data.BarEntry;
import ru.talvitix.android.charts.model.GradientColor;

public interface IBarDataSet extends IDataSet<BarEntry> {

    /** The largest number of segments of a bar in this set (1 for plain bars). */
    int getStackSize();

    int getBarBorderColor();

    float getBarBorderWidth();

    int getBarShadowColor();

    /** Alpha (0..255) of the overlay drawn on a highlighted bar. */
    int getHighLightAlpha();

    /** The set's own gradient (the first of its gradient colours), or null. */
    GradientColor getGradientColor();

    /** The gradients used bar by bar (segment by segment for stacked bars), or null. */
    List<GradientColor> getGradientColors();

    GradientColor getGradientColor(int index);
}
