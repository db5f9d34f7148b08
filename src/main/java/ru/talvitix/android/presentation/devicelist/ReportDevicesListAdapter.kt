/*
 * Shows report devices in a RecyclerView, choosing one of three layouts per item. With fewer than
 * two items the single layout is used. With two or more, the selected item gets the selected
 * layout, and each other item gets the unselected layout with its own select button. Items are
 * diffed asynchronously. Clicks pass the adapter position back through the two callbacks, and a
 * shared helper decides what the time line shows.
 */
package ru.talvitix.android.presentation.devicelist

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemReportDeviceSelectedBinding
import ru.talvitix.android.databinding.ItemReportDeviceSingleBinding
import ru.talvitix.android.databinding.ItemReportDeviceUnselectedBinding
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.iconResId
import ru.talvitix.android.util.ext.nameResId
import ru.talvitix.android.util.ext.itemCallback

class ReportDevicesListAdapter(
    detailsClickListener: (Int) -> Unit,
    selectClickListener: (Int) -> Unit
) : AsyncListDifferDelegationAdapter<ReportsDeviceListItem>(reportItemDiffCallback) {

    init {
        // Each delegate's on predicate excludes the others for any list and item, so exactly one
        // layout matches each item.
        with(this.delegatesManager) {
            addDelegate(reportDeviceListSelectedItemAdapterDelegate(detailsClickListener))
            addDelegate(reportDeviceListItemAdapterDelegate(detailsClickListener, selectClickListener))
            addDelegate(singleReportDeviceListAdapterDelegate(detailsClickListener))
        }
    }

}

/**
 * Items count as the same row when their devices are equal, so a change to monitoring or loading
 * updates the row in place.
 */
val reportItemDiffCallback = itemCallback<ReportsDeviceListItem>({ old, new -> old.device == new.device })

fun reportDeviceListSelectedItemAdapterDelegate(
    detailsClickListener: (Int) -> Unit,
) = adapterDelegateViewBinding<ReportsDeviceListItem, ReportsDeviceListItem, ItemReportDeviceSelectedBinding>(
    { layoutInflater, root -> ItemReportDeviceSelectedBinding.inflate(layoutInflater, root, false) },
    on = { item, items, _ -> items.size >= 2 && item.selected },
) {
    // doIfPositionValid passes the holder's position to the callback, and the throttled listener
    // limits repeated taps.
    itemView.setThrottledClickListener { doIfPositionValid(detailsClickListener) }

    bind {
        binding.apply {
            val device = item.device

            icon.setImageResource(device.iconResId)
            name.setText(device.nameResId)
            // The selected layout always hides its progress view and ignores isLoading.
            progress.isVisible = false

            displayMonitoringTimeOrDescription(
                device = item.device,
                timeTextView = time,
                monitoringText = getString(R.string.devices_list_monitoring_now),
                monitoringTime = if (item.isAutoMonitoringEnable) item.monitoringTime else getString(R.string.disabled),
                isMonitoring = item.monitoring
            )
        }
    }
}

/**
 * Only this layout exposes a select control, so selection can start only from an unselected row in
 * a list of two or more.
 */
fun reportDeviceListItemAdapterDelegate(
    detailsClickListener: (Int) -> Unit,
    selectClickListener: (Int) -> Unit,
) = adapterDelegateViewBinding<ReportsDeviceListItem, ReportsDeviceListItem, ItemReportDeviceUnselectedBinding>(
    { layoutInflater, root -> ItemReportDeviceUnselectedBinding.inflate(layoutInflater, root, false) },
    on = { item, items, _ -> items.size >= 2 && !item.selected },
) {
    itemView.setThrottledClickListener { doIfPositionValid(detailsClickListener) }
    // The row opens details, while the select button sends the same position to the selection
    // callback instead.
    binding.select.setThrottledClickListener { doIfPositionValid(selectClickListener) }

    bind {
        binding.apply {
            val device = item.device

            icon.setImageResource(device.iconResId)
            name.setText(device.nameResId)

            displayMonitoringTimeOrDescription(
                device = item.device,
                timeTextView = time,
                monitoringText = getString(R.string.devices_list_monitoring_now),
                monitoringTime = if (item.isAutoMonitoringEnable) item.monitoringTime else getString(R.string.disabled),
                isMonitoring = item.monitoring
            )
        }
    }
}

fun singleReportDeviceListAdapterDelegate(
    detailsClickListener: (Int) -> Unit
) = adapterDelegateViewBinding<ReportsDeviceListItem, ReportsDeviceListItem, ItemReportDeviceSingleBinding>(
    { layoutInflater, root -> ItemReportDeviceSingleBinding.inflate(layoutInflater, root, false) },
    on = { _, items, _ -> items.size < 2 },
) {
    itemView.setThrottledClickListener {
        doIfPositionValid(detailsClickListener)
    }

    bind {
        binding.apply {
            val device = item.device

            icon.setImageResource(device.iconResId)
            name.setText(device.nameResId)

            // Of the three layouts, only this one shows the progress view from isLoading.
            progress.isVisible = item.isLoading

            displayMonitoringTimeOrDescription(
                device = item.device,
                timeTextView = time,
                monitoringText = getString(R.string.devices_list_monitoring_now),
                monitoringTime = if (item.isAutoMonitoringEnable) item.monitoringTime else getString(R.string.disabled),
                isMonitoring = item.monitoring
            )
        }
    }
}

// Spacing for a two-column grid: wider outer margin, narrower gap between columns.
fun devicesItemDecorator(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The column comes from position parity. Position 0 gets left 16dp and right 12dp, and
        // position 1 gets left 12dp and right 16dp.
        val position = parent.getChildLayoutPosition(view)
        val column: Int = position % 2

        outRect.left = 16.dpToPx.takeIf { column == 0 } ?: 12.dpToPx
        outRect.top = 16.dpToPx
        outRect.right = 12.dpToPx.takeIf { column == 0 } ?: 16.dpToPx
    }
}

/**
 * A mattress always shows its device id. Other devices show the monitoring-now text while
 * monitoring and the given time otherwise. Callers pass the disabled text as the time when
 * auto-monitoring is off.
 */
private fun displayMonitoringTimeOrDescription(
    device: Device,
    timeTextView: TextView,
    monitoringText: String,
    monitoringTime: String,
    isMonitoring: Boolean,
) {
    if (device is Mattress) {
        timeTextView.text = device.deviceId
    } else {
        timeTextView.text = if (isMonitoring) monitoringText else monitoringTime
    }
}
