/*
 * Runs the terms-acceptance screen: two checkboxes whose texts hold tappable links, and an accept
 * button. Checkbox changes and the button tap go to TermsAcceptViewModel, and updateState takes
 * the button's look from the state it publishes. A link tap opens the URL that the view model's
 * LiveData holds at that moment, or the string-resource address if it holds none. safePdfBrowse
 * starts the viewer, trying a PDF viewer when the address ends in ".pdf".
 */
package ru.talvitix.android.presentation.termsaccept

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentTermsAcceptBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.ext.replaceApiEndpoint
import ru.talvitix.android.util.ext.setHighlightedText
import ru.talvitix.android.util.viewBinding

class TermsAcceptFragment : BaseFragment<TermsAcceptViewModel, TermsAcceptState>(R.layout.fragment_terms_accept) {

    private val binding: FragmentTermsAcceptBinding by viewBinding(FragmentTermsAcceptBinding::bind)

    override fun viewModelClass(): Class<TermsAcceptViewModel> = TermsAcceptViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupCheckBoxFields passes the addresses to the view model through initUrls before any
        // link can be tapped.
        binding.setupCheckBoxFields()
        binding.setupTitle()
        with(binding) {
            buttonAccept.onClickAction = {
                viewModel.acceptTerms()
            }
        }
    }

    override fun setupStatusBar() {
        // Uses handler.post instead of applying the status bar setup inside this call.
        handler.post { setupStatusBar(R.color.transparent, applyLightTheme = false) }
    }

    override fun handleInsets() {
        // Adds the status-bar height to the title's margin, so the title is not drawn under the
        // transparent status bar.
        binding.title.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun updateState(state: TermsAcceptState) {
        with(binding) {
            buttonAccept.setState(state.acceptButtonState)
        }
    }

    private fun FragmentTermsAcceptBinding.setupTitle() {
        title.setHighlightedText(
            R.string.terms_accept_title,
            R.string.terms_accept_title_selected,
            R.color.bright_cyan
        )
    }

    private fun FragmentTermsAcceptBinding.setupCheckBoxFields() {
        // The same addresses, after replaceApiEndpoint, serve as the fallbacks for the spans
        // below.
        viewModel.initUrls(
            tncUrl = getString(R.string.tnc_url).replaceApiEndpoint(),
            lpUrl = getString(R.string.lp_url).replaceApiEndpoint(),
            adsUrl = getString(R.string.ads_agreement_link).replaceApiEndpoint()
        )

        licenseAgreementText.text = SpannableStringBuilder(getString(R.string.agreement_text)).apply {
            spanLinkWithRedirectHandling(
                context = requireContext(),
                textToSpan = getString(R.string.tnc_block),
                fallbackUrl = getString(R.string.tnc_url).replaceApiEndpoint(),
                liveDataUrl = viewModel.tncUrlLiveData
            )

            val agreementText = getString(R.string.agreement_text)
            // The lp link is added only when the agreement wording includes the lp block.
            if (agreementText.contains(getString(R.string.lp_block))) {
                spanLinkWithRedirectHandling(
                    context = requireContext(),
                    textToSpan = getString(R.string.lp_block),
                    fallbackUrl = getString(R.string.lp_url).replaceApiEndpoint(),
                    liveDataUrl = viewModel.lpUrlLiveData
                )
            }
        }
        // Without LinkMovementMethod, the ClickableSpans in this text would not get taps.
        licenseAgreementText.movementMethod = LinkMovementMethod.getInstance()

        licenseAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreementStateChanged(isChecked)
        }

        adsAgreementText.text = SpannableStringBuilder(getString(R.string.ads_agreement_text)).apply {
            spanLinkWithRedirectHandling(
                context = requireContext(),
                textToSpan = getString(R.string.ads_agreement_text_link),
                fallbackUrl = getString(R.string.ads_agreement_link).replaceApiEndpoint(),
                liveDataUrl = viewModel.adsUrlLiveData
            )
        }
        adsAgreementText.movementMethod = LinkMovementMethod.getInstance()

        adsAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.adsStateChanged(isChecked)
        }
    }

    private fun SpannableStringBuilder.spanLinkWithRedirectHandling(
        context: Context,
        textToSpan: String,
        fallbackUrl: String,
        liveDataUrl: LiveData<String>
    ) {
        val startIndex = indexOf(textToSpan)
        if (startIndex == -1) return
        val endIndex = startIndex + textToSpan.length

        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The LiveData is read at tap time, so a URL that arrives after setup is still
                    // used.
                    val redirectUrl = liveDataUrl.value
                    if (redirectUrl != null) {
                        val uri = Uri.parse(redirectUrl)
                        val fallbackUri = Uri.parse(fallbackUrl)
                        // The fallback is used only when no PDF viewer is found for a PDF address.
                        context.safePdfBrowse(uri, fallbackUri, newTask = true, isPdf = redirectUrl.endsWith(".pdf"))
                    } else {
                        // No redirect URL yet: open the original address and tell the user
                        val uri = Uri.parse(fallbackUrl)
                        val fallbackUri = Uri.parse(fallbackUrl)
                        context.safePdfBrowse(uri, fallbackUri, newTask = true, isPdf = fallbackUrl.endsWith(".pdf"))
                        Toast.makeText(context, "Не удалось получить URL, открытие исходного адреса", Toast.LENGTH_SHORT).show()
                    }
                }

                // Draws the link in the app colour with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(context, R.color.bright_cyan)
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {
        fun newInstance() = TermsAcceptFragment()
    }
}

/**
 * Returns true once an activity is started and false on ActivityNotFoundException. Any other
 * exception propagates to the caller.
 */
fun Context.safePdfBrowse(
    uri: Uri,
    fallbackUri: Uri,
    newTask: Boolean = false,
    isPdf: Boolean = false,
): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_VIEW)
        // Giving the intent the PDF type lets queryIntentActivities list only apps that declare
        // they can view PDFs. NO_HISTORY keeps the viewer out of the back stack.
        if (isPdf) {
            intent.setDataAndType(uri, "application/pdf")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            val list = this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

            if (list.size > 0) {
                startActivity(intent)
            } else {
                // Setting data clears the type set above, so the fallback goes out as a plain view
                // intent.
                intent.data = fallbackUri
                startActivity(intent)
            }
        } else {
            intent.data = uri
            // newTask takes effect only on this non-PDF path.
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
