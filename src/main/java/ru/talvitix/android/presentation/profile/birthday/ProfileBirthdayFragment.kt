/*
 * Edits a profile birthday. The user picks a date in a spinner-style dialog limited to the range
 * from the minimum birth date to yesterday, and the choice goes to the view model. Each new state
 * is drawn into the date field and the save button. Toolbar and save clicks are forwarded to the
 * view model, and the toolbar title shows only when the app bar is fully collapsed. First-button
 * dialog clicks are routed by request code.
 */
package ru.talvitix.android.presentation.profile.birthday

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.google.android.material.appbar.AppBarLayout
import java.util.Calendar
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentProfileBirthdayBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.birthdayServerString
import ru.talvitix.android.util.ext.birthdayUserString
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.minBirthDate
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.withInitialArguments

class ProfileBirthdayFragment :
    BaseFragment<ProfileBirthdayViewModel, ProfileBirthdayState>(R.layout.fragment_profile_birthday),
    DatePickerDialog.OnDateSetListener {

    override fun viewModelClass(): Class<ProfileBirthdayViewModel> = ProfileBirthdayViewModel::class.java

    private val binding by viewBinding(FragmentProfileBirthdayBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            birthdayToolbar.setNavigationOnClickListener { viewModel.backPressed() }
            birthdayToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            birthdayAppbar.addOnOffsetChangedListener(onOffsetChangedListener)
            save.onClickAction = {
                hideKeyboard()
                viewModel.saveClicked()
            }
            // A new dialog is built on every click, so its yesterday limit follows the current
            // date.
            date.setThrottledClickListener { birthPickerDialog().show() }
            dateLayout.setThrottledClickListener { birthPickerDialog().show() }
        }
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Only request codes 1018 and 1017 are handled, and any other code is ignored.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            1018 -> viewModel.unauthorizedConfirmed()
            1017 -> viewModel.saveClicked()
        }
    }

    override fun updateState(state: ProfileBirthdayState) {
        renderBirthdayIdle(state)
    }

    /**
     * The app bar counts as collapsed when the offset reaches the full scroll range. For example,
     * with totalScrollRange 200, an offset of -200 gives 0 and shows the title, while -150 hides
     * it.
     */
    private var onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val isScreenCollapsed = (
                appBarLayout != null
                        && Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0
                )
        binding.birthdayToolbarTitle.visibility = if (isScreenCollapsed) View.VISIBLE else View.GONE
    }

    private fun renderBirthdayIdle(state: ProfileBirthdayState) = with(binding) {
        // While saving is in progress, only the progress state is applied and the date text is
        // left unchanged. Otherwise the text is updated when a date exists, and the button is
        // active only if the date yields a non-empty server string.
        if (state.saveButtonState != ButtonProgressState.PROGRESS) {
            state.date?.birthdayUserString?.let { date.newText = it }
            save.setState(saveButtonState(state.date?.birthdayServerString))
        } else save.setState(ButtonProgressState.PROGRESS)
    }

    private fun birthPickerDialog(): AlertDialog {
        val currentCalendar = Calendar.getInstance()
        // Yesterday is both the preselected date and the latest allowed date, so today and future
        // dates cannot be picked.
        currentCalendar.add(Calendar.DATE, -1)
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.MySpinnerDatePickerStyle,
            this,
            currentCalendar.get(Calendar.YEAR),
            currentCalendar.get(Calendar.MONTH),
            currentCalendar.get(Calendar.DATE)
        )
        datePickerDialog.datePicker.minDate = minBirthDate.time
        datePickerDialog.datePicker.maxDate = currentCalendar.timeInMillis
        return datePickerDialog
    }
    private fun saveButtonState(s: String?): ButtonProgressState {
        return if (s.isNullOrEmpty()) ButtonProgressState.NONACTIVE else ButtonProgressState.ACTIVE
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = Calendar.getInstance()
        // set keeps the current time of day. The month arrives zero-based from the picker, which
        // matches what Calendar expects.
        date.set(year, month, dayOfMonth)
        viewModel.dateChanged(date)
    }

    companion object {
        fun newInstance(params: ProfileBirthdayScreenParams) = ProfileBirthdayFragment().withInitialArguments(params)
    }
}
