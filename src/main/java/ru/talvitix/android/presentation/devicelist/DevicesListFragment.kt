/*
 * Shows report devices and sleep devices in two two-column grids filled from DevicesListState, and
 * forwards every click, selection and dialog button to DevicesListViewModel. Tapping a sleep
 * device calls showErgoDialog. When a ShowErgoInProfileDialog event arrives, the fragment stores
 * its position and shows a notification dialog with request code 1032. That dialog's first button
 * then calls sleepDeviceClicked with the stored position. The position is written to the saved
 * state under "ergo_position" and read back in onViewCreated, so it outlives recreation.
 */
package ru.talvitix.android.presentation.devicelist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDevicesListBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.util.viewBinding

class DevicesListFragment : BaseFragment<DevicesListViewModel, DevicesListState>(R.layout.fragment_devices_list) {

    companion object {
        fun newInstance() = DevicesListFragment()
    }

    private var position: Int = 0

    private val binding by viewBinding(FragmentDevicesListBinding::bind)

    /**
     * Lazy on the fragment, so the adapter outlives view recreation; the first callback gets
     * clicks and the second gets selections, both with the adapter index.
     */
    private val reportDevicesAdapter by lazy {
        ReportDevicesListAdapter({ index -> viewModel.reportDeviceClicked(index) },
            { index -> viewModel.reportDeviceSelected(index) })
    }

    private val sleepDevicesAdapter by lazy {
        // Sleep-device taps go to showErgoDialog; sleepDeviceClicked is reached only through the
        // button of dialog 1032.
        SleepDevicesListAdapter({ index -> viewModel.showErgoDialog(index) },
            { index -> viewModel.sleepDeviceSelected(index) })
    }

    override fun viewModelClass() = DevicesListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt falls back to the current value, so a bundle without the key leaves position
        // unchanged.
        savedInstanceState?.let { position = it.getInt("ergo_position", position) }

        with(binding) {
            with(monitoringDevices) {
                adapter = reportDevicesAdapter
                // recycleChildrenOnDetach sends item views back to the shared recycled pool when
                // the grid is detached.
                layoutManager = GridLayoutManager(context, 2).apply { recycleChildrenOnDetach = true }
                addItemDecoration(devicesItemDecorator())
            }

            with(sleepDevices) {
                adapter = sleepDevicesAdapter
                layoutManager = GridLayoutManager(context, 2).apply { recycleChildrenOnDetach = true }
                addItemDecoration(devicesItemDecorator())
            }

            add.setOnClickListener { viewModel.addClicked() }
            back.setOnClickListener { viewModel.backClicked() }
        }
    }

    /**
     * Each title shows when its list has items, and each subtitle only for two or more: one sleep
     * device shows the sleep title without its subtitle.
     */
    override fun updateState(state: DevicesListState) {
        val isReports = !state.reportsDevices.isNullOrEmpty()
        val isSleep = !state.sleepDevices.isNullOrEmpty()
        val isBoth = isReports && isSleep
        binding.reportDevicesTitle.isVisible = isBoth || !state.reportsDevices.isNullOrEmpty()
        binding.reportDevicesSubtitle.isVisible = state.reportsDevices.size > 1
        binding.sleepDevicesTitle.isVisible = isBoth || !state.sleepDevices.isNullOrEmpty()
        binding.sleepDevicesSubtitle.isVisible = state.sleepDevices.size > 1
        reportDevicesAdapter.setItems(state.reportsDevices)
        sleepDevicesAdapter.setItems(state.sleepDevices)
        showBlocker(state.showLoader)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the view model is told
        // each time the list is visible again.
        viewModel.resumed()
    }

    override fun onDestroyView() {
        // Detaches the lazily kept adapters, which outlive the view, from the RecyclerViews before
        // the view is destroyed.
        binding.monitoringDevices.adapter = null
        binding.sleepDevices.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onViewCreated.
        outState.putInt("ergo_position", position)
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Routes first-button clicks by the request code the dialog was created with; any other
        // code goes to the base fragment.
        when (requestCode) {
            // retry
            1011 -> viewModel.retryClicked()
            // unauthorized
            1018 -> viewModel.onUnauthorizedConfirmedClicked()
            // ergo moved to profile
            1032 -> viewModel.sleepDeviceClicked(position)
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun event(event: Event) {
        // The base class sees every event first, and only DeviceListEvent is handled here; the
        // when lists each subclass of the sealed type.
        super.event(event)
        if (event is DeviceListEvent) {
            return when (event) {
                is DeviceListEvent.ShowErgoInProfileDialog -> {
                    // Kept so the button of dialog 1032 opens the same sleep device; it stays 0
                    // until this event arrives or saved state restores it.
                    position = event.position
                    showDialog {
                        NotificationDialog.newInstance(
                            message = getString(R.string.ergo_moved_message),
                            requestCode = 1032,
                            title = getString(R.string.ergomotion_remote_control),
                            firstButtonText = getString(R.string.got_it),
                            iconResId = R.drawable.ic_remote_control
                        )
                    }
                }
            }
        }
    }

    override fun analyticsScreenName() = "devices_list"
}
