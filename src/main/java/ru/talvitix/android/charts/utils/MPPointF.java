/*
 * Mutable pixel point with a shared pool. getInstance reuses a pooled object or makes a new one,
 * and recycleInstance returns it to the pool while it holds fewer than 32 points. A point must not
 * be used after recycling, since a later getInstance may overwrite it.
 */
package ru.talvitix.android.charts.utils;

import java.util.ArrayDeque;

/**
 * A point in pixels; getInstance/recycleInstance keep a small pool for the drawing loops.
 */
public class MPPointF {

    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();
    private static final int POOL_SIZE = 32;

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF point;
        // Only pool access is locked; the fields are written after the lock is released.
        synchronized (POOL) {
            point = POOL.poll();
        }
        if (point == null) return new MPPointF(x, y);
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointF point) {
        if (point == null) return;
        synchronized (POOL) {
            if (POOL.size() < POOL_SIZE) POOL.push(point);
        }
    }
}
