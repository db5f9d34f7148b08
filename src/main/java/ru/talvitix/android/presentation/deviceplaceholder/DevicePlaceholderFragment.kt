/*
 * Shows a promotional placeholder for one app section, picking one of three overlaid layouts
 * (sleep, report, dreambook) from the PlaceholderType in the view model's state. onViewCreated
 * fills all three titles and wires click listeners once, whatever the type. updateState then calls
 * one render method, which swaps the background image by app language, shows one layout and hides
 * the other two. Clicks go to DevicePlaceholderViewModel, which handles navigation and analytics;
 * the fragment keeps no state of its own beyond the view binding.
 */
package ru.talvitix.android.presentation.deviceplaceholder

import android.os.Bundle
import android.view.View

import com.yariksoffice.lingver.Lingver

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDevicePlaceholderBinding
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.slideInVertical
import ru.talvitix.android.util.ext.setHighlightedText
import ru.talvitix.android.util.ext.replaceApiEndpoint
import ru.talvitix.android.util.ext.withInitialArguments

class DevicePlaceholderFragment :
    BaseFragment<DevicePlaceholderViewModel, DevicePlaceholderState>(R.layout.fragment_device_placeholder) {

    override fun viewModelClass(): Class<DevicePlaceholderViewModel> = DevicePlaceholderViewModel::class.java
    private val binding by viewBinding(FragmentDevicePlaceholderBinding::bind)

    companion object {
        // The params carry the PlaceholderType that DevicePlaceholderViewModel copies into its
        // initial state, so this factory is how the screen's section is chosen.
        fun newInstance(placeholderFragmentParams: DevicePlaceholderFragmentParams) =
            DevicePlaceholderFragment().withInitialArguments(placeholderFragmentParams)
    }

    /**
     * Left empty, so this screen adds no inset handling of its own.
     */
    override fun handleInsets() {}

    override fun setupStatusBar() {
        // The call is queued through handler.post instead of running at once; it passes a
        // transparent color and a false flag to the base overload.
        handler.post {
            setupStatusBar(
                R.color.transparent,
                false,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three layouts get their titles here, so a later render only has to switch visibility
        // and start animations.
        with(binding.layoutSleep) {
            title.setHighlightedText(
                R.string.placeholder_text_sleep_title,
                R.string.placeholder_text_sleep_title_selected,
                R.color.bright_cyan
            )
            // Each device button opens its own info link after replaceApiEndpoint is applied, and
            // passes the matching DeviceType so the view model can tag the analytics event.
            buttonFramePillow.setOnClickListener {
                viewModel.moreDetailsClicked(getString(R.string.link_pillow_info).replaceApiEndpoint(), DeviceType.Pillow)
            }
            buttonFrameTopper.setOnClickListener {
                viewModel.moreDetailsClicked(getString(R.string.link_smart_mattress_info).replaceApiEndpoint(), DeviceType.Mattress)
            }
        }
        with(binding.layoutReport) {
            title.setHighlightedText(
                R.string.placeholder_text_report_title,
                R.string.placeholder_text_report_title_selected,
                R.color.bright_cyan
            )
            // The view model picks the demo screen from the current tab, so this button does
            // nothing on tabs other than sleep and reports.
            buttonFrame.setOnClickListener {
                viewModel.runDemoClicked()
            }
        }
        // Only the title is set here; this layout gets no click listener.
        with(binding.layoutDreambook) {
            title.setHighlightedText(
                R.string.placeholder_text_dreambook_title,
                R.string.placeholder_text_dreambook_title_selected,
                R.color.bright_cyan
            )
        }
    }

    override fun updateState(state: DevicePlaceholderState) {
        // ERGO and ALL change nothing, so the image and layout visibility stay as the layout XML
        // or an earlier render left them.
        when (state.placeholderType) {
            PlaceholderType.SLEEP -> renderPlaceholderSleep(state.isAuthorized)
            PlaceholderType.REPORTS -> renderPlaceholderReport()
            PlaceholderType.DREAMBOOK -> renderPlaceholderDreamBook()
            PlaceholderType.ERGO -> Unit
            PlaceholderType.ALL -> Unit
        }
    }

    //region Render
    private fun renderPlaceholderDreamBook() {
        // Only a Russian app locale gets the _ru drawable; any other language, such as German,
        // falls back to _en.
        val lang = Lingver.getInstance().getLocale().language
        binding.image.setImageResource(
            if (lang == Language.Russian.language) R.drawable.bg_placeholder_dreambook_ru
            else R.drawable.bg_placeholder_dreambook_en
        )
        with(binding) {
            // Unlike the other renders, the dreambook root is not animated; its banner and title
            // slide in separately instead.
            image.slideInVertical(250, -16f)
            layoutReport.root.visibility = View.GONE
            layoutSleep.root.visibility = View.GONE
            layoutDreambook.root.visibility = View.VISIBLE
            layoutDreambook.bannerFrame.slideInVertical(400)
            layoutDreambook.title.slideInVertical(250)
        }
    }

    private fun renderPlaceholderReport() {
        val lang = Lingver.getInstance().getLocale().language
        binding.image.setImageResource(
            if (lang == Language.Russian.language) R.drawable.bg_placeholder_report_ru
            else R.drawable.bg_placeholder_report_en
        )
        with(binding) {
            image.slideInVertical(250, -16f)
            layoutReport.root.visibility = View.VISIBLE
            layoutSleep.root.visibility = View.GONE
            layoutDreambook.root.visibility = View.GONE
            layoutReport.root.slideInVertical(400)
        }
    }

    private fun renderPlaceholderSleep(isAuthorized: Boolean) {
        val lang = Lingver.getInstance().getLocale().language
        // isAuthorized picks the full subtitle or the demo subtitle; the view model reads it from
        // Prefs once, when it builds its initial state.
        if (isAuthorized) {
            binding.layoutSleep.subtitle.setHighlightedText(
                R.string.placeholder_text_sleep_subtitle,
                R.string.placeholder_text_sleep_subtitle_selected,
                R.color.bright_cyan,
            )
        } else {
            binding.layoutSleep.subtitle.setHighlightedText(
                R.string.placeholder_text_sleep_subtitle_demo,
                R.string.placeholder_text_sleep_subtitle_demo_selected,
                R.color.bright_cyan
            )
        }

        binding.image.setImageResource(
            if (lang == Language.Russian.language) R.drawable.bg_placeholder_sleep_ru
            else R.drawable.bg_placeholder_sleep_en
        )
        with(binding) {
            image.slideInVertical(250, -16f)
            layoutReport.root.visibility = View.GONE
            layoutSleep.root.visibility = View.VISIBLE
            layoutDreambook.root.visibility = View.GONE
            layoutSleep.root.slideInVertical(400)
        }
    }
    //endregion

    override fun analyticsScreenName(): String? {
        // Delegates to the view model, which returns null when the current tab is neither sleep
        // nor reports.
        return viewModel.analyticsScreenName()
    }
}
