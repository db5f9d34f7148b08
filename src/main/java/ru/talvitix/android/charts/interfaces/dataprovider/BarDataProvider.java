/*
 * BarChartRenderer reads its chart only through these methods: the bar data, a transformer and an
 * inversion flag per y axis, value placement, and the limit on value labels.
 */
package ru.talvitix.android.charts.interfaces.dataprovider;

import ru.talvitix.android.charts.components.YAxis;
import ru.talvitix.android.charts.data.BarData;
import ru.talvitix.android.charts.utils.Transformer;

/**
 * What a bar renderer asks of its chart.
 */
public interface BarDataProvider {

    BarData getBarData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    /**
     * drawValues skips every value text once the data's entry count reaches this number times the
     * x zoom.
     */
    int getMaxVisibleCount();
}
