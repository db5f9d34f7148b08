/*
 * Renders the pillow sleep-monitoring screen from PillowGeneralState and forwards button clicks to
 * the view model. On each update, updateState draws the audio player card and then picks one of
 * four layouts from the device state. Demo mode is chosen once, in viewModelClass, from the
 * initial arguments. After that, isDemo checks the view model's runtime type to mute the player,
 * hide the monitoring-time button and show the demo label. onViewCreated must run before
 * updateState, because it creates the player delegate.
 */
package ru.talvitix.android.presentation.pillowgeneral

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSleepMonitoringBinding
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.DeviceConnectViewState
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.asClockNumberValue
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.withInitialArguments

class PillowGeneralFragment :
    BaseFragment<PillowGeneralAbsViewModel, PillowGeneralState>(R.layout.fragment_sleep_monitoring) {

    /**
     * This is lateinit and is only set in onViewCreated, so reading it before then throws.
     */
    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    private val binding: FragmentSleepMonitoringBinding by viewBinding(FragmentSleepMonitoringBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.audioPlayerItem.root.setCardBackgroundColor(requireContext().getColor(R.color.colorPrimary))

        // Binds the player card views to the view model and installs their click listeners once
        // per created view.
        audioPlayerDelegate = AudioPlayerDelegateUi(binding.audioPlayerItem, viewModel).apply {
            setOnClickListeners()
        }

        binding.connectionStateView.setRetryButtonListener { viewModel.noConnectionTextButtonClicked() }
        binding.startMonitoring.setOnClickListener { viewModel.startMonitoringClicked() }
        binding.monitoringTime.setOnClickListener { viewModel.monitoringTimeClicked() }

        setupDemoLabel()
        // Does nothing below API 31. On newer versions it only tells the view model when a
        // permission is missing and never requests one itself.
        checkSetBluetoothPermissions()
    }

    private fun checkSetBluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = listOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
            // Any single missing permission is enough. For example, if CONNECT is granted and SCAN
            // is denied, the view model is notified once.
            if (permissions.any { !hasPermission(it) }) {
                viewModel.onBluetoothPermissionNotGranted()
            }
        }
    }

    private fun hasPermission(permissionStr: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            permissionStr
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumed()
    }

    override fun updateState(state: PillowGeneralState) {
        // The player is rendered first on every update, whatever the device state is.
        renderPlayerState(state.audioPlayer)
        when (val deviceState = state.deviceState) {
            is GeneralState.Idle -> renderIdle(deviceState)
            is GeneralState.Connecting -> renderConnecting()
            is GeneralState.ConnectionFailed -> renderConnectionFailed()
            is GeneralState.Initial -> renderInitial()
        }.exhaustive
    }

    private fun renderPlayerState(playerState: PlayerState) {
        // In demo mode the incoming player state is ignored and Inactive is shown, so real
        // playback never appears on the card.
        if (isDemo()) {
            audioPlayerDelegate.renderPlayerState(PlayerState.Inactive)
        } else {
            audioPlayerDelegate.renderPlayerState(playerState)
        }
    }

    override fun setupStatusBar() {
        // Posting to the handler runs this on a later message-loop turn instead of inline.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun handleInsets() {
        // The status-bar inset becomes a top margin, so the content sits below the transparent
        // status bar.
        binding.generalContent.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    private fun renderInitial() = with(binding) {
        stars.isGone = true
        content.isGone = true
        connectionStateView.isGone = true
        monitoringTime.isGone = true
        startMonitoring.isGone = true
        // The battery uses isInvisible rather than isGone, so it keeps its layout space while
        // hidden.
        battery.isInvisible = true
    }

    private fun renderIdle(state: GeneralState.Idle) = with(binding) {
        // The time line is shown, and its text set, only when auto monitoring is enabled. The
        // comment text changes with the same flag.
        time.isGone = !state.isAutoMonitoringEnable
        if (state.isAutoMonitoringEnable) {
            time.text = getString(
                R.string.time,
                state.time?.hours?.asClockNumberValue,
                state.time?.minutes?.asClockNumberValue
            )
            comment.text = getString(R.string.monitoring_starts_at_this_time)
        } else {
            comment.text = getString(R.string.monitoring_disabled)
        }
        stars.isVisible = true
        stars.playAnimation()
        content.isVisible = true
        connectionStateView.isGone = true
        // The monitoring-time button and the demo label are mutually exclusive, both driven by
        // isDemo.
        monitoringTime.isVisible = !isDemo()
        demoSleepMonitoringDeviceLabel.demoLabel.isVisible = isDemo()
        startMonitoring.isVisible = true
        // The battery indicator is visible only when lowBatteryLevel is true.
        battery.isInvisible = state.lowBatteryLevel.not()
    }

    private fun renderConnecting() = with(binding) {
        stars.isGone = true
        content.isGone = true
        // Connecting and failed layouts differ only in the DeviceConnectViewState given to
        // connectionStateView.
        connectionStateView.setState(DeviceConnectViewState.Connecting)
        connectionStateView.isVisible = true
        monitoringTime.isGone = true
        startMonitoring.isGone = true
        battery.isInvisible = true
    }

    private fun renderConnectionFailed() = with(binding) {
        stars.isGone = true
        content.isGone = true
        connectionStateView.isVisible = true
        connectionStateView.setState(DeviceConnectViewState.NotFound)
        monitoringTime.isGone = true
        startMonitoring.isGone = true
        battery.isInvisible = true
    }

    override fun viewModelClass(): Class<out PillowGeneralAbsViewModel> {
        // The demo flag selects the view model class, and isDemo later relies on this choice.
        return if (initialArguments<PillowGeneralScreenParams>().demo) {
            PillowGeneralDemoViewModel::class.java
        } else {
            PillowGeneralViewModel::class.java
        }
    }

    private fun isDemo(): Boolean {
        return viewModel is PillowGeneralDemoViewModel
    }

    private fun setupDemoLabel() {
        // Copying to a local val allows the smart cast to the demo view model inside the click
        // lambda.
        val viewModel = this.viewModel
        if (viewModel !is PillowGeneralDemoViewModel) return

        binding.demoSleepMonitoringDeviceLabel.stopDemo.setOnClickListener {
            viewModel.closeDemoClicked()
        }
    }

    companion object {
        /**
         * The params are stored as initial arguments, which viewModelClass reads back.
         */
        fun newInstance(params: PillowGeneralScreenParams) =
            PillowGeneralFragment().withInitialArguments(params)
    }
}
