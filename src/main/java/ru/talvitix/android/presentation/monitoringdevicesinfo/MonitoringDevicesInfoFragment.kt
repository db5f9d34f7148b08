/*
 * Connects the monitoring devices info layout to its view model, which the base fragment obtains
 * by class.
 */
package ru.talvitix.android.presentation.monitoringdevicesinfo

import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.BaseFragment

class MonitoringDevicesInfoFragment :
    BaseFragment<MonitoringDevicesInfoViewModel, MonitoringDevicesInfoState>(
        R.layout.fragment_monitoring_devices_info
    ) {

    companion object {

        fun newInstance(): MonitoringDevicesInfoFragment = MonitoringDevicesInfoFragment()
    }

    override fun viewModelClass(): Class<MonitoringDevicesInfoViewModel> =
        MonitoringDevicesInfoViewModel::class.java

    /**
     * Null when the current tab is neither sleep nor reports, as the view model decides.
     */
    override fun analyticsScreenName(): String? = viewModel.analyticsScreenName()
}
