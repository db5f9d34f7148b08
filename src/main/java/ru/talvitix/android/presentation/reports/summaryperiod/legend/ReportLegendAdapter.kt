/*
 * Builds every legend row in code. Each holder is one vertical LinearLayout, and binding clears it
 * and adds new views for the item's kind, so the row's look depends only on its item. The list is
 * fixed when the adapter is made.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.legend

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.R
import ru.talvitix.android.util.ext.dpToPx

/**
 * The rows of a report legend sheet, in list order: a title with its icon, paragraphs, the
 * sleep phase names and a sample chart with its captions.
 */
class ReportLegendAdapter(
    private val items: List<ReportLegendItem>
) : RecyclerView.Adapter<ReportLegendAdapter.Holder>() {

    /**
     * getItemViewType isn't overridden, so every kind of row shares this holder and can be
     * recycled into any other.
     */
    class Holder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = 16.dpToPx
            // 16 dp at the sides, 8 dp above and below.
            setPadding(padding, padding / 2, padding, padding / 2)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val layout = holder.layout
        val context = layout.context
        // A recycled holder still has its previous item's views; without clearing, rows would pile
        // up.
        layout.removeAllViews()
        fun text(value: String) = TextView(context).apply { text = value }
        when (val item = items[position]) {
            is ReportLegendItem.Title -> layout.addView(text(item.value).apply {
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = 8.dpToPx
                // The icon sits on the start side, left in left-to-right layouts, at its intrinsic
                // size.
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.imgId, 0, 0, 0)
            })
            is ReportLegendItem.SimpleText -> layout.addView(text(item.value))
            // An object, matched by equality: four fixed names in the order awake, fast, light,
            // deep.
            ReportLegendItem.SleepPhases -> listOf(
                R.string.sleep_curve_chart_wake,
                R.string.sleep_curve_chart_fast,
                R.string.sleep_curve_chart_light,
                R.string.sleep_curve_chart_deep
            ).forEach { layout.addView(text(context.getString(it))) }
            is ReportLegendItem.Chart -> {
                layout.addView(ImageView(context).apply {
                    setImageResource(item.chartId)
                    adjustViewBounds = true
                    // Screen readers skip the sample picture and read only the caption texts.
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                })
                // Captions follow the picture in list order.
                item.texts.forEach { layout.addView(text(it)) }
            }
        }
    }
}
