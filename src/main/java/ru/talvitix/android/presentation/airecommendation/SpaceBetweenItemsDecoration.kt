package ru.talvitix.android.presentation.airecommendation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [space] pixels between neighbouring items (none above the first), [sideSpace] pixels on both
 * sides of every item.
 */
class SpaceBetweenItemsDecoration(
    private val space: Int,
    private val sideSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) space else 0
        outRect.left = sideSpace
        outRect.right = sideSpace
    }
}
