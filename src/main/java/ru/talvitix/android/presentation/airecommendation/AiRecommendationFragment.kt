/*
 * Shows an AI recommendation screen whose look is driven entirely by AiRecommendationState values
 * passed to updateState: a loading view with rotating text, the content list, a network error, or
 * a generic error. Each state branch sets the visibility of the header, background light, loading
 * container, list and failure block. The NetworkError branch overwrites the failure block's title,
 * text and image. The Error branch puts back the layout's originals, which onViewCreated captures
 * before the first load is started. Both error branches wire the retry button to the view model.
 */
package ru.talvitix.android.presentation.airecommendation

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentAiRecommendationBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setColouredSpan
import ru.talvitix.android.util.ext.withInitialArguments

class AiRecommendationFragment : BaseFragment<AiRecommendationViewModel, AiRecommendationState>(R.layout.fragment_ai_recommendation) {

    companion object {
        fun newInstance(params: AiRecommendationParams): AiRecommendationFragment =
            AiRecommendationFragment().withInitialArguments(params)
    }

    override fun viewModelClass(): Class<AiRecommendationViewModel> = AiRecommendationViewModel::class.java

    private val binding by viewBinding(FragmentAiRecommendationBinding::bind)
    private val aiRecommendationAdapter by lazy { AiRecommendationContentAdapter() }
    /**
     * These three hold the failure block's layout defaults, so an Error shown after a NetworkError
     * does not keep the no-internet wording and icon.
     */
    private var defaultFailureTitle: CharSequence? = null
    private var defaultFailureDescription: CharSequence? = null
    private var defaultFailureImage: Drawable? = null

    /**
     * Indexed by Loading.index, so that index must stay within 0..7 or getString's lookup throws
     * IndexOutOfBoundsException.
     */
    private val loadText = listOf(
        R.string.dream_analysis_load_text_one,
        R.string.dream_analysis_load_text_two,
        R.string.dream_analysis_load_text_three,
        R.string.dream_analysis_load_text_four,
        R.string.dream_analysis_load_text_five,
        R.string.dream_analysis_load_text_six,
        R.string.dream_analysis_load_text_seven,
        R.string.dream_analysis_load_text_eight
    )

    override fun setupStatusBar() {
        // Deferred through handler.post, so the transparent status bar is applied after the
        // current main-thread work rather than immediately.
        handler.post { setupStatusBar(R.color.transparent, false) }
    }

    override fun handleInsets() {
        // Adds the status-bar inset as margin on the close button so it stays below the
        // transparent status bar.
        binding.close.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sleepAnalysisContent.adapter = aiRecommendationAdapter
        binding.sleepAnalysisContent.layoutManager = LinearLayoutManager(requireContext())
        // Read here, before loadIfNeeded, so the fields capture the layout text rather than
        // anything a state update wrote.
        defaultFailureTitle = binding.failure.title.text
        defaultFailureDescription = binding.failure.description.text
        defaultFailureImage = binding.failure.image.drawable
        binding.close.setOnClickListener {
            viewModel.backPressed()
        }
        val selectedInfoSequence = requireContext().resources.getString(
            R.string.dream_analysis_header_selected
        )
        // Colours the dream_analysis_header_selected text inside the title bright cyan.
        binding.title.setColouredSpan(
            selectedInfoSequence,
            resources.getColor(R.color.bright_cyan, null)
        )
        // Called last, once the adapter, click handler and failure defaults are in place for the
        // states it produces.
        viewModel.loadIfNeeded()
    }

    override fun onDestroyView() {
        // The adapter is a lazy field that outlives the view, so it is detached here to stop it
        // keeping the old RecyclerView.
        binding.sleepAnalysisContent.adapter = null
        super.onDestroyView()
    }

    override fun updateState(state: AiRecommendationState) {
        when(state) {
            is AiRecommendationState.ContentDream -> {
                binding.backgroundLight.isVisible = false
                binding.failure.root.isVisible = false
                binding.headerSleepAnalysis.isVisible = true
                binding.containerDreamLoading.isVisible = false
                binding.sleepAnalysisContent.isVisible = true
                val margin = resources.getDimensionPixelSize(R.dimen.margin_8)
                // Spacing of margin_8 pixels between list items, with 0 as the second argument.
                binding.sleepAnalysisContent.addItemDecoration(SpaceBetweenItemsDecoration(margin, 0))
                // AsyncListDiffer compares the new list with the current one off the main thread
                // before updating rows.
                aiRecommendationAdapter.setItems(state.data)
            }
            is AiRecommendationState.Loading -> {
                binding.headerSleepAnalysis.isVisible = false
                binding.backgroundLight.isVisible = true
                binding.containerDreamLoading.isVisible = true
                binding.sleepAnalysisContent.isVisible = false
                binding.failure.root.isVisible = false
                // The index picks the message, e.g. index 2 shows dream_analysis_load_text_three.
                binding.variableText.text = getString(loadText[state.index])
            }
            is AiRecommendationState.NetworkError -> {
                binding.headerSleepAnalysis.isVisible = true
                binding.backgroundLight.isVisible = false
                binding.containerDreamLoading.isVisible = false
                binding.sleepAnalysisContent.isVisible = false
                binding.failure.root.isVisible = true
                binding.failure.title.text = getString(R.string.no_internet_dialog_title)
                binding.failure.description.text = getString(R.string.no_internet_dialog_message)
                binding.failure.image.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_connect_fail_alert))
                // Retry delegates to the view model, which produces the next state.
                binding.failure.repeatFetch.onClickAction = {
                    viewModel.retryLoad()
                }
            }
            is AiRecommendationState.Error -> {
                // The failure title, text and image are restored to their layout defaults.
                binding.failure.title.text = defaultFailureTitle
                binding.failure.description.text = defaultFailureDescription
                binding.failure.image.setImageDrawable(defaultFailureImage)
                // Same visibility layout as NetworkError: header and failure block shown, loading
                // and list hidden.
                binding.headerSleepAnalysis.isVisible = true
                binding.backgroundLight.isVisible = false
                binding.containerDreamLoading.isVisible = false
                binding.sleepAnalysisContent.isVisible = false
                binding.failure.root.isVisible = true
                binding.failure.repeatFetch.onClickAction = {
                    viewModel.retryLoad()
                }
            }
        }
    }

}
