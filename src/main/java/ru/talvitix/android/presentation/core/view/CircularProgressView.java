package ru.talvitix.android.presentation.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top by progress / max: the sleep score circles of the
 * reports and the playback position of the audio items. Progress is taken as any number (a score,
 * a position in milliseconds) and kept as a float.
 */
public class CircularProgressView extends View {

    private static final long DEFAULT_ANIMATION_DURATION = 300L;
    private static final int TRACK_ALPHA = 0x33;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float progress = 0f;
    private int max = 100;
    private int progressColor = Color.WHITE;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        setProgressColor(progressColor);
    }

    public Number getProgress() {
        return progress;
    }

    public void setProgress(Number progress) {
        setProgress(progress.floatValue(), false);
    }

    public void setProgress(float progress, boolean animate) {
        setProgress(progress, animate, DEFAULT_ANIMATION_DURATION);
    }

    public void setProgress(float progress, boolean animate, long duration) {
        if (animator != null) animator.cancel();
        if (!animate) {
            this.progress = progress;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
        trackPaint.setColor((color & 0x00FFFFFF) | (TRACK_ALPHA << 24));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, trackPaint);
        float share = max > 0 ? Math.max(0f, Math.min(1f, progress / max)) : 0f;
        canvas.drawArc(bounds, -90f, 360f * share, false, progressPaint);
    }
}
