package ru.talvitix.android.charts.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.talvitix.android.charts.components.AxisBase;

/**
 * Labels the axis value i with the i-th text (the report legends: days, weeks, months); values
 * without a text get none.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.size() ? mValues.get(index) : "";
    }
}
