package ru.talvitix.android.charts.formatter;

import ru.talvitix.android.charts.components.AxisBase;
import ru.talvitix.android.charts.utils.Utils;

/**
 * Turns axis values into the texts of their labels.
 */
public abstract class ValueFormatter {

    /** By default the value with as many decimals as the axis' label interval needs. */
    public String getAxisLabel(float value, AxisBase axis) {
        return Utils.formatNumber(value, axis == null ? 1 : axis.mDecimals, false);
    }
}
