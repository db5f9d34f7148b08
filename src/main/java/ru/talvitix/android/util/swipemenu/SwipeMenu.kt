package ru.talvitix.android.util.swipemenu

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal swipe on a row scrolls the row's view to the left by up to menuWidthPx, which
 * uncovers the delete menu laid out beyond its right edge. On release the row stays open when it
 * was dragged past half the menu width and closes otherwise; starting a swipe on another row
 * closes the open one. The adapter resets the offset of a recycled row with scrollTo(0, 0).
 */
fun RecyclerView.setSwipeToDeleteGesture(menuWidthPx: Int) {
    addOnItemTouchListener(SwipeToDeleteTouchListener(this, menuWidthPx))
}

private class SwipeToDeleteTouchListener(
    private val recyclerView: RecyclerView,
    private val menuWidthPx: Int,
) : RecyclerView.OnItemTouchListener {

    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startScroll = 0
    private var row: View? = null
    private var openRow: View? = null
    private var swiping = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                swiping = false
                row = rv.findChildViewUnder(e.x, e.y)
                startScroll = row?.scrollX ?: 0
                openRow?.takeIf { it != row }?.scrollTo(0, 0)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                if (row != null && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    swiping = true
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return swiping
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val view = row ?: return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val scroll = (startScroll - (e.x - downX)).toInt().coerceIn(0, menuWidthPx)
                view.scrollTo(scroll, 0)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val open = view.scrollX > menuWidthPx / 2
                view.scrollTo(if (open) menuWidthPx else 0, 0)
                openRow = if (open) view else null
                swiping = false
                row = null
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
