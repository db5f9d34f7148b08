package ru.talvitix.android.charts.formatter;

import ru.talvitix.android.charts.components.AxisBase;
import ru.talvitix.android.charts.utils.Utils;

/**
 * Turns values into the texts of axis labels and value labels.
 */
public abstract class ValueFormatter {

    /** By default the value with as many decimals as the axis' label interval needs. */
    public String getAxisLabel(float value, AxisBase axis) {
        return Utils.formatNumber(value, axis == null ? 1 : axis.mDecimals, false);
    }

    /** The text drawn over an entry when its set draws values. */
    public String getFormattedValue(float value) {
        return Utils.formatNumber(value, 1, false);
    }
}
