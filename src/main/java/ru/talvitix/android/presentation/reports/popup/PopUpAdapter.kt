/*
 * RecyclerView adapter that shows prepared stop text lines, one string per item_dialog_stop_vital
 * row. The list is fixed at construction, so changing the rows means creating a new adapter.
 */
package ru.talvitix.android.presentation.reports.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talvitix.android.R

class PopUpAdapter(
        private val stops: List<String>
) : RecyclerView.Adapter<PopUpAdapter.VitalStopViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VitalStopViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_stop_vital, parent, false)
        return VitalStopViewHolder(view)
    }

    override fun onBindViewHolder(holder: VitalStopViewHolder, position: Int) {
        val currentStop = stops[position]
        holder.textView.text = currentStop
    }

    override fun getItemCount(): Int {
        return stops.size
    }

    class VitalStopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding only sets the text.
         */
        val textView: TextView = itemView.findViewById(R.id.messageTextView)
    }
}
