/*
 * Renders the monitoring screen from SleepDotMonitoringState and forwards every user action to the
 * view model, which BaseFragment obtains through viewModelClass. onViewCreated wires the views and
 * builds the audio player delegate. updateState then redraws the player and picks renderIdle or
 * renderInitial from the monitoring sub-state. Button clicks, onResume and first-button presses in
 * dialogs all become view model calls.
 */
package ru.talvitix.android.presentation.sleepdotmonitoring

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSleepdotMonitoringBinding
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.timeString
import ru.talvitix.android.util.ext.withInitialArguments

class SleepDotMonitoringFragment(
) : BaseFragment<SleepDotMonitoringViewModel, SleepDotMonitoringState>(R.layout.fragment_sleepdot_monitoring) {

    private val binding: FragmentSleepdotMonitoringBinding by viewBinding(FragmentSleepdotMonitoringBinding::bind)
    /**
     * Created in onViewCreated and used by updateState, so updateState must not run before the
     * view is created or the lateinit access throws.
     */
    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    override fun viewModelClass(): Class<SleepDotMonitoringViewModel> {
        return SleepDotMonitoringViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.audioPlayerItem.root.setCardBackgroundColor(requireContext().getColor(R.color.colorPrimary))
        // The view model is passed as the listener, so the player controls report straight to it.
        audioPlayerDelegate = AudioPlayerDelegateUi(
            binding = binding.audioPlayerItem,
            listener = viewModel
        ).apply {
            setOnClickListeners()
        }
        binding.refreshButton.setOnClickListener {
            viewModel.refreshClicked()
        }
        binding.stopButton.setOnClickListener {
            viewModel.stopClicked()
        }
        // Both cards lead to the same view model call, and the throttled listener limits rapid
        // repeated taps.
        binding.tempCard.setThrottledClickListener { viewModel.cardClicked() }
        binding.humidityCard.setThrottledClickListener { viewModel.cardClicked() }
        // The warning card starts hidden; renderIdle shows it only when isShowWarning is true.
        binding.warningCard.isVisible = false
        binding.closeWarningButton.setThrottledClickListener { viewModel.closeWarningClicked() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumed()
    }

    override fun updateState(state: SleepDotMonitoringState) {
        audioPlayerDelegate.renderPlayerState(state.audioPlayer)

        // Because exhaustive is applied to the result, the when is used as a value, so Kotlin
        // requires every MonitoringState subtype to be covered here.
        when (val monitoringState = state.monitoringState) {
            is MonitoringState.Idle -> renderIdle(monitoringState, state.isShowWarning)
            is MonitoringState.Initial -> renderInitial()
        }.exhaustive
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Request codes other than these two are ignored.
        when (requestCode) {
            1008 -> viewModel.dialogStopMonitoringClicked()
            1018 -> viewModel.unauthorizedConfirmed()
        }
    }

    private fun renderIdle(state: MonitoringState.Idle, isShowWarning: Boolean) {
        binding.warningCard.isVisible = isShowWarning
        // Content uses isInvisible rather than isVisible, so it keeps its layout space while
        // hidden in the Initial state.
        binding.content.isInvisible = false
        binding.battery.isVisible = state.lowBatteryLevel
        // Values are shown in their default string form, with no unit or rounding added.
        binding.temp.text = "${state.sleepDotConfig.temp}"
        binding.humid.text = "${state.sleepDotConfig.humid}"
        binding.refreshComment.text =
            getString(R.string.refreshed_at, state.sleepDotConfig.configSyncTimestamp.timeString)
        // A null monitoringEndTime gives an empty string, so the template still renders, just
        // without a time.
        binding.endTimeComment.text = getString(
            R.string.sleep_dot_monitoring_end_time_comment,
            state.sleepDotConfig.monitoringEndTime?.timeString ?: ""
        )
    }

    private fun renderInitial() {
        binding.content.isInvisible = true
        binding.warningCard.isVisible = false
    }

    companion object {
        fun newInstance(params: SleepDotMonitoringScreenParams): SleepDotMonitoringFragment {
            // Attaches params as the fragment's initial arguments on a fresh instance made with
            // the no-argument constructor.
            return SleepDotMonitoringFragment().withInitialArguments(params)
        }
    }
}
