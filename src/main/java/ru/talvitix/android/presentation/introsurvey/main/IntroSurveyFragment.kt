/*
 * Renders one page of an intro survey at a time from IntroSurveyState. The page shows a title and
 * subtitle on the first page only, a list of questions with their current answers, back and next
 * buttons, and a background that alternates between pages. Button clicks and answer callbacks go
 * to IntroSurveyViewModel, and updateState redraws everything from each state it is given. The
 * only state the fragment keeps itself is previousPageIndex, which is used to reset scrolling when
 * the page changes.
 */
package ru.talvitix.android.presentation.introsurvey.main

import android.os.Build
import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentIntroSurveyBinding
import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.question.Question
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.introsurvey.main.adapter.IntroQuestionsAdapter
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.updateNavigationBarColorCompat
import ru.talvitix.android.util.ext.updateNavigationBarDividerColorCompat
import ru.talvitix.android.util.ext.withInitialArguments
import dev.chrisbanes.insetter.applyInsetter
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

class IntroSurveyFragment : BaseFragment<IntroSurveyViewModel, IntroSurveyState>(R.layout.fragment_intro_survey) {

    override fun viewModelClass(): Class<IntroSurveyViewModel> {
        return IntroSurveyViewModel::class.java
    }

    private val binding: FragmentIntroSurveyBinding by viewBinding(FragmentIntroSurveyBinding::bind)
    /**
     * Set in initQuestionsList. If updateState runs before that, renderQuestionsList throws
     * because the property is still uninitialized.
     */
    private lateinit var questionsAdapter: IntroQuestionsAdapter
    /**
     * -1 matches no real page, so the first state, even one with index 0, also scrolls the list to
     * the top.
     */
    private var previousPageIndex = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colour 0 is fully transparent ARGB. Contrast enforcement only exists from Q and the
        // divider colour only from P, which is why each call has its own version check.
        activity?.window?.apply {
            updateNavigationBarColorCompat(0, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                updateNavigationBarDividerColorCompat(0)
            }
        }
        binding.buttonBack.setOnClickListener { viewModel.onBackClicked() }
        binding.buttonNext.setOnClickListener { viewModel.onNextClicked() }
        initQuestionsList()
    }

    override fun setupStatusBar() {
        // Posting defers the call until the current message finishes, so it runs after the code
        // that invoked setupStatusBar has returned.
        handler.post { setupStatusBar(R.color.transparent, false) }
    }

    override fun handleInsets() {
        // Only the back button is pushed below the status bar, using a margin.
        binding.buttonBack.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun updateState(state: IntroSurveyState) {
        // The loader sets every visibility first, and the lines below then override some of them.
        // Title and subtitle end up shown only on page 0, whether or not loading. The back
        // button's visibility follows canGoBack alone. Only the next button and the list stay
        // hidden while loading.
        setLoaderVisibility(state.isLoading)
        with(binding) {
            title.text = state.pageTitle
            subtitle.text = state.pageSubtitle
            val isFirstPage = state.pageIndex == 0
            binding.subtitle.isVisible = isFirstPage
            binding.title.isVisible = isFirstPage
            progress.isVisible = state.isLoading
            buttonBack.isInvisible = !state.canGoBack
            buttonNext.isEnabled = state.canGoNext
            backgroundImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    getLocalDrawableId(state.pageIndex)
                )
            )
            // The scroll resets only when the page changes, so re-rendering the same page keeps
            // the current scroll position.
            if (state.pageIndex != previousPageIndex) {
                binding.questionRv.scrollToPosition(0)
                previousPageIndex = state.pageIndex
            }
            renderQuestionsList(state.pageQuestionList, state.pageAnswerList)
        }
    }

    private fun setLoaderVisibility(isLoading: Boolean) {
        with(binding) {
            progress.isVisible = isLoading
            buttonBack.isVisible = !isLoading
            buttonNext.isVisible = !isLoading
            questionRv.isVisible = !isLoading
            title.isVisible = !isLoading
            subtitle.isVisible = !isLoading
        }
    }

    // Even and odd pages alternate between two backgrounds
    private fun getLocalDrawableId(number: Int): Int {
        return if (number % 2 == 0)
            R.drawable.intro_survey_background_type1
        else
            R.drawable.intro_survey_background_type2
    }

    private fun initQuestionsList() {
        // Every answer event from the adapter goes straight to viewModel.onGetAnswer.
        questionsAdapter = IntroQuestionsAdapter(viewModel::onGetAnswer)
        binding.questionRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = questionsAdapter
        }
    }

    private fun renderQuestionsList(pageQuestionList: List<Question>, pageAnswerList: List<Answer>) {
        questionsAdapter.updateData(pageQuestionList, pageAnswerList)
    }

    companion object {

        /**
         * The params are attached through withInitialArguments rather than passed to the
         * constructor.
         */
        fun newInstance(params: IntroSurveyParams) =
            IntroSurveyFragment().withInitialArguments(params)
    }
}
