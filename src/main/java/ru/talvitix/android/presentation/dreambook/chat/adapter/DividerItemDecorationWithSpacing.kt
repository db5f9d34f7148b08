package ru.talvitix.android.presentation.dreambook.chat.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the chat's messages: every item but the first is set apart from the one above
 * it, and the last keeps the same space below it.
 */
class DividerItemDecorationWithSpacing(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = (SPACING_DP * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position > 0) outRect.top = spacing
        if (position == state.itemCount - 1) outRect.bottom = spacing
    }

    private companion object {
        const val SPACING_DP = 12
    }
}
