/*
 * Screen shown while a device connects: it draws the view model's progress on a score view and
 * turns dialog button clicks into view model calls. The view model pushes DeviceConnectingState
 * through updateState and one-off events through event. A MattressConnectingFailedEvent opens a
 * failure dialog, and its button clicks come back through the dialog click callbacks, matched by
 * request code. Codes this class does not handle go on to BaseFragment.
 */
package ru.talvitix.android.presentation.deviceconnecting

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDeviceConnectingBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.MattressConnectingFailedEvent
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.withInitialArguments

class DeviceConnectingFragment :
    BaseFragment<DeviceConnectingViewModel, DeviceConnectingState>(R.layout.fragment_device_connecting) {

    private val binding by viewBinding(FragmentDeviceConnectingBinding::bind)

    override fun viewModelClass() = DeviceConnectingViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The colour and the value display are set once here. After that only the score
            // changes with state.
            scoreView.setColor(R.color.bright_cyan)
            scoreView.showValue(true)
        }

        initListeners()
    }

    private fun initListeners() {
        binding.imageButtonBack.setOnClickListener { viewModel.backPressed() }
    }

    override fun updateState(state: DeviceConnectingState) {
        with(binding) {
            scoreView.score = state.progress
            scoreView.setScore(state.progress, true)
        }
    }

    override fun event(event: Event) {
        when (event) {
            is MattressConnectingFailedEvent -> {
                showMattressFailedConnection(event.pointName)
            }
            else -> super.event(event)
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // 1010 is the request code of the failure dialog built below, and 1017 gets the same
            // retry handling.
            1010,
            1017 -> {
                viewModel.repeatDialogClicked()
            }
            1014,
            1016 -> {
                viewModel.backPressed()
            }
            1018 -> viewModel.onUnauthorizedConfirmedClicked()
            else -> {
                super.dialogFirstButtonClick(dialog, requestCode)
            }
        }
    }

    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // The second button of the 1010 and 1017 dialogs cancels instead of retrying.
            1010,
            1017 -> {
                viewModel.cancelDialogClicked()
            }
            else -> {
                super.dialogSecondButtonClick(dialog, requestCode)
            }
        }
    }

    private fun showMattressFailedConnection(pointName: String) {
        // The dialog is built with isCancelable false and request code 1010. Its Repeat and Close
        // buttons are matched by that code in the click handlers above and lead to
        // repeatDialogClicked or cancelDialogClicked.
        showDialog {
            val title = getString(R.string.connecting_failed_dialog_title)
            NotificationDialog.newInstance(
                message = getString(R.string.wifi_check_settings, pointName),
                requestCode = 1010,
                title = title,
                firstButtonText = getString(R.string.repeat),
                secondButtonText = getString(R.string.close),
                iconResId = R.drawable.ic_connect_fail_alert,
                isCancelable = false
            )
        }
    }

    companion object {

        fun newInstance(params: DeviceConnectingScreenParams) =
            DeviceConnectingFragment().withInitialArguments(params)

    }
}
