/*
 * Bottom-sheet calendar that shows report scores and returns a chosen day to the parent fragment.
 * The base class feeds states into updateState, which switches between the loading animation, the
 * calendar views and the failure block. Idle passes the reports and the preselected time to the
 * calendar view and wires up its controls. The two failure handlers move the view model to its
 * error state, fill in the failure text, and offer a retry that fetches again. Picking a day, or
 * the current-day action, dismisses the sheet and posts a CalendarResult under
 * BOTTOM_SHEET_CALENDAR_REQUEST.
 */
package ru.talvitix.android.presentation.calendar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentCalendarBinding
import ru.talvitix.android.presentation.core.BaseBottomSheetFragment
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.displayText
import ru.talvitix.android.util.ext.setThrottledClickListener

class CalendarFragment : BaseBottomSheetFragment<CalendarViewModel, CalendarState>(R.layout.fragment_calendar) {

    private val binding by viewBinding(FragmentCalendarBinding::bind)

    companion object {
        // Callers may put a Long under BOTTOM_SHEET_CALENDAR_BUNDLE_KEY_SELECTED_DAY in the
        // bundle; it becomes the fragment arguments, so it survives recreation.
        fun newInstance(params: Bundle) = CalendarFragment().apply {
            arguments = params
        }
    }

    /**
     * Read once on first use. Bundle.getLong yields 0 when the key is absent, so this is null only
     * when no arguments were set.
     */
    private val currentEndTime: Long? by lazy {
        arguments?.getLong(BOTTOM_SHEET_CALENDAR_BUNDLE_KEY_SELECTED_DAY)
    }

    override fun viewModelClass(): Class<CalendarViewModel> {
        return CalendarViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        // The retry button in the failure block requests the calendar data again.
        binding.failure.repeatFetch.onClickAction = { viewModel.fetchCalendar() }
    }

    override fun updateState(state: CalendarState) {
        when (state) {
            is CalendarState.Idle -> {
                hideLoading()
                binding.failure.root.isGone = true
                binding.groupCalendarViews.isVisible = true
                // The calendar gets the loaded reports plus the preselected time from the
                // arguments.
                binding.calendarView.setCalendar(state.reports, currentEndTime)
                // Runs on every Idle state, so each time reports arrive the sheet is expanded
                // again and the click handlers are reassigned.
                initView()
            }
            CalendarState.Loading -> {
                binding.failure.root.isGone = true
                binding.groupCalendarViews.isGone = true
                visibleLoading()
            }
            // Error hides only the calendar and the spinner; showServerErrorState or
            // showNoInternetState makes the failure block visible.
            CalendarState.Error -> {
                binding.groupCalendarViews.isGone = true
                hideLoading()
            }
        }
    }

    private fun initView() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.icPreMonth.setOnClickListener { binding.calendarView.preMonth() }
        binding.icNextMonth.setOnClickListener { binding.calendarView.nextMonth() }
        // The callback gets the displayed month and whether neighbouring months exist, so the
        // arrows are disabled at the range edges and the title follows the scroll.
        binding.calendarView.monthScrollListener { month, hasNext, hasPrevious ->
            binding.icPreMonth.isEnabled = hasPrevious
            binding.icNextMonth.isEnabled = hasNext
            binding.tvMonthName.text = month.yearMonth.displayText()
        }
        binding.calendarView.daySelectedListener = { selectedDay ->
            binding.btnSelect.setState(if (selectedDay != null) {
                ButtonProgressState.ACTIVE
            } else {
                ButtonProgressState.NONACTIVE
            })
        }
        binding.tvReportNowDay.setThrottledClickListener {
            // The current-day action sends no timestamp, only the flag, giving
            // CalendarResult(null, true).
            dismissWithDay(isSelectedCurrentDay = true)
        }
        binding.btnSelect.onClickAction = {
            binding.calendarView.selectedDayTime?.let {
                dismissWithDay(it)
            }
        }
    }

    private fun hideLoading() {
        binding.progressCalendar.pauseAnimation()
        binding.groupLoading.isGone = true
    }

    private fun visibleLoading() {
        binding.progressCalendar.playAnimation()
        binding.groupLoading.isVisible = true
    }

    override fun showServerErrorState() {
        // Both failure handlers update the view model first, then fill the shared failure block
        // with their own text and icon.
        viewModel.setErrorState()
        with(binding.failure) {
            title.text = getString(R.string.audio_loading_error_title)
            description.text = getString(R.string.audio_loading_error_description)
            image.setImageResource(R.drawable.ic_attention_alert)
            root.isVisible = true
        }
    }

    override fun showNoInternetState() {
        viewModel.setErrorState()
        with(binding.failure) {
            title.text = getString(R.string.no_internet_bottom_sheet_title)
            description.text = getString(R.string.no_internet_bottom_sheet_message)
            image.setImageResource(R.drawable.ic_connect_fail_alert)
            root.isVisible = true
        }
    }

    private fun dismissWithDay(selectedDay: Long? = null, isSelectedCurrentDay: Boolean = false) {
        // The result goes to the parent fragment manager, keyed by BOTTOM_SHEET_CALENDAR_REQUEST,
        // with the CalendarResult stored under BOTTOM_SHEET_CALENDAR_BUNDLE_KEY.
        dismiss()
        parentFragmentManager.setFragmentResult(
            BOTTOM_SHEET_CALENDAR_REQUEST,
            bundleOf(BOTTOM_SHEET_CALENDAR_BUNDLE_KEY to CalendarResult(selectedDay, isSelectedCurrentDay))
        )
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
