/*
 * Shows the details of one device and its actions, drawing each view model state as it arrives
 * through updateState. Initial hides the device views, and Idle fills them in and sets the time
 * card's look. The menu opens a bottom sheet with one delete item. Its result comes back through
 * the fragment result listener, which asks the view model for the device, picks a message and
 * opens a confirmation dialog. Pressing that dialog's first button calls removeDeviceClicked on
 * the view model.
 */
package ru.talvitix.android.presentation.devicedetails

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDeviceDetailsBinding
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.dialog.menubottomsheet.MenuBottomSheetFragment
import ru.talvitix.android.presentation.core.dialog.menubottomsheet.MenuBottomSheetItem
import ru.talvitix.android.presentation.core.dialog.menubottomsheet.MenuBottomSheetScreenParams
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.iconResId
import ru.talvitix.android.util.ext.nameResId
import ru.talvitix.android.util.ext.withInitialArguments

/**
 * The bottom sheet item's id and the value checked in the result listener are this one constant,
 * so they always match.
 */
private const val DELETE_ITEM: String = "DELETE_ITEM"

class DeviceDetailsFragment :
    BaseFragment<DeviceDetailsViewModel, DeviceDetailsState>(R.layout.fragment_device_details) {

    companion object {
        fun newInstance(params: DeviceDetailsFragmentParams) =
            DeviceDetailsFragment().withInitialArguments(params)
    }

    private val binding by viewBinding(FragmentDeviceDetailsBinding::bind)

    override fun viewModelClass(): Class<DeviceDetailsViewModel> = DeviceDetailsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only results set under this key on the child fragment manager reach this listener. A
        // "RESULT" value other than DELETE_ITEM, or a missing one, is ignored.
        childFragmentManager.setFragmentResultListener(
            "BOTTOM_SHEET_MENU_REQUEST",
            this
        ) { _, bundle ->
            when (bundle.getString("RESULT")) {
                DELETE_ITEM -> onDeleteClick()
            }
        }
        binding.menu.setOnClickListener {
            showDialog("BOTTOMSHEET_DIALOG_TAG") {
                MenuBottomSheetFragment.newInstance(
                    MenuBottomSheetScreenParams(
                        listOf(
                            MenuBottomSheetItem(
                                itemId = DELETE_ITEM,
                                text = R.string.remove_device,
                                textColor = R.color.purple
                            )
                        )
                    )
                )
            }
        }
        binding.timeCard.setOnClickListener {
            viewModel.timeClicked()
        }
        binding.close.setOnClickListener {
            viewModel.backPressed()
        }
    }

    /**
     * Request code 1003 ties this dialog to the matching branch in dialogFirstButtonClick, so its
     * first (remove) button leads to removeDeviceClicked.
     */
    private fun confirmRemoving(message: String) {
        showDialog {
            NotificationDialog.newInstance(
                message,
                1003,
                getString(R.string.remove_device_title),
                getString(R.string.remove),
                getString(R.string.cancel),
                DialogButtonType.HIGH_LEVEL_WARNING,
                R.drawable.ic_delete_alert
            )
        }
    }

    // 1018: unauthorized dialog, 1003: device removal confirmation
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Codes with no branch here go to the base class handling.
        when (requestCode) {
            1018 ->
                viewModel.onUnauthorizedConfirmedClicked()
            1003 ->
                viewModel.removeDeviceClicked()
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun updateState(state: DeviceDetailsState) {
        when (state) {
            is DeviceDetailsState.Initial -> renderInitial()
            is DeviceDetailsState.Idle -> renderIdle(state)
        }
    }

    private fun renderInitial() {
        binding.apply {
            deviceImage.isVisible = false
            title.isVisible = false
            deviceId.isVisible = false
            // The battery uses isInvisible, so it keeps its layout space while hidden, while the
            // other views are removed from layout.
            battery.isInvisible = true
            content.isVisible = false
            menu.isVisible = false
        }
    }

    private fun renderIdle(state: DeviceDetailsState.Idle) {
        binding.apply {
            deviceImage.isVisible = true
            title.isVisible = true
            deviceId.isVisible = true
            battery.isVisible = true
            content.isVisible = true
            // A null batteryIcon clears the image, so an icon from an earlier state does not
            // linger.
            state.batteryIcon?.let { battery.setImageResource(it) } ?: battery.setImageDrawable(null)
            deviceImage.setImageResource(state.device.iconResId)
            title.setText(state.device.nameResId)
            deviceId.text = getString(R.string.device_id, state.device.deviceId)
            // The time shows only while auto monitoring is on. Otherwise the disabled string
            // replaces it.
            time.text = if (state.isAutoMonitoringEnable) state.time else getString(R.string.disabled)
            // An empty or whitespace-only firmware version shows the no-data placeholder.
            firmwareVersion.text = state.firmwareVersion.ifBlank { getString(R.string.no_data_placeholder) }
            timeLabel.setText(state.timeLabel)
            menu.isVisible = state.removable

            // Visibility is set first and the style after it. For a disconnected device the card
            // is already hidden, but it still gets the inactive color and is made not clickable.
            setTimeCardVisibility(state)
            if (state.deviceConnected) {
                timeCard.setCardBackgroundColor(requireContext().getColor(R.color.colorPrimary))
                timeArrow.isVisible = true
                timeCard.isClickable = true
            } else {
                timeCard.setCardBackgroundColor(requireContext().getColor(R.color.colorPrimaryInactive))
                timeArrow.isVisible = false
                timeCard.isClickable = false
            }

            // This runs on every Idle render with the current flag, so false is passed as well
            // once removal ends.
            showBlocker(state.removing)
        }
    }

    /**
     * The time card shows only for a connected device that is neither an Ergomotion nor a
     * Mattress. For example, a connected Ergomotion gives false, and a disconnected plain device
     * gives false too.
     */
    private fun setTimeCardVisibility(state: DeviceDetailsState.Idle) {
        val isErgo = state.device is Ergomotion
        val isMattress = state.device is Mattress
        val isConnected = state.deviceConnected
        binding.timeCard.isVisible = !isErgo && !isMattress && isConnected
    }

    private fun onDeleteClick() {
        // The view model's answer picks the message: an Ergomotion gets its own text, and any
        // other value, null included, gets the generic message.
        val message = when (viewModel.onDeleteClick()) {
            is Ergomotion -> getString(R.string.remove_ergomotion_message)
            else -> getString(R.string.remove_device_message)
        }
        confirmRemoving(message)
    }

    override fun analyticsScreenName() = "device_card"
}
