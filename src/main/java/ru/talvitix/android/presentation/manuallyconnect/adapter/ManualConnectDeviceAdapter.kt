/*
 * Feeds lists of DeviceConnectItem to a RecyclerView through an async differ, drawing every row
 * with the one delegate from pillowAdapterDelegate.
 */
package ru.talvitix.android.presentation.manuallyconnect.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.presentation.autoconnect.DeviceConnectItem

class ManualConnectDeviceAdapter(listener: (Int) -> Unit)
    : AsyncListDifferDelegationAdapter<DeviceConnectItem>(diffCallback) {
  init {
    delegatesManager
        .addDelegate(pillowAdapterDelegate(listener))
  }
}
