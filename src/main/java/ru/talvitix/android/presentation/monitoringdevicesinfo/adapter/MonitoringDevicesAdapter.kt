/*
 * Shows a list of device types through a pillow delegate and an ergomotion delegate. Updates are
 * diffed with deviceTypeCallback off the main thread.
 */
package ru.talvitix.android.presentation.monitoringdevicesinfo.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.devicesinfo.DemoAction

class MonitoringDevicesAdapter(
    runDemoVisible: Boolean = true,
    demoListener: DemoAction,
    listener: (DeviceType) -> Unit
) : AsyncListDifferDelegationAdapter<DeviceType>(deviceTypeCallback) {

    init {
        // Both delegates share the demo and click listeners. Only the pillow delegate receives
        // runDemoVisible.
        delegatesManager
            .addDelegate(pillowDeviceAdapterDelegate(runDemoVisible, demoListener, listener))
            .addDelegate(ergomotionDeviceAdapterDelegate(demoListener, listener))
    }

}
