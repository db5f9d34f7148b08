/*
 * Creates the screen shown after a device connects, tied to DeviceConnectSuccessViewModel and the
 * fragment_device_connect_success layout; it holds no logic itself and leaves all navigation to
 * the view model.
 */
package ru.talvitix.android.presentation.deviceconnectsuccess

import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.ext.withInitialArguments

class DeviceConnectSuccessFragment :
    BaseFragment<DeviceConnectSuccessViewModel, DeviceConnectSuccessState>(R.layout.fragment_device_connect_success) {

    override fun viewModelClass() = DeviceConnectSuccessViewModel::class.java

    companion object {
        fun newInstance(
            params: DeviceConnectSuccessFragmentParams
        ): DeviceConnectSuccessFragment {
            return DeviceConnectSuccessFragment().withInitialArguments(params)
        }
    }

}
