package ru.talvitix.android.charts.listener;

import ru.talvitix.android.charts.data.Entry;
import ru.talvitix.android.charts.highlight.Highlight;

public interface OnChartValueSelectedListener {

    /** A tap selected the entry e. */
    void onValueSelected(Entry e, Highlight h);

    /** A tap cleared the selection. */
    void onNothingSelected();
}
