package ru.talvitix.android.presentation.devicelist

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class ReportDevicesListAdapter(
    detailsClickListener: (Int) -> Unit,
    selectClickListener: (Int) -> Unit
) : AsyncListDifferDelegationAdapter<ReportsDeviceListItem>(reportItemDiffCallback) {

    init {
        // Delegates are asked in the order they are added, and the first that accepts an item
        // renders it, so reordering can change which layout an item gets.
        with(this.delegatesManager) {
            addDelegate(reportDeviceListSelectedItemAdapterDelegate(detailsClickListener))
            addDelegate(reportDeviceListItemAdapterDelegate(detailsClickListener, selectClickListener))
            addDelegate(singleReportDeviceListAdapterDelegate(detailsClickListener))
        }
    }

}
