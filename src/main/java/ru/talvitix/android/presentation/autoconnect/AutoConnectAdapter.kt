/*
 * Creates the device list adapter: items are diffed with diffCallback, and each one is drawn by
 * one of four device-type delegates that share one click listener.
 */
package ru.talvitix.android.presentation.autoconnect

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class AutoConnectAdapter(listener: (Int) -> Unit) :
    AsyncListDifferDelegationAdapter<DeviceConnectItem>(diffCallback) {
    init {
        delegatesManager.run {
            addDelegate(pillowConnectAdapterDelegate(listener))
            addDelegate(dotDeviceAdapterDelegate(listener))
            addDelegate(ergomotionDeviceAdapterDelegate(listener))
            addDelegate(mattressDeviceAdapterDelegate(listener))
        }
    }
}
