/*
 * A chart marker that shows a colored circle and a value label for a highlighted entry. For each
 * highlighted point, refreshContent rewrites the label as a fixed prefix followed by the entry's y
 * value as an integer. setValueText and setLabelColor adjust the marker from outside.
 */
package ru.talvitix.android.presentation.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import ru.talvitix.android.charts.components.MarkerView
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.highlight.Highlight
import ru.talvitix.android.databinding.ViewExtremumPointBinding

class ExtremumPointView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    /**
     * Bound to the content that MarkerView has already inflated into this marker.
     */
    private val binding = ViewExtremumPointBinding.bind(getChildAt(0))

    @SuppressLint("SetTextI18n")
    override fun refreshContent(entry: Entry, highlight: Highlight) {
        super.refreshContent(entry, highlight)

        // toInt truncates toward zero, so y = 12.9 shows 12.
        binding.valueTextView.text = "Экстремум = ${entry.y.toInt()}"
    }

    fun setLabelColor(@ColorRes resId: Int) {
        binding.circle.backgroundTintList = ColorStateList.valueOf(context.getColor(resId))
    }

    fun setValueText(value: String) {
        binding.valueTextView.text = value
    }
}
