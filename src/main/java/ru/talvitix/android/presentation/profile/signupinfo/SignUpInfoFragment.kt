/*
 * Shows a sign-up form with first name, last name, email and two agreement check boxes, and passes
 * every edit, focus loss and click to SignUpInfoViewModel. State comes back through updateState,
 * which locks the inputs while sign-up is in progress and sets the check boxes and error helper
 * texts from that state. The agreement texts hold clickable spans that read their target URL from
 * view-model LiveData when tapped, and fall back to URLs built from string resources. Links open
 * through safePdfBrowse, which sends PDF links to an installed PDF handler when one exists.
 */
package ru.talvitix.android.presentation.profile.signupinfo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import dev.chrisbanes.insetter.applyInsetter
import kotlin.math.abs
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSignupInfoBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.EmailFilter
import ru.talvitix.android.util.NameFilter
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.replaceApiEndpoint
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.setTopStableBackground
import ru.talvitix.android.util.ext.updateNavigationBarColorCompat
import ru.talvitix.android.util.ext.updateNavigationBarDividerColorCompat
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class SignUpInfoFragment : BaseFragment<SignUpInfoViewModel, SignUpInfoState>(R.layout.fragment_signup_info) {

    companion object {
        /**
         * The params stored here are read back as SignUpInfoScreenParams in setupInputFields to
         * prefill the name fields.
         */
        fun newInstance(params: SignUpInfoScreenParams) = SignUpInfoFragment().withInitialArguments(params)
    }

    override fun viewModelClass() = SignUpInfoViewModel::class.java

    private val binding: FragmentSignupInfoBinding by viewBinding(FragmentSignupInfoBinding::bind)

    override fun setupStatusBar() {
        // The call is queued on handler, so it runs after the current message finishes rather than
        // inline.
        handler.post { setupStatusBar(R.color.transparent, false) }
    }

    override fun handleInsets() {
        // Both the toolbar and the app bar take the status-bar inset as a margin, so neither is
        // drawn under the status bar.
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
        binding.appBarLayout.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.let { window ->
            window.updateNavigationBarColorCompat(0, true)
            // isNavigationBarContrastEnforced exists only from API 29, so this branch is guarded
            // by that version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.updateNavigationBarDividerColorCompat(0)
            }
        }

        with(binding) {
            // Order matters: setupInputFields attaches the text watchers before it prefills the
            // names, so the prefilled values reach nameChanged just like typed ones.
            setupBackground(binding)
            setupToolbar(binding)
            setupInputFields(binding)
            setupButtons(binding)
            setupCheckBoxFields(binding)
        }

        showKeyboard()
    }

    override fun onDestroyView() {
        // Hides the keyboard while the binding's views still exist, before the base class tears
        // the view down.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun updateState(state: SignUpInfoState) {
        renderIdle(state)
    }

    private fun renderIdle(state: SignUpInfoState) {
        with(binding) {
            // Every field and check box is disabled while the button shows PROGRESS, so nothing
            // can be edited during a running sign-up.
            val inProgress = state.buttonSignUpState == ButtonProgressState.PROGRESS
            signUpBtn.setState(state.buttonSignUpState)
            firstName.isEnabled = !inProgress
            lastName.isEnabled = !inProgress
            userEmail.isEnabled = !inProgress
            licenseAgreement.isEnabled = !inProgress
            licenseAgreement.isChecked = state.acceptedPersonal
            adsAgreement.isEnabled = !inProgress
            adsAgreement.isChecked = state.acceptedAds
            firstNameLayout.setErrorMessage(state.hasFirstNameError)
            lastNameLayout.setErrorMessage(state.hasSecondNameError)
            userEmailLayout.setErrorMessage(state.hasEmailError)
        }
    }

    private fun TextInputLayout.setErrorMessage(error: Boolean) {
        // Flags are shown as helper text, not through the layout's error property. All three
        // layouts use the same string resource, and false clears the text.
        helperText = if (error) getString(R.string.error_email) else null
    }

    private fun setupBackground(binding: FragmentSignupInfoBinding) {
        binding.backgroundImage.setTopStableBackground()
    }

    private fun setupToolbar(binding: FragmentSignupInfoBinding) {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
            } else {
                binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
            }
        })
    }

    private fun setupInputFields(binding: FragmentSignupInfoBinding) = binding.apply {
        firstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // nameChanged always gets both names, so each watcher reads the other field's
                // current text alongside its own new value.
                viewModel.nameChanged(s.toString(), lastName.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        lastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.nameChanged(firstName.text.toString(), s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        userEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the name watchers, this one reports from onTextChanged, where s is
                // already the full new text.
                viewModel.emailChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Because the filters are set before setText, the prefilled profile names pass through
        // NameFilter too.
        firstName.filters = arrayOf(NameFilter())
        lastName.filters = arrayOf(NameFilter())
        userEmail.filters = arrayOf(EmailFilter())

        val profile = initialArguments<SignUpInfoScreenParams>().profile
        firstName.setText(profile.firstName)
        lastName.setText(profile.lastName)

        handleFocusChange(binding)
    }

    private fun setupButtons(binding: FragmentSignupInfoBinding) = binding.apply {
        linearRootContainer.setOnClickListener {
            // Clearing focus makes whichever field had it run its unfocused validation in
            // handleFocusChange.
            hideKeyboard()
            clearAllFocus(binding)
        }

        // The keyboard is hidden before signUpClicked, so it is gone before the button enters its
        // progress state.
        signUpBtn.onClickAction = {
            hideKeyboard()
            viewModel.signUpClicked()
        }
    }

    private fun handleFocusChange(binding: FragmentSignupInfoBinding) = binding.apply {
        // On focus loss the current text goes to the view model for validation. On focus gain only
        // the helper text is cleared, and the next renderIdle sets it again from the state's error
        // flags.
        firstName.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                viewModel.firstNameUnfocused(firstName.text.toString())
            } else {
                // Regaining focus clears the layout's helper text. Losing focus hands the text to the
                // view model for validation.
                firstNameLayout.helperText = null
            }
        }

        lastName.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                viewModel.secondNameUnfocused(lastName.text.toString())
            } else {
                lastNameLayout.helperText = null
            }
        }

        userEmail.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                viewModel.emailUnfocused(userEmail.text.toString())
            } else {
                userEmailLayout.helperText = null
            }
        }
    }

    private fun setupCheckBoxFields(binding: FragmentSignupInfoBinding) = with(binding) {
        // These resolved URLs are handed to initUrls. The same resources are resolved again below
        // as span fallbacks, used when the view model's LiveData holds no value.
        val tncUrl = getString(R.string.tnc_url).replaceApiEndpoint()
        val lpUrl = getString(R.string.lp_url).replaceApiEndpoint()
        val adsAgreementLink = getString(R.string.ads_agreement_link).replaceApiEndpoint()

        viewModel.initUrls(tncUrl, lpUrl, adsAgreementLink)

        this.licenseAgreementText.apply {
            text = SpannableStringBuilder(getString(R.string.agreement_text)).apply {
                spanLinkWithRedirectHandling(
                    this,
                    requireContext(),
                    getString(R.string.tnc_block),
                    getString(R.string.tnc_url).replaceApiEndpoint(),
                    viewModel.tncUrlLiveData
                )

                // The privacy-policy link is spanned only when the agreement text actually
                // contains its block text.
                if (getString(R.string.agreement_text).contains(getString(R.string.lp_block))) {
                    spanLinkWithRedirectHandling(
                        this,
                        requireContext(),
                        getString(R.string.lp_block),
                        getString(R.string.lp_url).replaceApiEndpoint(),
                        viewModel.lpUrlLiveData
                    )
                }
            }
        }
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would not respond.
        licenseAgreementText.movementMethod = LinkMovementMethod.getInstance()
        licenseAgreement.setThrottledClickListener {
            // Passes the box's checked value as read inside the click listener, then clears focus
            // so any focused field is validated.
            viewModel.agreementStateChanged(binding.licenseAgreement.isChecked)
            clearAllFocus(binding)
        }
        adsAgreementText.apply {
            text = SpannableStringBuilder(getString(R.string.ads_agreement_text)).apply {
                spanLinkWithRedirectHandling(
                    this,
                    requireContext(),
                    getString(R.string.ads_agreement_text_link),
                    getString(R.string.ads_agreement_link).replaceApiEndpoint(),
                    viewModel.adsUrlLiveData
                )
            }
        }
        adsAgreementText.movementMethod = LinkMovementMethod.getInstance()
        adsAgreement.setThrottledClickListener {
            viewModel.adsStateChanged(binding.adsAgreement.isChecked)
            clearAllFocus(binding)
        }
    }

    private fun clearAllFocus(binding: FragmentSignupInfoBinding) {
        // Each clearFocus fires that field's focus listener with false if it held focus, which
        // starts the view-model validation.
        binding.lastName.clearFocus()
        binding.firstName.clearFocus()
        binding.userEmail.clearFocus()
    }

    private fun spanLinkWithRedirectHandling(
        builder: SpannableStringBuilder,
        context: Context,
        textToSpan: String,
        fallbackUrl: String,
        liveDataUrl: LiveData<String>
    ) {
        val startIndex = builder.indexOf(textToSpan)
        if (startIndex == -1) return

        val endIndex = startIndex + textToSpan.length

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The LiveData is read at tap time, so a URL the view model loads later is still
                // used.
                val updatedUrl = liveDataUrl.value
                if (updatedUrl != null) {
                    context.safePdfBrowse(
                        updatedUrl.toUri(),
                        fallbackUrl.toUri(),
                        true,
                        updatedUrl.endsWith(".pdf")
                    )
                } else {
                    // With no LiveData value, the resource URL is opened directly and a short
                    // toast is shown.
                    context.safePdfBrowse(
                        fallbackUrl.toUri(),
                        fallbackUrl.toUri(),
                        true,
                        fallbackUrl.endsWith(".pdf")
                    )
                    Toast.makeText(
                        context,
                        "Не удалось получить URL, открытие исходного адреса",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn without underline and in bright_cyan instead of the default
                // link style.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.bright_cyan)
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // 1017: repeat sign up, 1018: unauthorized user confirmation
        when (requestCode) {
            // Any other request code is ignored.
            1017 -> viewModel.signUpClicked()
            1018 -> viewModel.unauthorizedConfirmed()
        }
    }
}

fun Context.safePdfBrowse(uri: Uri, fallbackUri: Uri, newTask: Boolean = false, isPdf: Boolean = false): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // In the PDF branch newTask is not applied; FLAG_ACTIVITY_NEW_TASK is added only on
            // the non-PDF path.
            if (isPdf) {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

                // Checks whether any activity handles this URI with the PDF MIME type before
                // starting it.
                val apps = packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
                if (apps.size > 0) {
                    startActivity(this)
                } else {
                    // Setting data clears the type set above, so fallbackUri is opened as a plain
                    // ACTION_VIEW without the PDF type, still with NO_HISTORY.
                    data = fallbackUri
                    startActivity(this)
                }
            } else {
                data = uri
                if (newTask)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
        return true
    } catch (_: ActivityNotFoundException) {
        // Returns false only when no activity can handle the intent; any other exception from
        // startActivity is passed on to the caller.
        return false
    }
}

/**
 * Same flow as safePdfBrowse, but with no separate fallback: without a PDF handler it reopens the
 * same uri untyped.
 */
fun Context.browse(uri: Uri, newTask: Boolean = false, isPdf: Boolean = false): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            if (isPdf) {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

                val apps = packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
                if (apps.size > 0) {
                    startActivity(this)
                } else {
                    // Clears both data and type before the plain data is set again, so the retry
                    // carries no PDF MIME type.
                    setDataAndType(null, null)
                    data = uri
                    startActivity(this)
                }
            } else {
                data = uri
                if (newTask)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
        return true
    } catch (_: ActivityNotFoundException) {
        return false
    }
}
