/*
 * Shows a form for editing a profile's first and last name. Each edit is sent to the view model,
 * and each state it emits is drawn back into the fields and the save button. While a save runs,
 * both fields are disabled and the button shows progress. Otherwise, saving is allowed only when
 * both names are non-empty. Dialog buttons are passed back to the view model by request code.
 */
package ru.talvitix.android.presentation.profile.personalinfo

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentProfilePersonalInfoBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.NameFilter
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class PersonalInfoFragment :
    BaseFragment<PersonalInfoViewModel, PersonalInfoState>(R.layout.fragment_profile_personal_info) {
  private val binding: FragmentProfilePersonalInfoBinding by viewBinding(FragmentProfilePersonalInfoBinding::bind)

  override fun viewModelClass() = PersonalInfoViewModel::class.java

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.personalInfoToolbar.apply {
      setNavigationOnClickListener {
        viewModel.backPressed()
      }
      setNavigationIcon(R.drawable.ic_arrow_back)
    }

    binding.personalInfoAppbar.addOnOffsetChangedListener(onOffsetChangedListener)
    // Only afterTextChanged is used, so the view model receives the whole field text after every
    // edit.
    binding.firstName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        viewModel.firstNameChanged(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    binding.lastName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        viewModel.lastNameChanged(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    // Assigning filters replaces any filters set on the view, so NameFilter is the only one on
    // each field.
    binding.lastName.filters = arrayOf(NameFilter())
    binding.firstName.filters = arrayOf(NameFilter())
    binding.save.onClickAction = {
      hideKeyboard()
      viewModel.saveClicked()
    }
    showKeyboard()
  }

  override fun onDestroyView() {
    hideKeyboard()
    super.onDestroyView()
  }

  override fun updateState(state: PersonalInfoState) {
    renderPersonalInfoIdle(state)
  }

  /**
   * Request code 1018 leads to logout and 1017 retries the save. Any other code is ignored.
   */
  override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
    when (requestCode) {
      1018 -> viewModel.unauthorizedConfirmed()
      1017 -> viewModel.saveClicked()
    }
  }


  // Toolbar title is shown only while the app bar is fully collapsed
  private val onOffsetChangedListener =
    AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
      val abs = abs(verticalOffset)
      // With a scroll range of 200, an offset of -200 gives 200 - 200 == 0, so the title shows. An
      // offset of -150 hides it, and a null layout counts as not collapsed.
      val isCollapsed = appBarLayout?.totalScrollRange?.let { abs - it == 0 } ?: false
      binding.personalInfoToolbarTitle.visibility = if (isCollapsed) View.VISIBLE else View.GONE
    }

  /**
   * The saved button state matters here only when it is PROGRESS. In every other case it is
   * recomputed from the names, so an ACTIVE state after a failed save still turns NONACTIVE if a
   * name is empty. A null name leaves its field unchanged.
   */
  private fun renderPersonalInfoIdle(state: PersonalInfoState) {
    when (state.saveButtonState) {
      ButtonProgressState.PROGRESS -> {
        binding.firstName.isEnabled = false
        binding.lastName.isEnabled = false
        binding.save.setState(ButtonProgressState.PROGRESS)
      }
      else -> {
        binding.firstName.isEnabled = true
        binding.lastName.isEnabled = true
        state.firstName?.let { binding.firstName.newText = it }
        state.lastName?.let { binding.lastName.newText = it }
        binding.save.setState(saveButtonState(state.firstName, state.lastName))
      }
    }
  }


  /**
   * Whitespace-only names count as filled here. They are trimmed only when saved.
   */
  private fun saveButtonState(firstName : String?, lastName : String?): ButtonProgressState {
    return when {
      firstName.isNullOrEmpty() || lastName.isNullOrEmpty() -> ButtonProgressState.NONACTIVE
      else -> ButtonProgressState.ACTIVE
    }
  }

  companion object {
    fun newInstance(params: PersonalInfoScreenParams) =
      PersonalInfoFragment().withInitialArguments(params)
  }
}
