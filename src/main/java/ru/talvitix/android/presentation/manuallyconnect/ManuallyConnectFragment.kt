/*
 * Drives the manual device-connection screen, turning each ManuallyConnectState from the view
 * model into one of four layouts and sending every click, dialog button and dialog cancel back to
 * the view model. Clicks flow into the view model, the base class calls updateState with the new
 * state, and a renderer picks text, image and visibility per DeviceType. The device list is built
 * once in onViewCreated and filled by ManualConnectDeviceAdapter, whose row clicks pass the row
 * position to deviceClicked. Events open the Ergomotion model picker or a Bluetooth notice, and
 * their button clicks come back through the dialog callbacks keyed by request code.
 */
package ru.talvitix.android.presentation.manuallyconnect

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentManuallyConnectBinding
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.core.DeviceType.Ergomotion
import ru.talvitix.android.domain.core.DeviceType.Mattress
import ru.talvitix.android.domain.core.DeviceType.Pillow
import ru.talvitix.android.domain.core.DeviceType.SleepDot
import ru.talvitix.android.presentation.autoconnect.DeviceConnectItem
import ru.talvitix.android.presentation.autoconnect.ErgomotionConfirmDialog
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.BluetoothDisabledEvent
import ru.talvitix.android.presentation.core.ErgomotionConfirmEvent
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.manuallyconnect.adapter.ManualConnectDeviceAdapter
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.withInitialArguments

/**
 * Most rows the device list is sized for; with more devices it keeps the height of this many rows.
 */
private const val DEVICE_LIST_MAX_HEIGHT_ITEMS = 4

class ManuallyConnectFragment : BaseFragment<ManuallyConnectViewModel, ManuallyConnectState>(R.layout.fragment_manually_connect) {

    /**
     * Lazy so the dimension is read only when first needed, while the fragment has resources, and
     * then reused.
     */
    private val deviceItemHeight by lazy {
        resources.getDimension(R.dimen.device_select_item_height)
    }

    /**
     * Created once per fragment, so it can outlive a destroyed view; each row click forwards only
     * its position.
     */
    private val deviceAdapter by lazy {
        ManualConnectDeviceAdapter { position: Int -> viewModel.deviceClicked(position) }
    }

    private val binding: FragmentManuallyConnectBinding by viewBinding(FragmentManuallyConnectBinding::bind)

    override fun viewModelClass(): Class<ManuallyConnectViewModel> = ManuallyConnectViewModel::class.java

    /**
     * Detaches the adapter before the view goes, so the old RecyclerView is not held by the
     * adapter that the fragment keeps across views.
     */
    override fun onDestroyView() {
        binding.deviceList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            refreshButton.setOnClickListener { viewModel.refreshClicked() }
            button.setOnClickListener { viewModel.buttonClicked() }
            redLightButton.setOnClickListener { viewModel.redLightClicked() }
            close.setOnClickListener { viewModel.backPressed() }
            // Keeps the card at least 65% of screen height, e.g. 1300 px on a 2000 px tall screen.
            cardContent.minimumHeight = (resources.displayMetrics.heightPixels * 0.65).toInt()
        }
        binding.deviceList.run {
            clearOnChildAttachStateChangeListeners()
            // No item animator, so replacing the list on each ManuallySelect state shows no change
            // animations.
            itemAnimator = null
            adapter = deviceAdapter
            val layoutManager = LinearLayoutManager(requireContext())
            // Child views are recycled when the list is detached from the window instead of being
            // kept.
            layoutManager.recycleChildrenOnDetach = true
            this.layoutManager = layoutManager
        }
    }

    override fun updateState(state: ManuallyConnectState) {
        // The trailing exhaustive turns the when into an expression, so a new state subclass
        // without a branch fails to compile.
        when (state) {
            is ManuallyConnectState.Intro -> renderIntro(state)
            is ManuallyConnectState.SecondIntro -> renderSecondIntro(state)
            is ManuallyConnectState.ChargeManually -> renderChargeDevice(state)
            is ManuallyConnectState.ManuallySelect -> renderDeviceSelect(state)
        }.exhaustive
    }

    override fun event(event: Event) {
        when (event) {
            is ErgomotionConfirmEvent -> showErgomotionConfirm()

            is BluetoothDisabledEvent -> showBluetoothDisabledDialog(event.requestCode)

            else -> super.event(event)
        }
    }

    override fun setupStatusBar() {
        // Posted to the handler so the status bar setup runs on a later message rather than
        // inline.
        handler.post {
            setupStatusBar(R.color.transparent, true)
        }
    }

    override fun setupNavigationBar() {
        setupNavigationBar(R.color.colorPrimary)
    }

    override fun handleInsets() {
        // Adds the status bar height as a margin on the close button so it sits below a
        // transparent status bar.
        with(binding.close) {
            applyInsetter {
                type(statusBars = true) {
                    margin()
                }
            }
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Request codes not listed here fall through to the base fragment.
        when (requestCode) {
            1011 -> viewModel.retryClicked()

            1014 -> viewModel.refreshClicked()

            1017 -> viewModel.onRepeatMattressErrorDialogClicked()

            1018 -> viewModel.onUnauthorizedConfirmedClicked()

            // Ergomotion model chosen in the confirmation dialog
            1026 -> viewModel.ergomotionConfirmed(ErgomotionType.ERGOMOTION_180_x_200)
            // Each of the codes 1026 to 1028 confirms a different Ergomotion model.
            1027 -> viewModel.ergomotionConfirmed(ErgomotionType.ERGOMOTION_633)
            1028 -> viewModel.ergomotionConfirmed(ErgomotionType.ERGOMOTION_ELEMENT)

            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // Code 1005 counts as refusing the Ergomotion connection; the second button of any
            // other dialog goes to onCancelErrorDialogClicked.
            1005 -> onCancelErgomotionConnection(requestCode)

            else -> viewModel.onCancelErrorDialogClicked()
        }
    }

    override fun dialogCancel(dialog: DialogInterface, requestCode: Int) {
        // Called for every dialog cancel, but only code 1005 reaches the view model; other cancels
        // are ignored.
        onCancelErgomotionConnection(requestCode)
    }

    private fun onCancelErgomotionConnection(requestCode: Int) {
        if (requestCode == 1005) {
            viewModel.ergomotionRefused()
        }
    }

    private fun renderIntro(state: ManuallyConnectState.Intro) {
        // Both when blocks cover every DeviceType, so adding a type forces a branch here.
        val msgRes = when (state.deviceType) {
            Pillow -> R.string.step_1_message
            SleepDot -> R.string.dot_connect_step_1_message
            Ergomotion -> R.string.ergomotion_connect_step_1_message
            Mattress -> R.string.mattress_manual_connect_step_1_message
        }
        val imageRes = when (state.deviceType) {
            Pillow -> R.drawable.img_pillow
            SleepDot -> R.drawable.img_sleep_dot
            Ergomotion -> R.drawable.img_ergomotion_outlet
            Mattress -> R.drawable.img_mattress_device_id
        }
        renderCommonPartOfIntro(state.deviceType)
        with(binding) {
            stepTitle.setText(R.string.step_1)
            message.setText(msgRes)
            image.setImageResource(imageRes)
        }
    }

    /**
     * Shared by both intro steps: hides the list, progress and refresh, and shows the next button.
     */
    private fun renderCommonPartOfIntro(deviceType: DeviceType) {
        with(binding) {
            button.setText(R.string.next)
            deviceList.visibility = GONE
            progress.visibility = GONE
            redLightButton.run {
                visibility = when (deviceType) {
                    // The red-light button shows only for Pillow and SleepDot.
                    Pillow, SleepDot -> VISIBLE
                    Ergomotion, Mattress -> GONE
                }
            }
            refreshButton.visibility = GONE
            button.visibility = VISIBLE
        }
    }

    private fun renderSecondIntro(state: ManuallyConnectState.SecondIntro) {
        // Only Mattress has a second intro image and message.
        val imageRes = if (state.deviceType == Mattress) R.drawable.img_mattress_step_2_3 else R.string.empty
        val message = if (state.deviceType == Mattress) R.string.mattress_manual_connect_step_2_message else R.string.empty
        renderCommonPartOfIntro(state.deviceType)
        with(binding) {
            stepTitle.setText(R.string.step_2)
            this.message.setText(message)
            image.setImageResource(imageRes)
        }
    }

    /**
     * Charge step: the main button gets the clear text and every other control is hidden.
     */
    private fun renderChargeDevice(state: ManuallyConnectState.ChargeManually) {
        val message = when (state.deviceType) {
            Pillow -> R.string.charge_device_message
            SleepDot -> R.string.dot_connect_charge_device
            Ergomotion -> R.string.ergomotion_connect_tutorial
            Mattress -> R.string.mattress_manual_connect_step_2_message
        }
        val image = when (state.deviceType) {
            Pillow -> R.drawable.img_pillow_red_light
            // Only Pillow has its own image; the other three types share the sleep dot red-light
            // image.
            SleepDot, Ergomotion, Mattress -> R.drawable.img_sleep_dot_red_light
        }
        with(binding) {
            stepTitle.setText(R.string.charge_device)
            this.message.setText(message)
            button.setText(R.string.clear)
            this.image.setImageResource(image)
            deviceList.visibility = GONE
            progress.visibility = GONE
            refreshButton.visibility = GONE
            redLightButton.visibility = GONE
            button.visibility = VISIBLE
        }
    }

    private fun renderDeviceSelect(state: ManuallyConnectState.ManuallySelect) {
        // Mattress has the extra second intro, so its device selection is step 3; the others show
        // step 2.
        val stepTitle = if (state.deviceType == Mattress) R.string.step_3 else R.string.step_2
        val message = when (state.deviceType) {
            Pillow -> R.string.step_2_message
            SleepDot -> R.string.dot_connect_step_2_message
            Ergomotion -> R.string.ergomotion_connect_step_2_message
            Mattress -> R.string.mattress_manual_connect_step_3_message
        }
        val image = when (state.deviceType) {
            Pillow -> R.drawable.img_pillow_device_id
            SleepDot -> R.drawable.img_sleep_dot_device_id
            Ergomotion -> R.drawable.img_ergomotion
            Mattress -> R.drawable.img_mattress_step_2_3
        }
        // The adapter gets the new list before the rest is bound.
        deviceAdapter.setItems(state.devices)
        bindingDeviceSelectedData(stepTitle, message, image, state)
    }

    private fun bindingDeviceSelectedData(
        @StringRes stepTitleRes: Int,
        @StringRes messageRes: Int,
        @DrawableRes imageRes: Int,
        state: ManuallyConnectState.ManuallySelect
    ) {
        with(binding) {
            stepTitle.setText(stepTitleRes)
            message.setText(messageRes)
            image.setImageResource(imageRes)
            // Progress shows and plays only while searching; the refresh button shows only when
            // neither searching nor connecting.
            progress.visibility = if (state.searching) VISIBLE else GONE
            if (state.searching) {
                progress.playAnimation()
            }
            refreshButton.visibility = if (state.searching || state.connecting) GONE else VISIBLE
            redLightButton.visibility = GONE
            button.visibility = GONE
            // An empty list is hidden rather than shown at zero height.
            if (state.devices.isNotEmpty()) {
                deviceList.visibility = VISIBLE
                checkDeviceListHeight(state.devices)
            } else {
                deviceList.visibility = GONE
            }
            // Changing the list's layoutParams height alone does not relayout, so the card is
            // asked to lay out again.
            card.requestLayout()
        }
    }

    /**
     * Height is the row count capped at four, times the row height, plus 1 dp; e.g. 6 devices with
     * 56 px rows give 4 × 56 = 224 px plus 1 dp, while 2 devices give 112 px plus 1 dp.
     */
    private fun checkDeviceListHeight(devices: List<DeviceConnectItem>) {
        with(binding.deviceList) {
            val count = if (devices.size < DEVICE_LIST_MAX_HEIGHT_ITEMS) devices.size
            else DEVICE_LIST_MAX_HEIGHT_ITEMS
            layoutParams.height = (deviceItemHeight * count).toInt() + 1.dpToPx
        }
    }

    private fun showErgomotionConfirm() {
        showDialog(
            dialogFragment = { ErgomotionConfirmDialog.newInstance() }
        )
    }

    private fun showBluetoothDisabledDialog(requestCode: Int) {
        // The event's request code is passed to the dialog, so its button clicks come back to
        // dialogFirstButtonClick and dialogSecondButtonClick under that code.
        showDialog {
            val title = getString(R.string.dialog_title_enable_bluetooth)
            val message = getString(R.string.bt_disabled_message)
            NotificationDialog.newInstance(
                message,
                requestCode, title,
                getString(R.string.repeat), getString(R.string.close), DialogButtonType.NEUTRAL,
                R.drawable.ic_bluetooth_alert, false
            )
        }
    }

    companion object {
        /**
         * Builds the fragment with params through withInitialArguments.
         */
        fun newInstance(params: ManuallyConnectFragmentParams) =
            ManuallyConnectFragment().withInitialArguments(params)
    }
}
