package ru.talvitix.android.util.glow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container that draws a soft glow of its shadow colour behind each visible child (the risk
 * level bars), as a blurred rounded rectangle around the child's bounds.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private int mShadowColor = Color.argb(128, 0, 0, 0);

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 8f * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        // The blur of a shadow layer is drawn in software only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePaint();
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
        updatePaint();
        invalidate();
    }

    private void updatePaint() {
        mShadowPaint.setColor(mShadowColor);
        mShadowPaint.setShadowLayer(mRadius, 0f, 0f, mShadowColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE || child.getWidth() == 0) continue;
            mRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            float corner = mRect.height() / 2f;
            canvas.drawRoundRect(mRect, corner, corner, mShadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
