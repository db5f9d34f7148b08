/*
 * Renders a screen where the user picks a time and toggles automatic monitoring, then hands the
 * choice to AutoMonitoringTimeViewModel. updateState receives each new state and pushes time and
 * switch values into the views only when they differ from the last rendered values. This keeps
 * repeated states from resetting the user's edits. Switch changes enable or dim the picker, and
 * turning the switch on asks the view model to check notification permission. Both the confirm
 * button and dialog request code 1011 send the picked time and switch state to the view model.
 */
package ru.talvitix.android.presentation.automonitoringtime

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentAutoMonitoringTimeBinding
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.withInitialArguments

class AutoMonitoringTimeFragment : BaseFragment<AutoMonitoringTimeViewModel, AutoMonitoringTimeState>(R.layout.fragment_auto_monitoring_time) {

    companion object {
        fun newInstance(params: AutoMonitoringTimeFragmentParams) =
            AutoMonitoringTimeFragment().withInitialArguments(params)
    }

    private val binding by viewBinding(FragmentAutoMonitoringTimeBinding::bind)

    /**
     * These hold the last values pushed into the views. Null means nothing has been rendered yet,
     * so the first state always fills the widgets.
     */
    private var renderedTime: Any? = null
    private var renderedAutoMonitoring: Boolean? = null

    override fun viewModelClass() = AutoMonitoringTimeViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar(R.color.colorPrimaryDark, false)
        // Reset because a recreated view holds new widgets that have never been filled.
        renderedTime = null
        renderedAutoMonitoring = null

        binding.apply {
            button.setOnClickListener {
                viewModel.buttonClicked(timePicker.pickedTime, switchAutorun.isChecked)
            }
            close.setOnClickListener {
                viewModel.backPressed()
            }
            switchAutorun.setOnCheckedChangeListener { _, isChecked ->
                setEnableTimePicker(isChecked)
                if (isChecked) {
                    viewModel.checkNotificationPermission()
                }
            }
        }
    }

    override fun updateState(state: AutoMonitoringTimeState) = with(binding) {
        renderTitle(state)

        if (state.time != renderedTime) {
            renderedTime = state.time
            // Setting pickedTime is deferred through handler.post instead of being applied during
            // this render.
            handler.post {
                timePicker.pickedTime = state.time
            }
        }

        // For example, an initial state with startTime null hides close but keeps its space. Any
        // non-initial state, or an existing start time, shows it.
        close.visibility = if (state.startTime != null || !state.isInitial) {
            VISIBLE
        } else {
            INVISIBLE
        }

        if (state.isAutoMonitoringEnable != renderedAutoMonitoring) {
            renderedAutoMonitoring = state.isAutoMonitoringEnable
            // Changing isChecked fires the checked-change listener. A value newly set to true
            // therefore also dims or enables the picker and triggers the permission check.
            switchAutorun.isChecked = state.isAutoMonitoringEnable
        }

        val showProgress = state.processed || state.connectionState is DeviceConnectionState.Connecting
        // Uses the switch's current state. The picker therefore stays disabled while progress
        // shows, even with monitoring on.
        setEnableTimePicker(switchAutorun.isChecked && !showProgress)
        // The button and progress view swap. For example, processed=true or a Connecting state
        // hides the button and plays the animation.
        button.isInvisible = showProgress
        progress.isVisible = showProgress
        if (showProgress) {
            binding.progress.playAnimation()
        } else {
            binding.progress.pauseAnimation()
        }
    }

    override fun setupNavigationBar() {
        setupNavigationBar(R.color.colorPrimary)
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // Resubmits the current picker and switch values, as the button does. Other codes go
            // to the base handling.
            1011 -> {
                viewModel.buttonClicked(binding.timePicker.pickedTime, binding.switchAutorun.isChecked)
            }
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun analyticsScreenName() = "automonitoring_time_edit"

    private fun renderTitle(state: AutoMonitoringTimeState) = with(binding) {
        val title: Int
        val comment: Int
        // SleepDot devices get start-time text until a start time exists, then end-time text.
        // Every other device gets the generic start-time text.
        if (state.device is SleepDot && state.startTime == null) {
            title = R.string.auto_start_time_title_dot
            comment = R.string.auto_start_time_comment_dot
        } else if (state.device is SleepDot && state.startTime != null) {
            title = R.string.auto_end_time_title
            comment = R.string.auto_end_time_comment
        } else {
            title = R.string.auto_start_time_title
            comment = R.string.auto_start_time_comment
        }
        this.title.setText(title)
        this.comment.setText(comment)
    }

    private fun setEnableTimePicker(enabled: Boolean) = with(binding) {
        timePicker.setEnableScroll(enabled)
        // A disabled picker is dimmed to 20% opacity.
        flTimePicker.alpha = if (enabled) 1f else 0.2f
    }

}
