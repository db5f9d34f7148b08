/*
 * Popup that explains the breathing stops near a tapped chart point. It takes the groups of stops,
 * the tapped point and a callback. onCreateDialog picks the group that holds the stop nearest the
 * tapped x and turns that group's stops into labelled duration strings. It then shows either a
 * single-stop summary or a time range with a list built through PopUpAdapter. The know-more button
 * closes the popup and then runs the callback, while the close icon only closes it. The data is
 * held only by the constructor, so it is lost when the fragment is recreated.
 */
package ru.talvitix.android.presentation.reports.popup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ru.talvitix.android.R
import ru.talvitix.android.util.ext.timeString
import ru.talvitix.android.util.ext.setThrottledClickListener

class BreathStopDialog(
        private val stops: List<VitalStopGroup>,
        private val point: StopSelectionPoint,
        private val showAfterFragment: () -> Unit
) : DialogFragment() {

    /**
     * Used by the fragment manager when it recreates the dialog; the stops and the callback are
     * not kept, so the recreated dialog closes itself in onCreate.
     */
    constructor() : this(emptyList(), StopSelectionPoint(0f, Calendar.getInstance()), {})

    companion object {
        fun newInstance(
                stops: List<VitalStopGroup>,
                point: StopSelectionPoint,
                showAfterFragment: () -> Unit
        ) =
                BreathStopDialog(stops, point, showAfterFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting showsDialog to false before dismissing keeps onCreateDialog from running with
        // the empty placeholder list.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogContainer)
        val contentView = View.inflate(requireContext(), R.layout.dialog_life_indicator_stop, null)

        val closeImage: ImageView = contentView.findViewById(R.id.close)
        val iconImage: ImageView = contentView.findViewById(R.id.iconImageView)
        val timeText: TextView = contentView.findViewById(R.id.timeTextView)
        val titleText: TextView = contentView.findViewById(R.id.titleTextView)
        val knowMoreButton: Button = contentView.findViewById(R.id.knowMoreButton)
        val stopsRecycler: RecyclerView = contentView.findViewById(R.id.stopsRecycler)
        val recyclerFrame: ConstraintLayout = contentView.findViewById(R.id.recyclerFrame)
        val onlyOneStopText: TextView = contentView.findViewById(R.id.onlyOneStopTextView)

        iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_lungs))

        // Pick the group containing the stop closest to the selected chart point
        var minDiff = 10000F
        var groupIndex = 0
        // The strict < keeps the earliest group on ties. With a tapped x of 42 and stops at 30 in
        // group 0 and 45 in group 1, the diffs are 12 and 3, so group 1 is picked. If no stop lies
        // within 10000 of the tapped x, group 0 is used.
        stops.forEachIndexed { index, group ->
            group.stops.forEach { stop ->
                val currentDiff = abs(stop.point.first - point.selectedXPoint)
                if (currentDiff < minDiff) {
                    minDiff = currentDiff
                    groupIndex = index
                }
            }
        }
        // Requires stops to be non-empty; an empty list throws here.
        val specificStopGroup = stops[groupIndex]
        val stopList = ArrayList<String>()
        // Each line is the stop's 1-based position label followed by its duration in the seconds
        // plural form, so index 0 with duration 3 becomes position 1 and 3 seconds.
        specificStopGroup.stops.forEachIndexed { index, stop ->
            stopList.add(
                    "${getString(R.string.breath_stops_details_text, (index + 1).toString())} " +
                            "${resources.getQuantityString(R.plurals.plurals_second, stop.duration, stop.duration)}"
            )
        }
        // A group with no stops matches neither branch and leaves the layout's default texts in
        // place.
        if (stopList.size == 1) {
            timeText.text = specificStopGroup.stops.first().time.timeInMillis.timeString
            recyclerFrame.visibility = View.GONE
            onlyOneStopText.visibility = View.VISIBLE
            onlyOneStopText.text = "${getString(R.string.breath_stop_once_text)} " +
                    resources.getQuantityString(
                            R.plurals.plurals_second,
                            specificStopGroup.stops.first().duration,
                            specificStopGroup.stops.first().duration
                    )
        } else if (stopList.size > 1) {
            // The end of the range is always 14 minutes after the first stop, for example 02:10 -
            // 02:24, whatever the times of the later stops.
            timeText.text =
                    "${specificStopGroup.stops.first().time.timeInMillis.timeString} - " +
                            specificStopGroup.stops.first().time.timeInMillis.plus(TimeUnit.MINUTES.toMillis(14))
                                .timeString
            titleText.text =
                    resources.getQuantityString(R.plurals.plurals_stop, stopList.size, stopList.size) +
                            " ${getString(R.string.breathing)}:"
            stopsRecycler.adapter = PopUpAdapter(stopList)
        }
        knowMoreButton.setThrottledClickListener {
            dialog.dismiss()
            showAfterFragment.invoke()
        }
        closeImage.setThrottledClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(contentView)
        return dialog
    }
}
