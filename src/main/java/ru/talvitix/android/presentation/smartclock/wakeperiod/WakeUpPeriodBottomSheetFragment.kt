/*
 * Runs a bottom sheet where the user picks a wake-up period from a group of chips. The view model
 * supplies the checked chip through state updates, and each chip click is forwarded to it by id.
 * Once a WakeUpPeriodSubmitEvent arrives, the sheet sends the period to the parent fragment
 * manager as a fragment result and closes itself.
 */
package ru.talvitix.android.presentation.smartclock.wakeperiod

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isGone
import com.google.android.material.chip.Chip
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSmartClockPeriodBinding
import ru.talvitix.android.presentation.core.BaseBottomSheetFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class WakeUpPeriodBottomSheetFragment :
    BaseBottomSheetFragment<WakeUpPeriodViewModel, WakeUpPeriodState>(R.layout.fragment_smart_clock_period) {
    companion object {
        fun newInstance(params: WakeUpPeriodScreenParams) =
            WakeUpPeriodBottomSheetFragment().withInitialArguments(params)

        /**
         * Serves as both the fragment result key and the bundle key, so a listener reads the
         * period under the same name it registered for.
         */
        const val WAKE_UP_PERIOD_RESULT = "period"
    }

    private val binding by viewBinding { FragmentSmartClockPeriodBinding.bind(it) }

    override fun viewModelClass() = WakeUpPeriodViewModel::class.java

    override fun showNoInternetState() {
        // nothing
    }

    override fun showServerErrorState() {
        // nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
    }

    private fun initBinding() = with(binding) {
        // These two chips stay in the layout but are hidden every time the view is created, so
        // they can never be clicked.
        oneChip.isGone = true
        fiveChip.isGone = true

        // Only direct children of root that are Chips get listeners; renderState walks the same
        // set.
        root.children.filterIsInstance<Chip>().forEach { chip ->
            chip.setOnClickListener {
                viewModel.onChipClicked(it.id)
                // The chip is checked right away, without waiting for the next state update to
                // call renderState.
                chip.isChecked = true
            }
        }
        cancelButton.setOnClickListener { dismiss() }
        saveButton.setOnClickListener { viewModel.savePressed() }
    }

    override fun event(event: Event) {
        super.event(event)
        // The base class handles the event first, and only a submit event closes the sheet.
        if (event is WakeUpPeriodSubmitEvent) submitPeriod(event)
    }

    override fun updateState(state: WakeUpPeriodState) = renderState(state)

    private fun submitPeriod(event: WakeUpPeriodSubmitEvent) {
        parentFragmentManager.setFragmentResult(
            WAKE_UP_PERIOD_RESULT,
            bundleOf(WAKE_UP_PERIOD_RESULT to event.period)
        )
        // Dismissing only after setFragmentResult means the result is already handed over when the
        // sheet goes away.
        dismiss()
    }

    private fun renderState(state: WakeUpPeriodState) = with(binding) {
        // Exactly the chip whose id equals checkedPeriodId is checked and all others are
        // unchecked; if none matches, none stays checked.
        root.children.filterIsInstance<Chip>().forEach { chip ->
            chip.isChecked = state.checkedPeriodId == chip.id
        }
    }
}
