package ru.talvitix.android.presentation.devicelist

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class SleepDevicesListAdapter(
    detailsClickListener: (deviceId: Int) -> Unit,
    selectClickListener: (deviceId: Int) -> Unit,
) : AsyncListDifferDelegationAdapter<SleepDeviceListItem>(sleepDeviceItemDiffCallback) {

    /**
     * Only the unselected delegate receives selectClickListener; the other two take just the
     * details listener.
     */
    init {
        delegatesManager
            .addDelegate(singleSleepDeviceListAdapterDelegate(detailsClickListener))
            .addDelegate(selectedSleepDeviceListAdapterDelegate(detailsClickListener))
            .addDelegate(unselectedSleepDeviceListAdapterDelegate(detailsClickListener, selectClickListener))
    }
}
