/*
 * The fragment runs a sleep-analysis survey across three screens: a start screen, a ViewPager2 of
 * question pages, and an end screen with the scored result and its recommendations. updateState
 * draws whichever SleepAnalysisState the view model emits. Page navigation, answers and dialog
 * button clicks go back to the view model. Images come through Glide from the storage endpoint and
 * are put into the view model's images map, which the survey adapter also receives. The start
 * button depends on isSurveyPublic and currentSurveyId, which are filled from the launch parameter
 * and again from each IdleSurvey state. The tab bar is hidden while the pager is shown.
 */
package ru.talvitix.android.presentation.sleepAnalysis

import android.graphics.drawable.Drawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSleepAnalisysBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.survey.withresult.AnalysisResult
import ru.talvitix.android.domain.survey.withresult.AnalysisResultColor
import ru.talvitix.android.domain.survey.withresult.ImageFromBackend
import ru.talvitix.android.domain.survey.withresult.ResultRecommendation
import ru.talvitix.android.domain.survey.withresult.SurveyPage
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NavigateToDeepLink
import ru.talvitix.android.presentation.core.NoInternetEvent
import ru.talvitix.android.presentation.core.ScrollEvent
import ru.talvitix.android.presentation.core.ServerUnknownErrorEvent
import ru.talvitix.android.presentation.core.ShowAuth
import ru.talvitix.android.presentation.core.SurveyBackClicked
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisState.Error
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisState.IdleResult
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisState.IdleSurvey
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisState.Loading
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisState.LoadingResult
import ru.talvitix.android.presentation.survey.adapter.SurveyAdapter
import ru.talvitix.android.presentation.survey.adapter.SurveyResultAdapter
import ru.talvitix.android.presentation.survey.bottom.RiskBottomInfoFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setInternetConnectionError
import ru.talvitix.android.util.ext.setServerError
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.tabBarVisibility
import ru.talvitix.android.util.ext.withInitialArguments
import timber.log.Timber

class SleepAnalysisFragment : BaseFragment<SleepAnalysisViewModel, SleepAnalysisState>(R.layout.fragment_sleep_analisys) {

    /**
     * The fragment creates this adapter once and attaches it in renderResultScreen; onDestroyView
     * detaches it because the adapter outlives each view.
     */
    private val resultAdapter = SurveyResultAdapter(click = { openDialogForCertainRisk(it) })

    companion object {
        fun newInstance(param: SleepAnalysisParam): SleepAnalysisFragment =
            SleepAnalysisFragment().withInitialArguments(param)
    }

    /**
     * Scoped to the activity; deep links posted there are forwarded to this fragment's view model.
     */
    private val sharedViewModel: SleepAnalysisSharedViewModel by activityViewModels()
    override fun viewModelClass(): Class<SleepAnalysisViewModel> = SleepAnalysisViewModel::class.java

    private val binding: FragmentSleepAnalisysBinding by viewBinding(FragmentSleepAnalisysBinding::bind)
    /**
     * An image URL is this prefix plus the image id, so id 42 becomes API_ENDPOINT +
     * "/storage/file/42".
     */
    private val linkStorageEndpoint = API_ENDPOINT + "/storage/file/"
    /**
     * Assigned only in initViewPager; the page callbacks read binding.viewPager2.adapter instead.
     */
    private lateinit var adapter: SurveyAdapter
    /**
     * Both stay null until renderStartScreen or showIdleSurvey fills them; while isSurveyPublic is
     * null the start button stays disabled.
     */
    private var currentSurveyId: Int? = null
    private var isSurveyPublic: Boolean? = null

    /**
     * The recommendation is copied with the view model's current survey type so the bottom sheet
     * receives both together.
     */
    private fun openDialogForCertainRisk(analysisResultModel: ResultRecommendation) {
        val viewModelCurrentSurveyType = viewModel.getCurrentSurveyType()
        showDialog("BOTTOMSHEET_DIALOG_TAG") {
                RiskBottomInfoFragment().withInitialArguments(
                analysisResultModel.copy(
                    surveyType = viewModelCurrentSurveyType
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is requested on every view creation. The retry button first repeats loadData, and
        // onFinishCallback and onNextCallback later switch it to loadResults.
        viewModel.loadData()

        binding.failure.repeatFetch.onClickAction = {
            viewModel.loadData()
        }

        // Runs before any state arrives, so the start button is wired and enabled from the launch
        // parameter alone.
        renderStartScreen()
        sharedViewModel
            .navigateToDeepLink
            .observe(viewLifecycleOwner) { deeplink ->
                deeplink ?: return@observe
                viewModel.navigationToDeepLink(deeplink)
            }
    }

    /**
     * Moves the pager forward, or on the last page requests results. With 5 pages, currentItem 3
     * moves to 4, while currentItem 4 equals size - 1 and calls loadResults.
     */
    private fun onFinishCallback() {
        with(binding.viewPager2) {
            // With no adapter the size is 0, so size - 1 is -1, never equals currentItem, and the
            // forward branch runs.
            val size = adapter?.itemCount ?: 0
            if (size - 1 != currentItem) {
                setCurrentItem(currentItem + 1, true)
            } else {

                binding.failure.repeatFetch.onClickAction = {
                    viewModel.loadResults()
                }

                viewModel.loadResults()
            }
        }
    }

    /**
     * Moves forward like onFinishCallback, but on the last page it only points the retry button at
     * loadResults and requests nothing.
     */
    private fun onNextCallback() {
        with(binding.viewPager2) {
            val size = adapter?.itemCount ?: 0
            if (size - 1 != currentItem) {
                setCurrentItem(currentItem + 1, true)
            } else {

                binding.failure.repeatFetch.onClickAction = {
                    viewModel.loadResults()
                }
            }
        }
    }

    /**
     * On the first page the back warning dialog is shown; on any other page the pager steps back
     * one page with animation.
     */
    private fun onBackCallback() {
        with(binding.viewPager2) {
            if (currentItem == 0) {
                showBackWarning()
            } else {
                setCurrentItem(
                    binding.viewPager2.currentItem - 1, true
                )
            }
        }
    }

    override fun setupStatusBar() {
        // The status-bar setup is posted to the handler, so it runs after the current message
        // rather than at once.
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
        // The chosen window inset is applied as a margin to the back icon, keeping it clear of the
        // system bar under the transparent status bar.
        binding.startScreenLayout.ivBack.applyInsetter {
            type(false, false, true) {
                margin()
            }
        }
    }

    override fun event(event: Event) {
        when (event) {
            is NavigateToDeepLink -> {
                val deepLink = event.deepLink
            }
            is ScrollEvent -> {
                // Jumps straight to the given page without animation.
                binding.viewPager2.setCurrentItem(event.position, false)
            }
            is SurveyBackClicked -> {
                onBackCallback()
            }
            is NoInternetEvent -> {
                showNoInternetState()
            }
            is ServerUnknownErrorEvent -> {
                showServerErrorState()
            }
            is ShowAuth -> {
                // Request code 1038 sends this dialog's first-button click to
                // moveToAuthorizationScreen in dialogFirstButtonClick.
                showDialog {
                    NotificationDialog.newInstance(
                        title = getString(R.string.auth_and_use_service_without_restriction),
                        requestCode = 1038,
                        firstButtonText = getString(R.string.demo_create_account),
                        secondButtonText = getString(R.string.later),
                        iconResId = R.drawable.dialogs_auth_icon
                    )
                }
            }
            else -> super.event(event)
        }
    }

    /**
     * Builds the survey adapter from the page list and wires its callbacks to this fragment and
     * the view model. Setting offscreenPageLimit to the page count, for example 8 for 8 pages,
     * keeps every page alive instead of rebuilding it on swipe. The dots indicator is attached
     * last, after the pager has its adapter and first page.
     */
    private fun initViewPager(pages: List<SurveyPage>) {

        adapter = SurveyAdapter(
            close = ::onCloseCallback,
            back = ::onBackCallback,
            writeAnswer = viewModel::writeAnswerCallback,
            next = ::onNextCallback,
            finish = ::onFinishCallback,
            images = viewModel.images,
        ).apply {
            setItems(pages)
        }

        binding.viewPager2.adapter = adapter
        binding.viewPager2.offscreenPageLimit = pages.size

        binding.viewPager2.setCurrentItem(0, false)
        binding.dotsIndicator.attachTo(binding.viewPager2)
        viewModel.clearQuestionOptions()
    }

    private fun showBackWarning() {
        // Request code 1029 makes the first button return to the start screen.
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.sleep_analysis_back_message),
                requestCode = 1029,
                title = getString(R.string.sleep_analysis_back_title),
                firstButtonText = getString(R.string.back),
                secondButtonText = getString(R.string.keep_up),
                dialogButtonType = DialogButtonType.LOW_LEVEL_WARNING,
                iconResId = R.drawable.ic_yellow_attention,
                false
            )
        }
    }

    private fun onCloseCallback() {
        // Request code 1030 makes the first button leave the analysis through backPressed.
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.sleep_analysis_exit_message),
                requestCode = 1030,
                title = getString(R.string.sleep_analysis_exit_title),
                firstButtonText = getString(R.string.finish),
                secondButtonText = getString(R.string.keep_up),
                dialogButtonType = DialogButtonType.LOW_LEVEL_WARNING,
                iconResId = R.drawable.ic_yellow_attention,
                false
            )
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // выход из анализа
            1030 -> viewModel.backPressed()
            // возврат к стартовому экрану
            1029 -> {
                renderStartScreen()
                // renderStartScreen hides the pager but does not touch the start layout, which the
                // start button hid, so it is shown here again.
                binding.startScreenLayout.root.isVisible = true

            }
            // авторизация
            1038 -> viewModel.moveToAuthorizationScreen()
        }
    }

    /**
     * Maps each state to a screen. Loading and Error switch the spinner and failure view,
     * IdleSurvey builds the survey, LoadingResult shows the waiting circle, and IdleResult draws
     * the score.
     */
    override fun updateState(state: SleepAnalysisState) {
        when (state) {
            Loading -> {
                setErrorVisibility(false)
                enableLoading(true)
            }
            is IdleSurvey -> {
                renderStartScreen()
                // The survey itself is drawn only after the start background image has loaded,
                // through loadImage's callback.
                renderIdleSurveyScreen(state)
            }
            Error -> {
                enableLoading(false)
                setErrorVisibility(true)
            }
            LoadingResult -> {
                renderLoadingResultScreen()
            }
            is IdleResult -> renderResultScreen(state.analysisResult)
        }
    }

    private fun renderStartScreen() {
        binding.dotsIndicator.isGone = true
        binding.viewPager2.isGone = true
        requireContext().tabBarVisibility(true)

        binding.startScreenLayout.ivBack.setThrottledClickListener {
            viewModel.backPressed()
        }

        binding.startScreenLayout.startButton.setThrottledClickListener {
            // An unauthorized user is asked to sign in unless the survey is public and not yet
            // passed on this device. For a public survey not yet passed, isProtected is true and
            // alreadyPassed is false, so the survey opens. A non-public survey, or a public one
            // already passed, calls requestAuth. Authorized users always open the survey.
            val isProtected = isSurveyPublic == true
            val alreadyPassed =
                currentSurveyId != null && prefs.isPublicSleepAnalysisPassed(currentSurveyId!!)
            if (!prefs.isAuthorized() && (!isProtected || alreadyPassed)) {
                viewModel.requestAuth()
            } else {
                binding.startScreenLayout.root.isGone = true
                binding.dotsIndicator.isVisible = true
                binding.viewPager2.isVisible = true
                // The tab bar stays hidden only while the pager is shown. hideViewPager,
                // renderStartScreen and onDestroyView bring it back.
                requireContext().tabBarVisibility(false)
            }
        }

        // Taken from the launch parameter so the button works before IdleSurvey arrives;
        // showIdleSurvey later overwrites both values.
        isSurveyPublic = viewModel.sleepAnalysisParam.isPublic
        currentSurveyId = viewModel.sleepAnalysisParam.id
        updateStartButtonAccess()
    }

    private fun updateStartButtonAccess() {
        // The button is enabled once the survey's publicity is known, whether it is true or false.
        val isActive = isSurveyPublic != null
        binding.startScreenLayout.startButton.isEnabled = isActive
        binding.startScreenLayout.startButton.isClickable = isActive
    }

    /**
     * Called only from the start background's load callback. It fills the pager, preloads page
     * images and fills the start and end screen texts.
     */
    private fun showIdleSurvey(state: IdleSurvey) {

        setErrorVisibility(false)
        enableLoading(false)

        // Logs each page's index, ids and first question title for debugging.
        Timber.tag("SurveyDebug").d(
            "%s%s",
            "Setting pages: ",
            state.survey.surveyPages.mapIndexed { index, page ->
                "[$index] id=${page.id}, pageId=${page.pageId}. Вопрос: " +
                        "${page.questions.firstOrNull()?.title}\n"
            }
        )

        initViewPager(state.survey.surveyPages)
        loadSurveyImages(state.survey.surveyPages)

        binding.startScreenLayout.root.isVisible = true
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_line)
        val color = ContextCompat.getColor(requireActivity(), R.color.bright_cyan)
        binding.startScreenLayout.surveyTitle.text = state.survey.title

        // The view model builds the description text from the survey, the line drawable and the
        // cyan color.
        binding.startScreenLayout.descriptionText.text =
            viewModel.buildSpannableText(state.survey, drawable, color)
        binding.startScreenLayout.sleepSurveyQuestions.text =
            "${state.survey.surveyPages.size} ${getString(R.string.sleep_analysis_questions)}"

        // Shows the dark fade view while the start screen can still scroll down. runCatching
        // swallows any exception thrown while reading the binding.
        binding.startScreenLayout.scrollView.viewTreeObserver.addOnScrollChangedListener {
            runCatching {
                if (binding.startScreenLayout.scrollView.canScrollVertically(1)) {
                    binding.startScreenLayout.darkView.isVisible = true
                } else {
                    binding.startScreenLayout.darkView.isGone = true
                }
            }
        }

        isSurveyPublic = state.isPublic
        // The survey id is converted with toInt and later keys the passed-survey flag in prefs.
        currentSurveyId = state.survey.id.toInt()
        updateStartButtonAccess()
        binding.endScreenLayout.subtitle.text = state.survey.surveyRecommendation?.title

        // The end-screen background is loaded early, only when the survey has a recommendation.
        state.survey.surveyRecommendation?.let {
            loadImage(it.background, isEnd = true)
        }

    }

    private fun renderIdleSurveyScreen(state: IdleSurvey) {
        loadImage(state.survey.background, isStart = true) {
            showIdleSurvey(state)
        }
    }

    private fun renderLoadingResultScreen() {

        // The pager is hidden and the waiting circle shown. The list stays hidden until
        // renderResultScreen fills it.
        hideViewPager()
        setErrorVisibility(false)

        binding.endScreenLayout.circleNotReady.root.isVisible = true
        binding.endScreenLayout.root.isVisible = true
        binding.endScreenLayout.resultRV.isGone = true
        binding.endScreenLayout.ivClose.setThrottledClickListener { viewModel.backPressed() }
    }

    private fun renderResultScreen(analysisResult: AnalysisResult) {

        hideViewPager()
        setErrorVisibility(false)
        enableLoading(false)
        // For a guest on a public survey, the survey is marked as passed, so the start button
        // later asks for sign-in.
        if (!prefs.isAuthorized() && isSurveyPublic == true) {
            currentSurveyId?.let { prefs.markPublicSleepAnalysisPassed(it) }
        }
        binding.endScreenLayout.circleNotReady.root.isGone = true

        // Only the circle matching the result color is made visible, with the quality value as its
        // number.
        when (analysisResult.color) {
            AnalysisResultColor.Green -> {
                binding.endScreenLayout.circleReadyGreen.root.isVisible = true
                binding.endScreenLayout.circleReadyGreen.tvNumber.text =
                    analysisResult.quality.toString()
            }
            AnalysisResultColor.Red -> {
                binding.endScreenLayout.circleReadyRed.root.isVisible = true
                binding.endScreenLayout.circleReadyRed.tvNumber.text =
                    analysisResult.quality.toString()
            }
            AnalysisResultColor.Yellow -> {
                binding.endScreenLayout.circleReadyYellow.root.isVisible = true
                binding.endScreenLayout.circleReadyYellow.tvNumber.text =
                    analysisResult.quality.toString()
            }
        }

        binding.endScreenLayout.root.isVisible = true
        binding.endScreenLayout.resultRV.isVisible = true

        binding.endScreenLayout.resultRV.adapter = resultAdapter
        resultAdapter.setItems(analysisResult.recommendations)

        binding.endScreenLayout.ivClose.setThrottledClickListener {
            viewModel.backPressed()
        }
    }

    /**
     * Hides the pager and dots and restores the tab bar that the start button hid.
     */
    private fun hideViewPager() {
        binding.viewPager2.isGone = true
        binding.dotsIndicator.isGone = true
        requireContext().tabBarVisibility(true)
    }

    /**
     * Preloads each page's main and background images into viewModel.images. No callback runs and
     * no background is set here.
     */
    private fun loadSurveyImages(surveyPages: List<SurveyPage>) {
        surveyPages.forEach { pages ->
            loadImage(pages.mainImage)
            loadImage(pages.background)
        }
    }

    /**
     * Загрузка изображений опроса
     */
    private fun loadImage(
        link: ImageFromBackend,
        isStart: Boolean = false,
        isEnd: Boolean = false,
        callback: () -> Unit = {}
    ) {

        // Disk caching is off and the request runs at immediate priority. The loaded drawable goes
        // to a CustomTarget instead of a view.
        Glide.with(requireContext())
            .load(linkStorageEndpoint + link.id)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Sets the start or end background as flagged, stores the drawable under its
                    // file name, then calls the callback. runCatching guards binding access if the
                    // view is already gone.
                    runCatching {
                        if (isEnd) binding.endScreenLayout.root.background = resource
                        if (isStart) binding.startScreenLayout.root.background = resource
                        viewModel.images[link.fileName] = resource
                        callback.invoke()
                    }
                }

                // Nothing is held to release here, since the drawable is passed on in
                // onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Only a failed start background moves the screen into the error state. Failed
                    // page images and end backgrounds are ignored.
                    if (isStart) {
                        viewModel.setErrorState()
                    }
                }

            })
    }

    /**
     * Stops the spinner, switches the view model to its error state and shows the server-error
     * layout.
     */
    private fun showServerErrorState() {
        enableLoading(false)
        viewModel.setErrorState()
        binding.failure.setServerError()
    }

    /**
     * Same as the server-error case, but with the no-internet layout.
     */
    private fun showNoInternetState() {
        enableLoading(false)
        viewModel.setErrorState()
        binding.failure.setInternetConnectionError()
    }

    override fun onDestroyView() {
        // The result list lets go of the adapter before the view is destroyed.
        binding.endScreenLayout.resultRV.adapter = null
        super.onDestroyView()
        // Restores the tab bar in case the fragment left while the pager was shown.
        requireContext().tabBarVisibility(true)
    }

    /**
     * The loading container is always hidden. The not-ready circle is hidden only when the error
     * is shown.
     */
    private fun setErrorVisibility(errorVisible: Boolean) = binding.run {
        if (errorVisible) endScreenLayout.circleNotReady.root.isGone = true
        failure.root.isVisible = errorVisible
        loadingContainer.isGone = true
    }

    /**
     * Switches the loading container and plays or pauses its progress animation to match.
     */
    private fun enableLoading(isLoading: Boolean) {
        binding.loadingContainer.isVisible = isLoading

        if (isLoading) {
            binding.progress.playAnimation()
        } else {
            binding.progress.pauseAnimation()
        }
    }
}
