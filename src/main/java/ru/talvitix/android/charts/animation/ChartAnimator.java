package ru.talvitix.android.charts.animation;

import android.animation.ValueAnimator;

/**
 * The phases (0..1) of a chart's entry animation: phaseX is the share of entries drawn, phaseY
 * the share of their height. Both stay 1 unless an animation runs.
 */
public class ChartAnimator {

    private final Runnable mOnUpdate;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    /** onUpdate runs on every animation frame (the chart redraws). */
    public ChartAnimator(Runnable onUpdate) {
        mOnUpdate = onUpdate;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    /** Runs both phases from 0 to 1, over the given milliseconds each. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        x.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
        y.addUpdateListener(a -> mPhaseY = (float) a.getAnimatedValue());
        (durationMillisX > durationMillisY ? x : y).addUpdateListener(a -> mOnUpdate.run());
        mPhaseX = 0f;
        mPhaseY = 0f;
        x.start();
        y.start();
    }
}
