/*
 * Renders the OTP confirmation screen and forwards user input to ConfirmCodeViewModel. Back
 * clicks, repeat-code clicks and every text change in the PIN field go to the view model. Each new
 * ConfirmCodeState is drawn by updateState. One-off events open NotificationDialogs, and the first
 * dialog button is routed back to the view model by request code in dialogFirstButtonClick. Status
 * and navigation bars are made transparent, with the bar setup posted to the handler and the
 * window flags set in onViewCreated.
 */
package ru.talvitix.android.presentation.profile.confirmcode

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import dev.chrisbanes.insetter.applyInsetter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentConfirmCodeBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.LockPhoneEvent
import ru.talvitix.android.presentation.core.ServerUnknownErrorEvent
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.setTopStableBackground
import ru.talvitix.android.util.ext.updateNavigationBarColorCompat
import ru.talvitix.android.util.ext.updateNavigationBarDividerColorCompat
import ru.talvitix.android.util.ext.withInitialArguments

class ConfirmCodeFragment :
  BaseFragment<ConfirmCodeViewModel, ConfirmCodeState>(R.layout.fragment_confirm_code) {

  companion object {
    fun newInstance(params: ConfirmCodeScreenParams): ConfirmCodeFragment {
      return ConfirmCodeFragment().withInitialArguments(params)
    }
  }

  override fun viewModelClass(): Class<ConfirmCodeViewModel> = ConfirmCodeViewModel::class.java

  private val binding: FragmentConfirmCodeBinding by viewBinding(FragmentConfirmCodeBinding::bind)

  override fun setupStatusBar() {
    // Posted, so the bar setup runs on a later handler message rather than inside this call.
    handler.post { setupStatusBar(R.color.transparent, false) }
  }

  override fun handleInsets() {
    // With a transparent status bar, the back button gets the status bar inset as a margin so it
    // sits below the bar.
    binding.backButton.applyInsetter {
      type(statusBars = true) {
        margin()
      }
    }
  }

  override fun setupNavigationBar() {
    handler.post { setupNavigationBar(R.color.transparent) }
  }

  @SuppressLint("SetTextI18n")
  override fun event(event: Event) {
    when (event) {
      is ServerUnknownErrorEvent -> {
        // Request code 1021 is matched in dialogFirstButtonClick, so the "repeat" button calls
        // repeatOperation; the dialog is not cancelable, so one of its buttons must be chosen.
        showDialog {
          NotificationDialog.newInstance(
            message = getString(R.string.unknown_error_dialog_message),
            requestCode = 1021,
            title = getString(R.string.connecting_failed_dialog_title),
            firstButtonText = getString(R.string.repeat),
            secondButtonText = getString(R.string.close),
            iconResId = R.drawable.ic_connect_fail_alert,
            isCancelable = false
          )
        }
      }
      is LockPhoneEvent -> {
        // The three lookups map one error code to the dialog title, the dialog text and the
        // on-screen text. Any other code gives empty strings for all three, so the dialog and the
        // lock line come out blank.
        val title =
          when (event.errorCode) {
            "SMS_HOURLY_LIMIT_EXCEEDED" -> getString(R.string.spam_protected_alert_one_hour_title)
            "SMS_DAILY_LIMIT_EXCEEDED" -> getString(R.string.spam_protected_alert_twenty_four_hours_title)
            else -> ""
          }
        val dialogMessage =
          when (event.errorCode) {
            "SMS_HOURLY_LIMIT_EXCEEDED" -> getString(R.string.spam_protected_alert_one_hour_subtitle)
            "SMS_DAILY_LIMIT_EXCEEDED" -> getString(R.string.spam_protected_alert_twenty_four_hours_subtitle)
            else -> ""
          }
        val lockPhoneMessage =
          when (event.errorCode) {
            "SMS_HOURLY_LIMIT_EXCEEDED" -> getString(R.string.spam_protected_alert_one_hour_text_screen)
            "SMS_DAILY_LIMIT_EXCEEDED" -> getString(R.string.spam_protected_alert_twenty_four_hours_text_screen)
            else -> ""
          }

        showDialog {
          NotificationDialog.newInstance(
            message = dialogMessage,
            title = title,
            firstButtonText = getString(R.string.ok),
            iconResId = R.drawable.ic_attention_alert
          )
        }
        // The lock text stays on screen after the dialog closes, and the repeat button shows its
        // plain label instead of a countdown.
        binding.lockPhoneTitle.visibility = View.VISIBLE
        binding.lockPhoneTitle.text = lockPhoneMessage
        binding.repeatCodeBtn.setText(R.string.otp_code_repeat)
      }
      else -> super.event(event)
    }
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.window?.let { window ->
      window.updateNavigationBarColorCompat(Color.TRANSPARENT, true)
      // isNavigationBarContrastEnforced only exists from API 29, and the divider colour below from
      // API 28, hence the version checks.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = false
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.updateNavigationBarDividerColorCompat(Color.TRANSPARENT)
      }
    }
    binding.backgroundImage.setTopStableBackground()

    binding.run {
      backButton.setOnClickListener { viewModel.backPressed() }

      repeatCodeBtn.onClickAction = { viewModel.requestOtpCode() }

      txtPinEntry.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // The whole current text is sent on each change; a null sequence would be sent as the
          // string "null" by Kotlin's nullable toString.
          viewModel.otpChanged(s.toString())
        }
      })
    }

    // The keyboard opens when the view is created, and onDestroyView hides it before calling
    // super.
    showKeyboard()
  }

  override fun onDestroyView() {
    hideKeyboard()
    super.onDestroyView()
  }

  @SuppressLint("SetTextI18n")
  override fun updateState(state: ConfirmCodeState) {
    binding.run {
      // The subtitle is rebuilt from phoneNumber on every state update.
      subtitle.text = getString(R.string.otp_code_subtitle, state.phoneNumber)

      when (state.otpInputViewState) {
        OtpViewState.ACTIVE_INPUT -> {
          txtPinEntry.isEnabled = true
        }
        // In an error state the field stays editable and the keyboard is reopened, so the user can
        // type a new code straight away.
        OtpViewState.ERROR -> {
          txtPinEntry.isEnabled = true
          txtPinEntry.setErrorState()
          showKeyboard()
          // A blocked phone keeps the lock text that LockPhoneEvent set. Otherwise a null
          // countAttempts is handled as locked, with the dialog and the 24-hour text. A value of 1
          // or more shows that count in the title. A value of 0 changes neither.
          if (state.requestOtpButtonState == ButtonProgressState.PHONE_BLOCK) {
            lockPhoneTitle.visibility = View.VISIBLE
          } else if (state.countAttempts == null) {
            showLockPhoneNumber()
            lockPhoneTitle.visibility = View.VISIBLE
            binding.lockPhoneTitle.text = getString(R.string.spam_protected_alert_twenty_four_hours_text_screen)
            repeatCodeBtn.setState(state.requestOtpButtonState)
          } else if (state.countAttempts >= 1) {
              lockPhoneTitle.visibility = View.VISIBLE
              binding.lockPhoneTitle.text = getString(R.string.spam_protected_count_attempt, state.countAttempts.toString())
          }
        }
        // While input is disabled the keyboard is hidden as well.
        OtpViewState.DISABLED -> {
          txtPinEntry.isEnabled = false
          hideKeyboard()
        }
      }

      // The button state is applied before its label is chosen. For example, NONACTIVE with
      // requestCodeTimerValue 30 shows the countdown string formatted with 30. ACTIVE and
      // PHONE_BLOCK show the plain repeat label. Any other state returns and keeps the previous
      // text.
      repeatCodeBtn.setState(state.requestOtpButtonState)
      when (state.requestOtpButtonState) {
        ButtonProgressState.NONACTIVE ->
          binding.repeatCodeBtn.setText(getString(R.string.otp_code_repeat_sec, state.requestCodeTimerValue))
        ButtonProgressState.ACTIVE-> binding.repeatCodeBtn.setText(R.string.otp_code_repeat)
        ButtonProgressState.PHONE_BLOCK-> binding.repeatCodeBtn.setText(R.string.otp_code_repeat)
        else -> return
      }
    }
  }

  /**
   * The dialog text ends with the local time one day from now, appended after a space.
   */
  private fun showLockPhoneNumber() {
    showDialog {
      NotificationDialog.newInstance(
        message = getString(R.string.spam_protected_alert_lock_phone_number_after_unsuccessful_attempts_subtitle) + " " + convertTimeStampToDate(),
        title = getString(R.string.spam_protected_alert_lock_phone_number_after_unsuccessful_attempts_title),
        firstButtonText = getString(R.string.got_it),
        iconResId = R.drawable.ic_attention_alert,
        isCancelable = false
      )
    }
  }
  /**
   * The time is taken from the device clock plus one day and shown in the system time zone,
   * without a year. For example, 14:05 on 3 March gives "14:05 04.03".
   */
  private fun convertTimeStampToDate(): String {
    val pattern = "HH:mm dd.MM"
    val formatter = DateTimeFormatter.ofPattern(pattern)
    val timeStamp = System.currentTimeMillis()
    // 24 * 60 * 60 = 86400 seconds, one day.
    val seconds = (24*60*60).toLong()
    val instant = Instant.ofEpochMilli(timeStamp).plusSeconds(seconds)
    val dateTime = instant.atZone(ZoneId.systemDefault())
    return dateTime.format(formatter)
  }

  override fun dialogFirstButtonClick(dialog: DialogInterface, requestFrom: Int) {
    // Codes 1021 and 1017 both repeat the last operation and 1018 confirms the unauthorized state;
    // any other code is ignored.
    when (requestFrom) {
      1021 -> viewModel.repeatOperation()
      1018 -> viewModel.unauthorizedConfirmed()
      1017 -> viewModel.repeatOperation()
    }
  }
}
