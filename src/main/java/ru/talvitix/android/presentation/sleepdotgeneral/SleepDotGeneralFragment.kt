/*
 * Shows the sleep-device screen from view-model state and forwards user clicks to the view model.
 * onViewCreated sets up the audio player delegate and the click listeners. Each later updateState
 * call renders the audio player, then hands the device state to one of four renderers that switch
 * views between visible, invisible and gone. Bluetooth-disabled events open a dialog. A
 * first-button press with request code 1014 calls viewModel.disconnected(), and other codes go to
 * the base class.
 */
package ru.talvitix.android.presentation.sleepdotgeneral

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSleepdotGeneralBinding
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.BluetoothDisabledEvent
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.view.DeviceConnectViewState
import ru.talvitix.android.util.ext.asClockNumberValue
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.timeString
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class SleepDotGeneralFragment :
    BaseFragment<SleepDotGeneralViewModel, SleepDotGeneralState>(R.layout.fragment_sleepdot_general) {

    override fun viewModelClass() = SleepDotGeneralViewModel::class.java

    private val binding: FragmentSleepdotGeneralBinding by viewBinding(FragmentSleepdotGeneralBinding::bind)

    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.audioPlayerItem.root.setCardBackgroundColor(
            requireContext().getColor(
                R.color.colorPrimary
            )
        )
        // This must be assigned before updateState runs, because updateState uses this lateinit
        // field and would throw if it were unset.
        audioPlayerDelegate = AudioPlayerDelegateUi(binding.audioPlayerItem, viewModel).apply {
            setOnClickListeners()
        }

        binding.connectionStateView.setRetryButtonListener { viewModel.noConnectionTextButtonClicked() }
        binding.monitoringTime.setOnClickListener { viewModel.monitoringTimeClicked() }
        binding.refreshAir.setOnClickListener { viewModel.refreshAirClicked() }
        binding.airStateBubble.setOnClickListener { viewModel.airStateClicked() }
        // The warning card starts hidden, and only renderIdle changes it later, using the state's
        // isShowWarning flag.
        binding.warningCard.isVisible = false
        binding.closeWarningButton.setThrottledClickListener {
            viewModel.closeWarningClicked()
        }
    }

    override fun event(event: Event) {
        if (event is BluetoothDisabledEvent) showBluetoothDisabledDialog(event.requestCode)
        else super.event(event)
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        if (requestCode == 1014) {
            viewModel.disconnected()
        } else {
            super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.resumed()
    }

    override fun updateState(state: SleepDotGeneralState) {
        val isShowWarning = state.isShowWarning

        audioPlayerDelegate.renderPlayerState(state.audioPlayer)

        with(state.deviceState) {
            // Initial, Connecting and ConnectionFailed are matched by identity. Idle is matched by
            // type because it carries the times, readings and battery flag that renderIdle needs.
            when (this) {
                GeneralState.Initial -> renderInitial()
                is GeneralState.Idle -> renderIdle(this, isShowWarning)
                GeneralState.Connecting -> renderConnecting()
                GeneralState.ConnectionFailed -> renderConnectionFailed()
            }.exhaustive
        }
    }

    override fun setupStatusBar() {
        // The status bar setup is posted to the handler, so it runs on a later main-loop pass
        // rather than inside this call.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun handleInsets() {
        binding.generalContent.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    /**
     * subtitleGroup uses isInvisible, so it keeps its layout space while the other views collapse.
     * renderConnecting and renderConnectionFailed do the same.
     */
    private fun renderInitial() = with(binding) {
        stars.isVisible = false
        subtitleGroup.isInvisible = true
        airStateBubble.isVisible = false
        info.isVisible = false
        connectionStateView.isVisible = false
        battery.isVisible = false
        monitoringTime.isVisible = false
    }

    /**
     * Only this renderer touches warningCard, so in the other states the card keeps whatever
     * visibility was last set here.
     */
    private fun renderIdle(state: GeneralState.Idle, isShowWarning: Boolean) = with(binding) {
        warningCard.isVisible = isShowWarning

        timeStart.text =
            getString(R.string.time, state.startTime.hours.asClockNumberValue, state.startTime.minutes.asClockNumberValue)
        timeEnd.text =
            getString(R.string.time, state.endTime.hours.asClockNumberValue, state.endTime.minutes.asClockNumberValue)

        stars.isVisible = true
        // updateState can run many times while the state stays Idle, and this check keeps each
        // call from restarting the running animation.
        if (!stars.isAnimating) {
            stars.playAnimation()
        }

        subtitleGroup.isVisible = true
        airStateBubble.isVisible = true
        info.isVisible = true
        // The battery indicator appears only when the low-battery flag is set, and it is hidden in
        // every other state.
        battery.isVisible = state.lowBatteryLevel
        connectionStateView.isVisible = false
        monitoringTime.isVisible = true

        // The subtitle shows when the air readings were last synced.
        subtitle.text = getString(R.string.refreshed_at, state.lastAirStateSync.timeString)

        temp.text = state.temp.toString()
        humid.text = state.humid.toString()
    }

    /**
     * This differs from renderConnectionFailed only in the DeviceConnectViewState given to
     * connectionStateView.
     */
    private fun renderConnecting() = with(binding) {
        stars.isVisible = false
        subtitleGroup.isInvisible = true
        airStateBubble.isVisible = false
        info.isVisible = false
        connectionStateView.setState(DeviceConnectViewState.Connecting)
        connectionStateView.isVisible = true
        battery.isVisible = false
        monitoringTime.isVisible = false
    }

    /**
     * NotFound makes connectionStateView show its failure view, and its retry button calls
     * noConnectionTextButtonClicked.
     */
    private fun renderConnectionFailed() = with(binding) {
        stars.isVisible = false
        subtitleGroup.isInvisible = true
        airStateBubble.isVisible = false
        info.isVisible = false
        connectionStateView.isVisible = true
        connectionStateView.setState(DeviceConnectViewState.NotFound)
        battery.isVisible = false
        monitoringTime.isVisible = false
    }

    private fun showBluetoothDisabledDialog(requestCode: Int) {
        // isCancelable is false, so the dialog has no cancel-style dismissal. Its only way out is
        // the repeat button, whose press comes back through dialogFirstButtonClick with the
        // event's request code.
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.bt_disabled_message),
                requestCode = requestCode,
                title = getString(R.string.dialog_title_enable_bluetooth),
                firstButtonText = getString(R.string.repeat),
                iconResId = R.drawable.ic_bluetooth_alert,
                isCancelable = false
            )
        }
    }

    companion object {
        /**
         * The params are attached to the new fragment as its initial arguments through
         * withInitialArguments.
         */
        fun newInstance(params: SleepDotGeneralScreenParams): SleepDotGeneralFragment {
            val fragment = SleepDotGeneralFragment()
            return fragment.withInitialArguments(params)
        }
    }
}
