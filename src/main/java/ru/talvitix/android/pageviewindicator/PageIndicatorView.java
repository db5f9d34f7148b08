/*
 * Sizes and draws the dots from the display density: onMeasure asks for a row just wide enough for
 * mCount dots, and onDraw centres that row inside the padding, paints every dot faint, then one
 * opaque dot at the scrolled position. setCount and onPageScrolled keep the only state and clamp
 * it, so the opaque dot never leaves the row.
 */
package ru.talvitix.android.pageviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of count dots, one per page; the selected dot slides between two pages as the pager
 * reports its scroll through onPageScrolled.
 */
public class PageIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mCount;
    private int mPosition;
    private float mPositionOffset;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 3 dp and 8 dp in pixels; at density 2 each dot is 12 px wide and neighbouring centres
        // are 28 px apart.
        mRadius = 3f * density;
        mSpacing = 8f * density;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        if (count == mCount) return;
        mCount = Math.max(0, count);
        // Keeps the position on an existing page; a count of 0 sets it to 0.
        mPosition = Math.min(mPosition, Math.max(0, mCount - 1));
        requestLayout();
        invalidate();
    }

    /**
     * position is the page at the left, positionOffset (0..1) how far the next page has come in;
     * positionOffsetPixels is the same distance in pixels.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = Math.max(0, Math.min(position, mCount - 1));
        // The last page has no next page to slide towards, so its offset is dropped.
        mPositionOffset = mPosition == mCount - 1 ? 0f : Math.max(0f, Math.min(1f, positionOffset));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For three dots at density 2: 3 * 12 + 2 * 16 = 68 px plus horizontal padding, which
        // resolveSize then fits to the parent's spec.
        int width = (int) Math.ceil(mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount == 0) return;
        float rowWidth = mCount * 2 * mRadius + (mCount - 1) * mSpacing;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float step = 2 * mRadius + mSpacing;
        mPaint.setColor(Color.argb(90, 255, 255, 255));
        for (int i = 0; i < mCount; i++) canvas.drawCircle(left + i * step, cy, mRadius, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(left + (mPosition + mPositionOffset) * step, cy, mRadius, mPaint);
    }
}
