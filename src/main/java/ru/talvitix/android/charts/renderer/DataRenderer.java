package ru.talvitix.android.charts.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import ru.talvitix.android.charts.animation.ChartAnimator;
import ru.talvitix.android.charts.highlight.Highlight;
import ru.talvitix.android.charts.utils.ViewPortHandler;

/**
 * Draws a chart's data: the chart calls drawData, drawExtras, drawValues and drawHighlighted in
 * that order on each frame.
 */
public abstract class DataRenderer {

    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint.setColor(Color.BLACK);
    }

    /** Called when the chart's data was replaced or changed. */
    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
