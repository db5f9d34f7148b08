/*
 * Renders the recommendations screen from RecommendationViewModel state and forwards button
 * presses back to it. updateState switches between the loading animation, the failure view and the
 * idle content. For Idle, renderIdle picks the data-collection progress layout or the
 * recommendation cards from the response's collection flags, and shares the response with an
 * activity-scoped RecommendationSharedViewModel. Network and server error events put the view
 * model into Error and set the failure message, card taps open a details bottom sheet, and demo
 * mode shows a label with a stop button and suppresses the analytics screen name.
 */
package ru.talvitix.android.presentation.recommendations

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentRecommendationsBinding
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.domain.recommendation.RecommendationsResponse.Companion.failedCollect
import ru.talvitix.android.domain.recommendation.RecommendationsResponse.Companion.inProgressCollect
import ru.talvitix.android.domain.recommendation.RecommendationsResponse.Companion.isNormalSleepStartTime
import ru.talvitix.android.domain.recommendation.RecommendationsResponse.Companion.isNormalSleepTime
import ru.talvitix.android.domain.recommendation.RecommendationsResponse.Companion.isNormalWakeUpTime
import ru.talvitix.android.domain.recommendation.RecommendationsResponse.Companion.notStartCollect
import ru.talvitix.android.domain.recommendation.RecommendationsResponse.Companion.successCollect
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NoInternetEvent
import ru.talvitix.android.presentation.core.ServerUnknownErrorEvent
import ru.talvitix.android.presentation.core.ShowPreconditionFailedDialog
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.setColouredSpan
import ru.talvitix.android.util.ext.setInternetConnectionError
import ru.talvitix.android.util.ext.setServerError
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.withInitialArguments

/**
 * Report counts from 0 to 6 colour the collection progress bar purple in getProgressColor; for
 * example, 4 reports falls here.
 */
internal val redRange = (0..6)

/**
 * Counts from 7 to 13 colour it orange; 14 and above, or a negative count, fall through to green.
 */
internal val yellowRange = (7..13)

class RecommendationsFragment :
    BaseFragment<RecommendationViewModel, RecommendationsState>(R.layout.fragment_recommendations) {
    private val sharedViewModel: RecommendationSharedViewModel by activityViewModels()
    override fun viewModelClass(): Class<RecommendationViewModel> = RecommendationViewModel::class.java

    private val binding: FragmentRecommendationsBinding by viewBinding(FragmentRecommendationsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            notEnoughLayout.subtitle.setColouredSpan(
                getString(R.string.recommendations_algo_explanation_1_part),
                resources.getColor(R.color.text_secondary, null)
            )

            back.setThrottledClickListener { viewModel.backPressed() }

            info.setThrottledClickListener {
                showDialog("BOTTOMSHEET_DIALOG_TAG") {
                    RecommendationsFeatureInfoFragment.newInstance()
                }
            }

            // The retry button on the failure view switches the state to Loading and reloads.
            failure.repeatFetch.onClickAction = {
                viewModel.fetchRecommendations()
            }
        }

        setupDemoLabel()
    }

    // Only the no-internet, server-error and precondition-failed events are handled here; every
    // other event goes to BaseFragment.
    override fun event(event: Event) {
        when (event) {
            is NoInternetEvent -> binding.showNoInternetState()
            is ServerUnknownErrorEvent -> binding.showServerErrorState()
            is ShowPreconditionFailedDialog -> showReportsNotEnoughErrorDialog()
            else -> super.event(event)
        }
    }

    override fun updateState(state: RecommendationsState) {
        when (state) {
            is RecommendationsState.Idle -> {
                binding.hideLoading()
                renderIdle(state)
            }

            // Error hides the content group, shows the failure view with its retry button and
            // stops the loading animation.
            RecommendationsState.Error -> {
                with(binding) {
                    groupContent.isVisible = false

                    failure.root.isVisible = true
                    hideLoading()
                }
            }

            // Loading hides both the content and the failure view so only the animation is
            // visible.
            RecommendationsState.Loading -> {
                with(binding) {
                    failure.root.isVisible = false
                    groupContent.isVisible = false

                    visibleLoading()
                }
            }
        }
    }

    private fun renderIdle(
        state: RecommendationsState.Idle,
    ) {
        val recommendations = state.recommendations
        // The response is posted to the activity-scoped shared view model on every Idle render,
        // null included.
        sharedViewModel.sharedData.postValue(recommendations)
        // The start button shows progress while a start-cycle request is pending and is active
        // otherwise.
        binding.notEnoughLayout.startButton.setState(
            if (state
                    .isLoadingStart
            ) ButtonProgressState.PROGRESS
            else ButtonProgressState.ACTIVE
        )

        // A missing response becomes the Error state outside demo mode; in demo mode nothing below
        // runs and the screen keeps its current layout.
        if (recommendations == null && !isDemo) {
            viewModel.setErrorState()
        }

        recommendations?.let {
            // The collection flags are checked in order, and the first true one wins. Not-started
            // and failed collections offer the start button, in-progress hides it, and success
            // shows the cards. If no flag is set, nothing changes on screen.
            when {
                recommendations.notStartCollect ->
                    with(binding) {
                        enableStartForNewCycle()
                        showNotEnoughReportsSetup(reportData = recommendations)
                    }

                recommendations.inProgressCollect ->
                    with(binding) {
                        disableStart()
                        showNotEnoughReportsSetup(reportData = recommendations)
                    }

                recommendations.successCollect -> {
                    with(binding) {
                        disableStart()
                        showRecommendations(
                            reportData = recommendations
                        )
                    }
                }

                else -> with(binding) {
                    if (recommendations.failedCollect) {
                        enableStartForNewCycle()
                        showNotEnoughReportsSetup(reportData = recommendations)
                        // The not-enough-data dialog is skipped while a start request is pending,
                        // so it does not reappear while the button shows progress after a restart
                        // was requested.
                        if (!state.isLoadingStart) showReportsNotEnoughDialog()
                    }
                }
            }
        }
    }

    // Shows the three recommendation cards, or a congratulations view when all three metrics are
    // within norm.
    private fun FragmentRecommendationsBinding.showRecommendations(
        reportData: RecommendationsResponse,
    ) {
        notEnoughLayout.root.visibility = View.GONE
        val sleepScheduleNorm = reportData.isNormalSleepStartTime
        val wakeUpNorm = reportData.isNormalWakeUpTime
        val nightSleepDurationNorm = reportData.isNormalSleepTime

        // When all three are within norm, the congratulations view replaces the cards, and its
        // texts come from the sleep-time recommendation only.
        if (sleepScheduleNorm && wakeUpNorm && nightSleepDurationNorm) {
            enoughLayout.root.visibility = View.GONE
            congratulationsLayout.root.visibility = View.VISIBLE
            congratulationsLayout.description.text =
                reportData.sleepTimeRecommendation?.description.replaceParagraphs()
            congratulationsLayout.topComment.text =
                reportData.sleepTimeRecommendation?.mainTitle.replaceParagraphs()
        } else {
            enoughLayout.root.visibility = View.VISIBLE
            // A card is shown only for a metric outside its norm, and the null checks below hide
            // it anyway when its recommendation is missing. For example, wake-up out of norm with
            // a null wakeUpTimeRecommendation leaves the middle card hidden.
            enoughLayout.top.isVisible = !sleepScheduleNorm
            enoughLayout.medium.isVisible = !wakeUpNorm
            enoughLayout.bottom.isVisible = !nightSleepDurationNorm
            // These params give a 15 dp top margin. Only the middle and bottom cards receive them,
            // and only when their stage is below 3.
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 15.dpToPx, 0, 0)
            }
            if (reportData.sleepTimeRecommendation == null) enoughLayout.bottom.isVisible = false
            if (reportData.wakeUpTimeRecommendation == null) enoughLayout.medium.isVisible = false
            if (reportData.sleepStartTimeRecommendation == null) enoughLayout.top.isVisible = false

            reportData.sleepStartTimeRecommendation?.let { sleepStartTimeRecommendation ->
                with(enoughLayout) {
                    topComment.text = sleepStartTimeRecommendation.mainTitle
                    topCard.setThrottledClickListener {
                        showRecommendationDetailsDialog(
                            sleepStartTimeRecommendation.title,
                            sleepStartTimeRecommendation.description,
                            sleepStartTimeRecommendation.highlightedText,
                            RecommendationsDetailsTag.SLEEP_START_TIME
                        )
                    }
                    // Stage 3 or more uses the often background and shows the badge; lower stages
                    // use the not-often background and hide it. The middle and bottom cards follow
                    // the same rule.
                    if (sleepStartTimeRecommendation.stage >= 3) {
                        topCard.setBackgroundResource(R.drawable.bg_recomendation_often)
                        badgeCard.isVisible = true
                    } else {
                        topCard.setBackgroundResource(R.drawable.bg_recomendation_not_often)
                        badgeCard.isVisible = false
                    }
                }
            }
            reportData.wakeUpTimeRecommendation?.let { wakeUpTimeRecommendation ->
                with(enoughLayout) {
                    mediumComment.text = wakeUpTimeRecommendation.mainTitle
                    mediumCard.setThrottledClickListener {
                        showRecommendationDetailsDialog(
                            wakeUpTimeRecommendation.title,
                            wakeUpTimeRecommendation.description,
                            wakeUpTimeRecommendation.highlightedText,
                            RecommendationsDetailsTag.WAKE_UP_TIME
                        )
                    }
                    if (wakeUpTimeRecommendation.stage >= 3) {
                        mediumCard.setBackgroundResource(R.drawable.bg_recomendation_often)
                        badgeCardMedium.isVisible = true
                    } else {
                        mediumCard.setBackgroundResource(R.drawable.bg_recomendation_not_often)
                        badgeCardMedium.isVisible = false
                        // Unlike the top card, the middle card also gets the 15 dp top margin in
                        // this case.
                        mediumCard.layoutParams = layoutParams
                    }
                }
            }
            reportData.sleepTimeRecommendation?.let { sleepTimeRecommendation ->
                with(enoughLayout) {
                    bottomComment.text = sleepTimeRecommendation.mainTitle
                    bottomCard.setThrottledClickListener {
                        showRecommendationDetailsDialog(
                            sleepTimeRecommendation.title,
                            sleepTimeRecommendation.description,
                            sleepTimeRecommendation.highlightedText,
                            RecommendationsDetailsTag.SLEEP_TIME
                        )
                    }
                    if (sleepTimeRecommendation.stage >= 3) {
                        bottomCard.setBackgroundResource(R.drawable.bg_recomendation_often)
                        badgeCardBottom.isVisible = true
                    } else {
                        bottomCard.setBackgroundResource(R.drawable.bg_recomendation_not_often)
                        badgeCardBottom.isVisible = false
                        bottomCard.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    // Each card opens its details in a bottom sheet, passing its texts and tag through
    // RecommendationsDetailsScreenParams.
    private fun showRecommendationDetailsDialog(
        title: String?,
        description: String?,
        highlightedText: String?,
        tag: RecommendationsDetailsTag
    ) {
        showDialog("BOTTOMSHEET_DIALOG_TAG") {
            RecommendationDetailsFragment.newInstance(
                RecommendationsDetailsScreenParams(
                    title = title,
                    description = description,
                    highlightedText = highlightedText,
                    tag = tag
                )
            )
        }
    }

    // Shows collection progress: the report counter text and a bar filled to actualCount as a
    // whole-number percent of requiredCount, coloured by actualCount.
    private fun showNotEnoughReportsSetup(
        reportData: RecommendationsResponse,
    ) {
        with(binding) {
            notEnoughLayout.root.visibility = View.VISIBLE
            enoughLayout.root.visibility = View.GONE
            notEnoughLayout.recReportsRequired.text = getString(
                R.string.recommendations_current_reports_count,
                reportData.actualCount.toString()
            )
            // Integer arithmetic truncates, so 5 of 14 reports gives 500 / 14 = 35.
            val progress =
                (reportData.actualCount.times(100)).div(reportData.requiredCount)

            with(notEnoughLayout.progressBar) {
                setProgress(progress)
                setIndicatorColor(getProgressColor(reportData.actualCount))
            }
        }
    }

    // The start button starts a new data-collection cycle through the view model.
    private fun enableStartForNewCycle() {
        with(binding) {
            notEnoughLayout.startButton.isVisible = true
            notEnoughLayout.startButton.onClickAction = { viewModel.startNewCycle() }
        }
    }

    // Unlike enableStartForNewCycle, this makes the button render the recommendation cards
    // directly from the given response, with no request.
    private fun enableStartForShowing(
        recommendations: RecommendationsResponse,
    ) {
        with(binding) {
            notEnoughLayout.startButton.isVisible = true
            notEnoughLayout.startButton.onClickAction = { showRecommendations(recommendations) }
        }
    }

    private fun disableStart() {
        with(binding) {
            notEnoughLayout.startButton.isVisible = false
        }
    }

    // The colour is chosen by the raw report count, not the percentage; for example, 10 reports
    // falls in yellowRange and gives orange whatever requiredCount is.
    private fun getProgressColor(progress: Int): Int {
        return when {
            progress in redRange -> ContextCompat.getColor(requireContext(), R.color.purple)
            progress in yellowRange -> ContextCompat.getColor(
                requireContext(),
                R.color.orange
            )

            else -> ContextCompat.getColor(requireContext(), R.color.green)
        }
    }

    // Demo sessions report no screen name.
    override fun analyticsScreenName(): String? {

        return if (!isDemo) "recommendations"
        else null
    }

    // Read from the initial arguments on every access rather than cached.
    private val isDemo: Boolean
        get() = initialArguments<RecommendationsScreenParams>().isDemo

    // The congratulations layout and the demo label are visible only in demo mode, and the stop
    // button closes the demo through the view model.
    private fun setupDemoLabel() {
        val isDemo = isDemo
        with(binding) {
            congratulationsLayout.root.isVisible = isDemo
            with(congratulationsLayout.demoSleepMonitoringDeviceLabel) {
                if (isDemo) {
                    demoLabel.run {
                        // Pad the scroll view by the label height once the label has been laid out
                        if (!isLaidOut || isLayoutRequested) {
                            // Before its first layout the label height is 0, so the padding waits
                            // for a layout pass. The listener removes itself, so later layout
                            // changes do not pad again.
                            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    binding.congratulationsLayout.scrollView.setPadding(
                                        0,
                                        0,
                                        0,
                                        demoLabel.height
                                    )
                                }
                            })
                        } else {
                            binding.congratulationsLayout.scrollView.setPadding(
                                0,
                                0,
                                0,
                                demoLabel.height
                            )
                        }
                    }
                }
                demoLabel.isVisible = isDemo
                stopDemo.setOnClickListener { viewModel.closeDemoClicked() }
            }
        }
    }

    // Shown for a failed collection, with isCancelable set to false.
    private fun showReportsNotEnoughDialog() {
        showDialog {
            NotificationDialog.newInstance(
                title = getString(R.string.recommendations_not_enough_sleep_data),
                message = getString(R.string.recommendations_not_enough_sleep_data_details),
                firstButtonText = getString(R.string.got_it),
                iconResId = R.drawable.ic_attention_alert,
                isCancelable = false
            )
        }
    }

    // Shown for a ShowPreconditionFailedDialog event, using the yes icon instead of the attention
    // icon.
    private fun showReportsNotEnoughErrorDialog() {
        showDialog {
            NotificationDialog.newInstance(
                title = getString(R.string.recommendations_collected_data),
                message = getString(R.string.recommendations_collected_data_not_enough_sleep_data),
                firstButtonText = getString(R.string.got_it),
                iconResId = R.drawable.ic_yes,
                isCancelable = false
            )
        }
    }

    // The animation is paused as well as hidden, so it does not keep playing behind the content.
    private fun FragmentRecommendationsBinding.hideLoading() {
        progress.pauseAnimation()
        groupLoading.isVisible = false
    }

    private fun FragmentRecommendationsBinding.visibleLoading() {
        progress.playAnimation()
        groupLoading.isVisible = true
    }

    // Both error handlers put the view model into Error, which hides the content, and set the
    // matching message on the failure view.
    private fun FragmentRecommendationsBinding.showServerErrorState() {
        viewModel.setErrorState()
        failure.setServerError()
    }

    private fun FragmentRecommendationsBinding.showNoInternetState() {
        viewModel.setErrorState()
        failure.setInternetConnectionError()
    }

    // Listens on the child fragment manager for a RecommendationResult stored under RESULT and
    // reports its tag as read; a missing result or tag is ignored.
    private fun detailsReadListener() {
        childFragmentManager.setFragmentResultListener(
            "BOTTOM_SHEET_CALENDAR_REQUEST",
            this
        ) { _, data ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelable(
                    "RESULT",
                    RecommendationResult::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("RESULT") as? RecommendationResult
            }
            result?.tag?.let { viewModel.setReadStatus(it) }
        }
    }

    // Creates the fragment with its screen parameters stored as initial arguments, which isDemo
    // reads back.
    companion object {
        fun newInstance(
            params: RecommendationsScreenParams,
        ) = RecommendationsFragment().withInitialArguments(params)
    }
}
