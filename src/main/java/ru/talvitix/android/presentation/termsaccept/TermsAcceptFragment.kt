package ru.talvitix.android.presentation.termsaccept

import android.content.Context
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
        binding.setupCheckBoxFields()
        binding.setupTitle()
        with(binding) {
            buttonAccept.setOnClickAction {
                viewModel.acceptTerms()
            }
        }
    }

    override fun setupStatusBar() {
        // The call is posted to the handler rather than made directly, so it runs on a later pass
        // of the main thread.
        handler.post { setupStatusBar(R.color.transparent, details = false) }
    }

    override fun handleInsets() {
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
        setHighlightedText(
            textView = title,
            firstStringResId = R.string.terms_accept_title,
            secondStringResId = R.string.terms_accept_title_selected,
            highlightColor = R.color.bright_cyan
        )
    }

    private fun FragmentTermsAcceptBinding.setupCheckBoxFields() {
        // The view model gets these URLs before the spans are built, and the spans' click handlers
        // read its LiveData later.
        viewModel.initUrls(
            tncUrl = replaceApiEndpoint(getString(R.string.tnc_url)),
            lpUrl = replaceApiEndpoint(getString(R.string.lp_url)),
            adsUrl = replaceApiEndpoint(getString(R.string.ads_agreement_link))
        )

        licenseAgreementText.text = SpannableStringBuilder(getString(R.string.agreement_text)).apply {
            spanLinkWithRedirectHandling(
                context = requireContext(),
                textToSpan = getString(R.string.tnc_block),
                fallbackUrl = replaceApiEndpoint(getString(R.string.tnc_url)),
                liveDataUrl = viewModel.tncUrlLiveData
            )

            val agreementText = getString(R.string.agreement_text)
            // The helper also returns early when the block is not found, so this check only skips
            // the call.
            if (agreementText.contains(getString(R.string.lp_block))) {
                spanLinkWithRedirectHandling(
                    context = requireContext(),
                    textToSpan = getString(R.string.lp_block),
                    fallbackUrl = replaceApiEndpoint(getString(R.string.lp_url)),
                    liveDataUrl = viewModel.lpUrlLiveData
                )
            }
        }
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        licenseAgreementText.movementMethod = LinkMovementMethod.getInstance()

        licenseAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreementStateChanged(isChecked)
        }

        adsAgreementText.text = SpannableStringBuilder(getString(R.string.ads_agreement_text)).apply {
            spanLinkWithRedirectHandling(
                context = requireContext(),
                textToSpan = getString(R.string.ads_agreement_text_link),
                fallbackUrl = replaceApiEndpoint(getString(R.string.ads_agreement_link)),
                liveDataUrl = viewModel.adsUrlLiveData
            )
        }
        // Same requirement as above, for the ads link.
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

        // Spans only the first occurrence of textToSpan, excluding inserted text at both ends, and
        // does nothing if the text is absent.
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The LiveData is read at click time, so the latest URL from the view model is
                    // used. A null value means none has arrived yet.
                    val redirectUrl = liveDataUrl.value
                    if (redirectUrl != null) {
                        val uri = Uri.parse(redirectUrl)
                        val fallbackUri = Uri.parse(fallbackUrl)
                        // The PDF flag is a plain suffix check. For example, "a.pdf" is true, but
                        // "a.pdf?x=1" is false.
                        safePdfBrowse(context, uri, fallbackUri, enableCache = true, isPdf = redirectUrl.endsWith(".pdf"))
                    } else {
                        // No redirect URL yet: open the original address and tell the user
                        val uri = Uri.parse(fallbackUrl)
                        val fallbackUri = Uri.parse(fallbackUrl)
                        safePdfBrowse(context, uri, fallbackUri, enableCache = true, isPdf = fallbackUrl.endsWith(".pdf"))
                        Toast.makeText(context, "Не удалось получить URL, открытие исходного адреса", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Without an underline, the cyan color is the only sign that the text is a
                    // link.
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
