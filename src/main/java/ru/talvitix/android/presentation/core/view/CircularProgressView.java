/*
 * Draws the ring in onDraw: the oval is inset by half the stroke so the stroke stays inside the
 * padding, the full track is drawn, then an arc whose sweep is progress over max, clamped to 0..1.
 * setProgress sets the value at once or runs a ValueAnimator from the current value, cancelling
 * any running one first so only one animator drives progress. Detaching from the window ends the
 * animator.
 */
package ru.talvitix.android.presentation.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top with progress out of max: the track in a faint colour,
 * the filled arc in progressColor. Setting the progress with animate moves the arc there over the
 * given duration.
 */
public class CircularProgressView extends View {

    private static final long DEFAULT_ANIMATION_DURATION = 300L;
    private static final float STROKE_WIDTH_DP = 4f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private float progress = 0f;
    private int max = 100;
    @Nullable
    private ValueAnimator animator;

    public CircularProgressView(@NonNull Context context) {
        this(context, null);
    }

    public CircularProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp in pixels; at density 3 the stroke is 12 px and the ring sits 6 px inside the
        // padding.
        float strokeWidth = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.argb(51, 255, 255, 255));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        setProgress(progress, false, DEFAULT_ANIMATION_DURATION);
    }

    public void setProgress(float progress, boolean animate) {
        setProgress(progress, animate, DEFAULT_ANIMATION_DURATION);
    }

    public void setProgress(float progress, boolean animate, long duration) {
        if (animator != null) {
            // cancel leaves progress where the animation had reached, so the next animation starts
            // from there instead of jumping.
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            this.progress = progress;
            invalidate();
            return;
        }
        // Runs from the value shown now to the target; duration is in milliseconds.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.progress, progress);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    public int getMax() {
        return max;
    }

    /**
     * A max of 0 or less shows an empty ring.
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgressColor() {
        return progressPaint.getColor();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // end jumps to the final value and runs the update listener, so progress holds the
            // target after the view leaves the window.
            animator.end();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2f;
        bounds.set(
            getPaddingLeft() + inset,
            getPaddingTop() + inset,
            getWidth() - getPaddingRight() - inset,
            getHeight() - getPaddingBottom() - inset
        );
        canvas.drawOval(bounds, trackPaint);
        // Progress 30 of max 120 gives 0.25, a 90 degree sweep; progress above max fills the ring
        // and negative progress leaves it empty.
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, progress / max)) : 0f;
        if (fraction > 0f) {
            // -90 degrees is the top of the oval and a positive sweep runs clockwise; useCenter
            // false draws only the arc, not a wedge.
            canvas.drawArc(bounds, -90f, 360f * fraction, false, progressPaint);
        }
    }
}
