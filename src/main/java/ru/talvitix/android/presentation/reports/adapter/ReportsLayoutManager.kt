/*
 * Lays report pages out horizontally and shrinks, shifts and fades each visible ReportView by how
 * far it sticks out past the left or right edge. scrollHorizontallyBy runs the normal scroll and
 * then applies the transform. onLayoutChildren reuses it with a zero offset.
 */
package ru.talvitix.android.presentation.reports.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.presentation.reports.ReportView
import kotlin.math.pow

class ReportsLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State
    ): Int {
        val superResult = super.scrollHorizontallyBy(dx, recycler, state)
        transformChildViews()
        return superResult
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // A zero scroll moves nothing but still applies the transforms right after a layout.
        scrollHorizontallyBy(0, recycler, state)
    }

    private fun transformChildViews() {
        val startPosition = findFirstVisibleItemPosition()
        val endPosition = findLastVisibleItemPosition()
        for (i in startPosition..endPosition) {
            val child = findViewByPosition(i)
            if (child is ReportView) {
                child.transformReportView()
            }
        }
    }

    private fun ReportView.transformReportView() {
        with(this) {
            val scale = calcScale(this)
            val alpha = calcAlpha(scale)
            val translation = calcTranslation(this)
            scoreScale(scale)
            scoreTranslationX(translation)
            scoreAlpha(alpha)
        }
    }

    private fun calcTranslation(child: View) = when {
        // A child 400 px past the left edge moves 200 px right, half its overflow. When a child
        // overflows both sides, only the left branch applies.
        child.left < 0 -> -child.left / 2f
        child.right > width -> (width - child.right) / 2f
        else -> 0f
    }

    // Scale shrinks as the visible part of the child gets narrower
    private fun calcScale(child: View): Float {
        val start: Float = when {
            child.left < 0 -> child.right
            child.right > width -> width - child.left
            else -> width
        }.toFloat()
        // With a width of 1000 and 600 px showing, 1 - (1.12 - 0.6)^3 gives about 0.86. A fully
        // visible child gives about 0.998.
        val value = 1 - (1.12 - start / width).pow(3.0).toFloat()
        if (value < 0) return 0f
        return value
    }

    private fun calcAlpha(scale: Float): Float {
        // A scale of 0.86 gives an alpha of about 0.84. Results under 0.12 hide the view
        // completely.
        val alpha = (scale - 0.1f) / 0.9f
        if (alpha < 0.12) return 0f
        return alpha
    }

}
