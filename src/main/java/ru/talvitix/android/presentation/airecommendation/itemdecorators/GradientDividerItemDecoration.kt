/*
 * Draws a horizontal gradient bar below RecyclerView rows and reserves room for it. getItemOffsets
 * adds dividerHeight pixels under every item except the last adapter item. onDraw then paints into
 * that gap, from each child's bottom edge plus its bottom margin down by dividerHeight. The bar is
 * inset by marginLeft and marginRight, and its colour runs dark, light, dark across its width.
 */
package ru.talvitix.android.presentation.airecommendation.itemdecorators

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.R

class GradientDividerItemDecoration(
    private val dividerHeight: Int = 4,
    private val marginLeft: Int = 32,
    private val marginRight: Int = 32
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val childCountMinus1 = childCount - 1
        // The range stops before the last attached child, so the last visible row gets no bar even
        // when more items follow; with zero children the range is empty.
        for (i in 0 until childCountMinus1) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left + marginLeft.toFloat()
            val right = child.right - marginRight.toFloat()
            // The bar starts below the child's bottom margin, where the reserved offset begins.
            val yMain = child.bottom + layoutParams.bottomMargin.toFloat()
            // Screen y grows downward, so yTop is the lower edge; for example, bottom 200, margin
            // 0 and height 4 give a bar from 200 to 204.
            val yTop = yMain + dividerHeight
            // The shader is built for each child because its endpoints follow that child's inset
            // left and right edges.
            val gradient: Shader = LinearGradient(
                left,
                yMain,
                right,
                yMain,
                intArrayOf(
                    ContextCompat.getColor(parent.context, R.color.colorPrimaryDark),
                    ContextCompat.getColor(parent.context, R.color.moon_light_color),
                    ContextCompat.getColor(parent.context, R.color.colorPrimaryDark)
                ),
                floatArrayOf(0.0f, 0.5f, 1.0f),
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
            c.drawRect(
                left, yMain, right, yTop, paint
            )
            paint.shader = null
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only rows before the last adapter item get the bottom offset, which matches the gap that
        // onDraw fills.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.bottom = dividerHeight
        }
    }
}
