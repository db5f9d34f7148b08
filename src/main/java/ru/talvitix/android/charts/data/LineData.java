/*
 * Built from the given sets in order; ChartData copies them into its own list.
 */
package ru.talvitix.android.charts.data;

import java.util.Arrays;

import ru.talvitix.android.charts.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {

    public LineData(ILineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
