/*
 * Draws the data as lines, using a LineChartRenderer built on the base chart's animator and
 * viewport handler. A tap becomes a highlight by scanning every entry of every set that allows
 * highlighting. Each entry is converted to pixels through the transformer of its set's axis. The
 * entry nearest the touch along x wins, and y only breaks ties. The result is null when no set
 * allows highlighting or every such set is empty.
 */
package ru.talvitix.android.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import ru.talvitix.android.charts.data.Entry;
import ru.talvitix.android.charts.data.LineData;
import ru.talvitix.android.charts.highlight.Highlight;
import ru.talvitix.android.charts.interfaces.datasets.ILineDataSet;
import ru.talvitix.android.charts.renderer.LineChartRenderer;
import ru.talvitix.android.charts.utils.MPPointF;

/**
 * Lines through the entries of each set; a tap highlights the entry nearest to it along x.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        // Both distances start at the largest float, so the first entry with a finite distance
        // always becomes the current best.
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointF p = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                float dx = Math.abs(p.x - x), dy = Math.abs(p.y - y);
                // The pooled point goes back to the pool once its coordinates are read; p is not
                // used after this.
                MPPointF.recycleInstance(p);
                // Example: a touch at x=100 with entries at 90 px and 110 px gives dx 10 for both,
                // and the one with the smaller dy wins. On equal dx and dy the earlier set and
                // entry stay.
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    // The highlight keeps data values, not pixels. ChartData.getEntryForHighlight
                    // later picks the first entry of set i at this x.
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}
