/*
 * Shows and edits one smart alarm clock: the view model pushes SmartClockState objects that fill
 * the time picker, wake-up period, weekday chips and ringtone, and each user change is sent
 * straight back to the view model. Results from the period bottom sheet and from the track
 * selection screen come in through fragment result listeners. Saving is two-step: the view model
 * emits SaveSmartClockEvent, the fragment validates the alarm, then cancels and reschedules the
 * system alarm and returns the scheduling result for storage. On every resume it checks the
 * full-screen intent permission and shows or hides a settings dialog.
 */
package ru.talvitix.android.presentation.smartclock.clock

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.data.trackselection.TrackDefaultList
import ru.talvitix.android.databinding.FragmentSmartClockBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.smartclock.SmartClockInfoFragment
import ru.talvitix.android.presentation.smartclock.checkFullScreenIntentPermission
import ru.talvitix.android.presentation.smartclock.checkSetAlarmPermissions
import ru.talvitix.android.presentation.smartclock.logic.cancelAlarmClock
import ru.talvitix.android.presentation.smartclock.logic.scheduleNextAlarm
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import ru.talvitix.android.presentation.smartclock.showFullScreenIntentSettings
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodBottomSheetFragment
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodScreenParams
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.toCurrentLocaleString
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding
import timber.log.Timber

class SmartClockFragment :
    BaseFragment<SmartClockViewModel, SmartClockState>(R.layout.fragment_smart_clock) {

    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction.
     */
    private val binding: FragmentSmartClockBinding by viewBinding(FragmentSmartClockBinding::bind)

    override fun viewModelClass(): Class<SmartClockViewModel> = SmartClockViewModel::class.java

    companion object {
        fun newInstance(params: SmartClockScreenParams): SmartClockFragment =
            SmartClockFragment().withInitialArguments(params)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The period bottom sheet is shown as a child dialog, so its result arrives on the child
        // fragment manager; a missing value becomes 0 minutes.
        childFragmentManager.setFragmentResultListener(
            "period", viewLifecycleOwner
        ) { _, data ->
            val newValue =
                data.getInt("period", 0)
            viewModel.setPeriod(newValue)
        }

        // для трека результат получаем в активити
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "track_selection_result",
            this
        ) { _, data ->
            val trackId =
                data.getLong("track_id", TrackDefaultList.defaultTrack().id)
            // Missing values fall back to the default track and a volume of 50.
            val volume =
                data.getInt("track_volume", 50)

            viewModel.setTrackIdAndVolume(trackId, volume)
        }

        initBinding()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from system settings re-checks the permission and
        // either keeps the prompt up or removes it.
        showIfFullScreenIntentPermissionDisabled()
    }

    override fun setupStatusBar() {
        setupStatusBar(R.color.transparent, false)
    }

    override fun handleInsets() {
        // The status bar is transparent here, so these views get a top margin equal to the status
        // bar height to stay below it.
        binding.back.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
        binding.bgSkyImageView.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun updateState(state: SmartClockState) {
        when (state) {
            is SmartClockState.Idle -> {
                // Only Idle fills the ringtone row; Initial renders the clock fields alone.
                renderIdleState(state)
            }
            is SmartClockState.Initial -> {
                renderInitialState(state)
            }
        }
    }

    private fun renderIdleState(state: SmartClockState.Idle) {
        renderClock(state.smartClock)

        binding.ringtoneListItem.setValue(state.smartClock.melody.title.toCurrentLocaleString(state.currentLanguage))
    }

    private fun renderInitialState(state: SmartClockState.Initial) {
        renderClock(state.smartClock)
    }

    private fun renderClock(smartClock: SmartClockItem) {
        // Formats the period into a string resource, e.g. period 30 fills the minutes placeholder
        // with 30.
        binding.wakePeriodListItem.setValue(
            getString(
                R.string.smart_clock_period_minutes,
                smartClock.period
            )
        )

        val repeatDays = smartClock.repeatDays
        binding.apply {
            mondayChip.isChecked = repeatDays.monday
            tuesdayChip.isChecked = repeatDays.tuesday
            wednesdayChip.isChecked = repeatDays.wednesday
            thursdayChip.isChecked = repeatDays.thursday
            fridayChip.isChecked = repeatDays.friday
            saturdayChip.isChecked = repeatDays.saturday
            sundayChip.isChecked = repeatDays.sunday
        }

        // Setting this can trigger the time-changed listener from initBinding, which sends the
        // same time back to setTime.
        binding.timePicker.pickedTime = smartClock.wakeUpTime
    }

    private fun initBinding() {
        binding.back.setThrottledClickListener { viewModel.backPressed() }
        binding.info.setThrottledClickListener { viewModel.onInfoButtonClick() }

        // Every change in the picker is forwarded, not only the final one.
        binding.timePicker.setOnTimeChangedListener {
            viewModel.setTime(it)
        }

        binding.saveButton.setThrottledClickListener { viewModel.onSaveButtonClick() }

        binding.wakePeriodListItem.setListItemClickListener { viewModel.onWakeUpPeriodClick() }
        binding.ringtoneListItem.setListItemClickListener { viewModel.navigateToMelody() }

        // Each chip passes its view id so the view model can tell which weekday changed, plus the
        // chip's checked state as read at click time.
        binding.mondayChip.setOnClickListener {
            viewModel.onChipChecked(it.id, binding.mondayChip.isChecked)
        }
        binding.tuesdayChip.setOnClickListener {
            viewModel.onChipChecked(it.id, binding.tuesdayChip.isChecked)
        }
        binding.wednesdayChip.setOnClickListener {
            viewModel.onChipChecked(it.id, binding.wednesdayChip.isChecked)
        }
        binding.thursdayChip.setOnClickListener {
            viewModel.onChipChecked(it.id, binding.thursdayChip.isChecked)
        }
        binding.fridayChip.setOnClickListener {
            viewModel.onChipChecked(it.id, binding.fridayChip.isChecked)
        }
        binding.saturdayChip.setOnClickListener {
            viewModel.onChipChecked(it.id, binding.saturdayChip.isChecked)
        }
        binding.sundayChip.setOnClickListener {
            viewModel.onChipChecked(it.id, binding.sundayChip.isChecked)
        }
    }

    private fun setUpAlarmClock(smartClockItem: SmartClockItem) {
        updateAlarm(smartClockItem)
    }

    private fun updateAlarm(clockItem: SmartClockItem) {
        // Cancels first and then schedules, so the stored result reflects only the fresh
        // scheduling for this item.
        checkSetAlarmPermissions(requireActivity())

        //cancel previous alarm
        Timber.d("SmartClock disabled ${clockItem.extraId}")
        requireContext().cancelAlarmClock(clockItem)

        //schedule new alarm
        Timber.d("SmartClock enabled ${clockItem.extraId}")
        // The false argument and the result's meaning come from scheduleNextAlarm; the result is
        // handed to the view model unchanged for saving.
        val schedulingResult = requireContext().scheduleNextAlarm(clockItem, false)

        viewModel.saveSmartClock(schedulingResult)
    }

    override fun event(event: Event) {
        super.event(event)
        when (event) {
            is SmartClockEvent -> {
                when (event) {
                    is SmartClockEvent.WakeUpPeriodEvent -> {
                        // Both bottom sheets share one tag, so showDialog sees them as the same
                        // dialog slot.
                        showDialog("BOTTOMSHEET_DIALOG_TAG") {
                            WakeUpPeriodBottomSheetFragment
                                .newInstance(WakeUpPeriodScreenParams(event.period))
                        }
                    }
                    SmartClockEvent.InfoButtonEvent -> {
                        showDialog("BOTTOMSHEET_DIALOG_TAG") {
                            SmartClockInfoFragment.newInstance()
                        }
                    }
                    is SmartClockEvent.SaveSmartClockEvent -> {
                        // A non-null pair means the alarm failed validation; its two strings are
                        // placed into the error message, and nothing is scheduled in that case.
                        val times = viewModel.checkAlarmCorrectness()
                        if (times != null) {
                            showPeriodErrorDialog(times)
                        } else {
                            setUpAlarmClock(event.smartClock)
                        }
                    }
                }
            }
        }
    }

    private fun showPeriodErrorDialog(times: Pair<String, String>?) {
        if (times != null) {
            // Not cancelable, so the user must press OK to leave it; no request code is given, so
            // dialogFirstButtonClick takes no extra action for it.
            showDialog {
                val title = this.getString(R.string.smart_clock_oops)
                NotificationDialog.newInstance(
                    message = getString(R.string.smart_alarm_period_error_text, times.first, times.second),
                    title = title,
                    firstButtonText = getString(R.string.ok),
                    iconResId = R.drawable.ic_clock_alert,
                    isCancelable = false
                )
            }
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        super.dialogFirstButtonClick(dialog, requestCode)
        when (requestCode) {
            // Matches the requestCode given to the full-screen permission dialog below; any other
            // code gets only the base class handling.
            1038 -> {
                dismissDialog("full_screen_intent_dialog")
                requireActivity().showFullScreenIntentSettings()
            }
        }
    }

    private fun showIfFullScreenIntentPermissionDisabled() {
        if (!requireContext().checkFullScreenIntentPermission()) {
            // Uses a fixed tag so the else branch, and the button handler, can dismiss this same
            // dialog.
            showDialog("full_screen_intent_dialog") {

                val title = getString(R.string.smart_clock_attention)
                NotificationDialog.newInstance(
                    message = getString(R.string.smart_clock_fullscreen_intent_needed),
                    requestCode = 1038,
                    title = title,
                    firstButtonText = getString(R.string.smart_alarm_xiaomi_dialog_button),
                    secondButtonText = getString(R.string.cancel),
                    iconResId = R.drawable.ic_notifications_alert
                )
            }
        } else {
            dismissDialog("full_screen_intent_dialog")
        }
    }

}
