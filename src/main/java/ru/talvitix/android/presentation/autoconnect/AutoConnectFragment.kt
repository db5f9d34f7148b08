/*
 * Shows the auto-connect screen: each updateState call redraws a two-column device grid, the
 * search and add-manually buttons, a radar animation, a not-found title and an optional close
 * button from one AutoConnectState. Taps, resume and granted Bluetooth permission go to the view
 * model. Events from the view model open dialogs. Each dialog's button and cancel callbacks return
 * with a request code that picks which view model method runs.
 */
package ru.talvitix.android.presentation.autoconnect

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentAutoconnectBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.BluetoothDisabledEvent
import ru.talvitix.android.presentation.core.ErgomotionConfirmEvent
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.makeToolbarCollapsing
import ru.talvitix.android.util.ext.withInitialArguments

class AutoConnectFragment : BaseFragment<AutoConnectViewModel, AutoConnectState>(R.layout.fragment_autoconnect) {

    private val binding by viewBinding(FragmentAutoconnectBinding::bind)

    private val deviceAdapter: AutoConnectAdapter by lazy {
        // Clicks hand the item's adapter position to the view model.
        AutoConnectAdapter { position ->
            viewModel.deviceClicked(position)
        }
    }

    override fun viewModelClass(): Class<AutoConnectViewModel> = AutoConnectViewModel::class.java

    /**
     * Posted through the handler rather than run at once, so the transparent status bar is applied
     * on a later pass of the handler's queue.
     */
    override fun setupStatusBar() {
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun handleInsets() {
        // The toolbar and the app bar both get the status bar inset as a margin, so neither draws
        // under the transparent status bar.
        binding.devicesToolbar.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
        binding.devicesAppbar.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.search.setOnClickListener {
            viewModel.searchClicked()
        }
        binding.addManually.setOnClickListener {
            viewModel.addManuallyClicked()
        }

        binding.devicesAppbar.makeToolbarCollapsing(binding.devicesToolbarTitle, binding.collapsingBarContentLayout)

        binding.devices.apply {
            // With recycle-on-detach, item views go back to the view pool when the list is
            // detached from the window.
            layoutManager = GridLayoutManager(context, 2).apply {
                setRecycleChildrenOnDetach(true)
            }
            adapter = deviceAdapter
        }
        binding.close.setOnClickListener {
            viewModel.backPressed()
        }
        launchNotification()
    }

    override fun onResume() {
        super.onResume()
        // The view model starts a new search here only when its device list is empty, so coming
        // back to a screen with results keeps them.
        viewModel.resumed()
    }

    override fun updateState(state: AutoConnectState) {
        deviceAdapter.setItems(state.devices)
        // Search is dimmed to half opacity and unclickable while a search runs or a device
        // connects. Add-manually is locked only while connecting.
        if (state.searching || state.connecting) {
            binding.search.alpha = 0.5f
            binding.search.isClickable = false
        } else {
            binding.search.isClickable = true
            binding.search.alpha = 1f
        }
        if (state.connecting) {
            binding.addManually.isClickable = false
            binding.addManually.alpha = 0.5f
        } else {
            binding.addManually.isClickable = true
            binding.addManually.alpha = 1f
        }
        binding.radar.isVisible = state.searching
        // Started only when not already running, so repeated state updates during one search don't
        // call playAnimation again.
        if (state.searching && !binding.radar.isAnimating) {
            binding.radar.playAnimation()
        }
        // While searching the list is also empty, because the view model clears it when a search
        // starts, so the title waits for the search to end.
        val needShowNotFound = !state.searching && state.devices.isEmpty()
        binding.notFoundTitle.isVisible = needShowNotFound
        // isInvisible keeps the button's space in the layout when hidden, where isVisible would
        // remove it.
        binding.close.isInvisible = !state.showBackButton
    }

    override fun event(event: Event) {
        when (event) {
            is ErgomotionConfirmEvent -> showErgomotionConfirm()
            is BluetoothDisabledEvent -> showBluetoothDisabledDialog(event.requestCode)
            else -> super.event(event)
        }
    }

    /**
     * The codes 1026, 1027 and 1028 confirm an Ergomotion with the matching ErgomotionType. The
     * other listed codes call retry, search, mattress-repeat or unauthorized handlers, and
     * unlisted codes go to the base fragment.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            1011 -> viewModel.retryClicked()
            1014 -> viewModel.searchClicked()
            1017 -> viewModel.onRepeatMattressErrorDialogClicked()
            1018 -> viewModel.onUnauthorizedConfirmedClicked()
            1026 -> viewModel.ergomotionConfirmed(ErgomotionType.ERGOMOTION_180_x_200)
            1027 -> viewModel.ergomotionConfirmed(ErgomotionType.ERGOMOTION_633)
            1028 -> viewModel.ergomotionConfirmed(ErgomotionType.ERGOMOTION_ELEMENT)
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    /**
     * Every code other than 1005 clears the view model's connecting marker, including codes the
     * first-button switch sends to the base fragment.
     */
    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        if (requestCode == 1005) {
            onCancelErgomotionConnection(requestCode)
        } else {
            viewModel.onCancelErrorDialogClicked()
        }
    }

    /**
     * A cancel matters only for code 1005, where it acts like the second button. Other cancels
     * reach the view model not at all.
     */
    override fun dialogCancel(dialog: DialogInterface, requestCode: Int) {
        if (requestCode == 1005) {
            onCancelErgomotionConnection(requestCode)
        }
    }

    override fun btPermissionGranted() {
        viewModel.searchClicked()
    }

    private fun onCancelErgomotionConnection(requestCode: Int) {
        if (requestCode == 1005) {
            viewModel.ergomotionRefused()
        }
    }

    private fun showErgomotionConfirm() {
        showDialog {
            ErgomotionConfirmDialog.newInstance()
        }
    }

    /**
     * Repeat comes back through dialogFirstButtonClick and close through dialogSecondButtonClick,
     * both with the request code carried by the event.
     */
    private fun showBluetoothDisabledDialog(requestCode: Int) {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.bt_disabled_message),
                requestCode = requestCode,
                iconResId = R.drawable.ic_bluetooth_alert,
                title = getString(R.string.dialog_title_enable_bluetooth),
                firstButtonText = getString(R.string.repeat),
                secondButtonText = getString(R.string.close),
            )
        }
    }

    companion object {
        /**
         * The view model's constructor takes the same params type and copies showBackButton into
         * its first state.
         */
        fun newInstance(params: AutoConnectScreenParams): AutoConnectFragment {
            return AutoConnectFragment().withInitialArguments(params)
        }
    }
}
