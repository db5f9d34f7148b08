/*
 * Hosts the phone sign-in screen. It draws under transparent system bars, masks the phone field
 * and sends every edit and click to SignInLoginViewModel. The view model's state controls the Next
 * button, whether the field is enabled, and the field's error text. One-off events show
 * NotificationDialog alerts or open the support chat or email. The first button of those dialogs
 * comes back through request codes.
 */
package ru.talvitix.android.presentation.profile.signinlogin

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import dev.chrisbanes.insetter.applyInsetter
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSigninLoginBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.CodeAttempsExceeded
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.IncorrectPhoneFormatEvent
import ru.talvitix.android.presentation.core.LockPhoneEvent
import ru.talvitix.android.presentation.core.OpenSupportEmailEvent
import ru.talvitix.android.presentation.core.OpenTelegramBotEvent
import ru.talvitix.android.presentation.core.PhoneBlockedEvent
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.openSupportEmailClient
import ru.talvitix.android.util.ext.openSupportTelegramChat
import ru.talvitix.android.util.ext.setTopStableBackground
import ru.talvitix.android.util.ext.updateNavigationBarColorCompat
import ru.talvitix.android.util.ext.updateNavigationBarDividerColorCompat

class SignInLoginFragment :
    BaseFragment<SignInLoginViewModel, SignInLoginState>(R.layout.fragment_signin_login) {

    private val binding by viewBinding(FragmentSigninLoginBinding::bind)

    override fun viewModelClass(): Class<SignInLoginViewModel> = SignInLoginViewModel::class.java

    override fun setupStatusBar() {
        // Deferred via handler.post, so it runs when the posted message is processed rather than
        // inline in this callback.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun setupNavigationBar() {
        handler.post {
            setupNavigationBar(R.color.transparent)
        }
    }

    override fun handleInsets() {
        // Adds the status bar inset as margin so the back button sits below the transparent status
        // bar.
        binding.backButton.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped entirely when there is no activity or window. Contrast enforcement exists only
        // from API 29 and the divider colour from API 28, hence the version checks.
        activity?.window?.run {
            updateNavigationBarColorCompat(Color.TRANSPARENT, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setNavigationBarContrastEnforced(false)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                updateNavigationBarDividerColorCompat(Color.TRANSPARENT)
            }
        }

        binding.backgroundImage.setTopStableBackground()

        // Tapping empty space dismisses the keyboard and drops focus from the phone field.
        view.setOnClickListener {
            hideKeyboard()
            binding.login.clearFocus()
        }

        binding.backButton.setOnClickListener {
            viewModel.backPressed()
        }

        // The label, icon and card for each support channel all call the same view model method,
        // so any part of the card works.
        binding.chatSupportText.setOnClickListener {
            viewModel.chatSupportClicked()
        }

        binding.chatSupport.setOnClickListener {
            viewModel.chatSupportClicked()
        }

        binding.chatSupportCard.setOnClickListener {
            viewModel.chatSupportClicked()
        }

        binding.emailSupportText.setOnClickListener {
            viewModel.supportEmailClicked()
        }

        binding.emailSupport.setOnClickListener {
            viewModel.supportEmailClicked()
        }

        binding.emailSupportCard.setOnClickListener {
            viewModel.supportEmailClicked()
        }
        // Hides the keyboard first, then asks the view model to proceed, then clears the reports
        // cache, in that order.
        binding.next.onClickAction = {
            hideKeyboard()
            viewModel.nextClicked()
            viewModel.clearAllReportsCache()
        }
        binding.login.apply {
            val listener =
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // extractedValue is the mask-stripped text, and it reaches the view model
                        // on every change, including the initial text set below.
                        viewModel.loginChanged(extractedValue)
                    }
                }
            MaskedTextChangedListener.installOn(this, PHONE_FORMAT, listener)
        }
        // Set after the mask is installed, so the value is formatted and reported through
        // loginChanged.
        binding.login.setText(INITIAL_PHONE)
        showKeyboard()
    }

    override fun onDestroyView() {
        // Runs before super so the view still exists when the keyboard is hidden.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun event(event: Event) {
        when (event) {
            is IncorrectPhoneFormatEvent -> {
                showDialog {
                    NotificationDialog.newInstance(
                        title = getString(R.string.dialog_phone_incorrect_title),
                        firstButtonText = getString(R.string.ok),
                        iconResId = R.drawable.ic_attention_alert
                    )
                }
            }
            is OpenTelegramBotEvent -> {
                openSupportTelegramChat()
            }
            is OpenSupportEmailEvent -> {
                // A false result means no email app handled the request, and the view model is
                // told.
                if (!openSupportEmailClient()) viewModel.supportEmailAppNotFound()
            }
            is CodeAttempsExceeded -> {
                // Next is disabled before the alert appears. The message ends with the time from
                // convertTimeStampToDate.
                binding.next.setState(ButtonProgressState.NONACTIVE)
                showDialog {
                    NotificationDialog.newInstance(
                        title = getString(R.string.spam_protected_alert_lock_phone_number_after_unsuccessful_attempts_title),
                        message = "${getString(R.string.spam_protected_alert_lock_phone_number_after_unsuccessful_attempts_subtitle)} ${
                            convertTimeStampToDate()
                        }",
                        firstButtonText = getString(R.string.ok),
                        iconResId = R.drawable.ic_attention_alert,
                    )
                }
            }
            is LockPhoneEvent,
            PhoneBlockedEvent,
            -> {
                // LockPhoneEvent is matched by type and PhoneBlockedEvent by equality; both get
                // the same alert and a disabled button.
                binding.next.setState(ButtonProgressState.NONACTIVE)
                showDialog {
                    NotificationDialog.newInstance(
                        title = getString(R.string.spam_protected_alert_one_hour_title),
                        message = getString(R.string.spam_protected_alert_one_hour_subtitle),
                        firstButtonText = getString(R.string.ok),
                        iconResId = R.drawable.ic_attention_alert
                    )
                }
            }
            else -> super.event(event)
        }
    }

    override fun updateState(state: SignInLoginState) {
        renderIdle(state)
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Only codes 1017 and 1018 are handled here; every other code goes to the base class.
        when (requestCode) {
            1017 -> {
                viewModel.nextClicked()
            }
            1018 -> {
                viewModel.unauthorizedConfirmed()
            }
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    private fun renderIdle(state: SignInLoginState) {
        binding.next.setState(state.nextButtonState)
        // The field is locked only while the button shows PROGRESS, so the number can't change
        // during a request.
        binding.login.isEnabled = state.nextButtonState != ButtonProgressState.PROGRESS
        if (state.loginType is LoginType.Error) {
            // Any non-Error type, including Unknown, clears a previously shown error.
            binding.loginLayout.error = getString(state.loginType.errorMessageResId)
        } else {
            binding.loginLayout.error = null
        }
    }

    private fun convertTimeStampToDate(): String {
        // Adds 86400 seconds (24 hours) to the current time. For example, 14:05 on 3 March in the
        // device zone becomes "14:05 04.03".
        val date = Instant.ofEpochMilli(System.currentTimeMillis()).plusSeconds(86400L)
        val format = DateTimeFormatter.ofPattern("HH:mm dd.MM")
        return date.atZone(ZoneId.systemDefault())
            .format(format)
    }

    companion object {

        fun newInstance(): SignInLoginFragment = SignInLoginFragment()
    }
}
