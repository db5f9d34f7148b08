/*
 * Shows one week of sleep reports: five bar charts, summary values, min/max legends and sleep
 * phase cards. WeekFragment receives WeekState from WeekViewModel through updateState. It receives
 * tab and paging events from the parent ReportsFragment's view model through event. Every render
 * path reports the title, loading flag and paging flags back to parentViewModel through
 * updateWeekState, so the parent header always describes this page. Data is reloaded on each
 * onResume, and next or previous week clicks arrive as parent events that ask WeekViewModel to
 * change page.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.week

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.yariksoffice.lingver.Lingver
import java.util.Calendar
import ru.talvitix.android.R
import ru.talvitix.android.charts.components.LimitLine
import ru.talvitix.android.charts.data.BarEntry
import ru.talvitix.android.databinding.FragmentReportsWeekBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.ClickNextWeek
import ru.talvitix.android.presentation.core.ClickPreWeek
import ru.talvitix.android.presentation.core.ClickWeek
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NoInternetEvent
import ru.talvitix.android.presentation.core.OnNoInternetDialogCancelClicked
import ru.talvitix.android.presentation.core.ServerUnknownErrorEvent
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.SummaryTag
import ru.talvitix.android.presentation.reports.barchart.ChartsUtils
import ru.talvitix.android.presentation.reports.barchart.SimpleBarChart
import ru.talvitix.android.presentation.reports.barchart.StackedBarChart
import ru.talvitix.android.presentation.reports.barchart.formatter.BreathRateValueFormatter
import ru.talvitix.android.presentation.reports.barchart.formatter.HeartBeatValueFormatter
import ru.talvitix.android.presentation.reports.barchart.formatter.MotionsValueFormatter
import ru.talvitix.android.presentation.reports.barchart.formatter.SleepEffectivenessValueFormatter
import ru.talvitix.android.presentation.reports.barchart.formatter.SleepSessionValueFormatter
import ru.talvitix.android.presentation.reports.barchart.markers.BarChartEffectivnessMarkerView
import ru.talvitix.android.presentation.reports.barchart.markers.BarChartHourMinutesMarkerView
import ru.talvitix.android.presentation.reports.barchart.markers.BarChartMarkerView
import ru.talvitix.android.presentation.reports.barchart.markers.BarChartMotionsMarkerView
import ru.talvitix.android.presentation.reports.barchart.model.BarChartModel
import ru.talvitix.android.presentation.reports.barchart.model.ChartPeriodTypeEnum
import ru.talvitix.android.presentation.reports.summaryperiod.legend.ReportLegendFragment
import ru.talvitix.android.presentation.reports.summaryperiod.legend.ReportLegendFragmentEnum
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.fromSecondsToCalendar
import ru.talvitix.android.util.ext.setArrow
import ru.talvitix.android.util.ext.setInternetConnectionError
import ru.talvitix.android.util.ext.setNoSuch
import ru.talvitix.android.util.ext.setServerError
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.shortMonthName
import ru.talvitix.android.util.ext.withInitialArguments

/**
 * Week tab of the summary reports; BaseFragment supplies the view model, calls updateState for
 * each new WeekState and calls event for events the base receives.
 */
class WeekFragment : BaseFragment<WeekViewModel, WeekState>(R.layout.fragment_reports_week) {

    /**
     * Lazy, so the cast runs on first use after attachment; this fragment must be a child of
     * ReportsFragment or the cast throws.
     */
    private val parentViewModel by lazy { (parentFragment as ReportsFragment).parentViewModel }
    /**
     * The binding is valid only while the fragment's view exists.
     */
    private val binding: FragmentReportsWeekBinding by viewBinding(FragmentReportsWeekBinding::bind)
    override fun viewModelClass(): Class<WeekViewModel> = WeekViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers are registered once per created view.
        tipsListeners()
        // The observation uses viewLifecycleOwner, so it ends with the view and is registered
        // again when a new view is created.
        initParentEvents()
    }

    override fun event(event: Event) {
        // OnNoInternetDialogCancelClicked is consumed here without action so it never reaches
        // super.event; any event type not listed falls through to BaseFragment.
        when (event) {
            is OnNoInternetDialogCancelClicked -> Unit
            is ClickWeek -> renderInitial()
            is ClickNextWeek -> viewModel.getNextPage()
            is ClickPreWeek -> viewModel.getPrevPage()
            is NoInternetEvent -> showNoInternetState()
            is ServerUnknownErrorEvent -> showServerErrorState()
            else -> super.event(event)
        }
    }

    private fun initParentEvents() {
        // Forwards each parent event into event(), which is how clicks on the parent's week tab
        // and arrows reach this fragment.
        parentViewModel.eventSummaryLiveData.observe(viewLifecycleOwner) {
            event(it)
        }
    }

    /**
     * Builds the header text for a page and pushes it to the parent with isLoading false. The end
     * date is passed before the start date, so their order in the output depends on the
     * union_report_title placeholders.
     */
    private fun updateTitle(
        startTime: Long,
        endTime: Long,
        isCurrent: Boolean,
        hasPrevPage: Boolean,
        hasNextPage: Boolean
    ) {
        // The Lingver locale makes month names follow the language selected in the app.
        val locale = Lingver.getInstance().getLocale()
        // Both times are in seconds and are converted through the fromSecondsToCalendar extension.
        val startCalendar = startTime.fromSecondsToCalendar()
        val endCalendar = endTime.fromSecondsToCalendar()
        val title = getString(
            R.string.union_report_title,
            endCalendar.get(Calendar.DAY_OF_MONTH),
            endCalendar.shortMonthName(locale),
            startCalendar.get(Calendar.DAY_OF_MONTH),
            startCalendar.shortMonthName(locale)
        ).replace(".", "")
        // isCurrent picks the current_week label, otherwise prev_week.
        val weekTitle = if (isCurrent) getString(R.string.current_week) else getString(R.string.prev_week)
        // Arguments are positional: title, week label, isLoading false, then hasNextPage before
        // hasPrevPage, which is the reverse of this method's own parameter order.
        parentViewModel.updateWeekState(
            title,
            weekTitle,
            false,
            hasNextPage,
            hasPrevPage
        )
    }

    /**
     * The .exhaustive call makes this when an expression, so adding a WeekState subclass without a
     * branch fails to compile.
     */
    override fun updateState(state: WeekState) {
        when (state) {
            is WeekState.Loaded -> renderIdle(state)
            // Loading is matched by equality, not with is, so it is a single object.
            WeekState.Loading -> renderLoading()
            is WeekState.Error -> renderError(state)
            is WeekState.Empty -> showEmpty(state)
        }.exhaustive
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen always refetches the current page.
        viewModel.loadData()
    }

    /**
     * Shows the content, stops the loading indicator with the page's paging flags, draws all five
     * charts and fills every value, legend and phase card from the state.
     */
    private fun renderIdle(state: WeekState.Loaded) {
        binding.apply {
            this.rvContainer.visibility = View.VISIBLE
            this.scrollView.visibility = View.VISIBLE
            // isLastPage is passed as isCurrent, so the last page is labelled as the current week.
            updateTitle(
                state.startTime,
                state.endTime,
                state.isLastPage,
                state.hasPrevPage,
                state.hasNextPage
            )
            // This goes to the overload at 386 and also calls updateWeekState, which is why the
            // title is sent again at the end of this method.
            renderLoading(false, state.hasNextPage, state.hasPrevPage)
            // One accent colour is used for the average line on every chart.
            val colorAccent = ContextCompat.getColor(requireContext(), R.color.bright_cyan)

            // Session values are treated as minutes. The y-axis top is the week's largest value
            // plus 60, so a 455.5 peak gives 515. maxOf throws on an empty list, so a Loaded state
            // must carry at least one session entry. The dashed average line sits at
            // sleepSessionPercent.
            StackedBarChart().drawBarChart(
                this.chartBarSleepSession,
                getStackedChartModelData(
                    state.sessionChartList,
                    state.legendTextList,
                    colorAccent,
                    state.sessionChartList.maxOf { it.y }.toInt() + 60,
                    state.sleepSessionPercent
                ),
                SleepSessionValueFormatter(getString(R.string.unit_hours)),
                BarChartHourMinutesMarkerView(
                    context,
                    R.layout.view_week_custom_marker,
                    ChartPeriodTypeEnum.WEEK
                )
            )

            // Effectiveness is a percentage, so its y-axis is fixed at 100, and the average line
            // is drawn at averageSleepScore. The trailing true is passed to drawBarChart as given.
            SimpleBarChart().drawBarChart(
                this.chartBarSleepEffectiveness,
                getChartModelData(
                    state.scoreChartList,
                    state.legendTextList,
                    colorAccent,
                    state.averageSleepScore,
                    100
                ),
                SleepEffectivenessValueFormatter("%"),
                BarChartEffectivnessMarkerView(
                    context,
                    R.layout.view_week_custom_marker,
                    ChartPeriodTypeEnum.WEEK,
                    getString(R.string.percent)
                ),
                true
            )
            // The y-axis top for breathing comes from ChartsUtils.roundToNearestTenPlusTen applied
            // to the week's highest breath rate.
            SimpleBarChart().drawBarChart(
                this.chartBarBreathing,
                getChartModelData(
                    state.breathChartList,
                    state.legendTextList,
                    colorAccent,
                    state.averageBreathRate,
                    ChartsUtils.roundToNearestTenPlusTen(state.breathMax)
                ),
                BreathRateValueFormatter(getString(R.string.times_per_min_short)),
                BarChartMarkerView(
                    context,
                    R.layout.view_week_custom_marker,
                    ChartPeriodTypeEnum.WEEK,
                    getString(R.string.times_per_min)
                )

            )
            // The heart rate axis is scaled the same way from heartMax.
            SimpleBarChart().drawBarChart(
                this.chartBarHeartBeat,
                getChartModelData(
                    state.heartChartList,
                    state.legendTextList,
                    colorAccent,
                    state.averageHeartBeatRate,
                    ChartsUtils.roundToNearestTenPlusTen(state.heartMax)
                ),
                HeartBeatValueFormatter(getString(R.string.beats_per_min_short)),
                BarChartMarkerView(
                    context,
                    R.layout.view_week_custom_marker,
                    ChartPeriodTypeEnum.WEEK,
                    getString(R.string.beats_per_min)
                )
            )
            // The movements axis is scaled the same way from movementsMax.
            SimpleBarChart().drawBarChart(
                this.chartBarMotionsSleep,
                getChartModelData(
                    state.movementsChartList,
                    state.legendTextList,
                    colorAccent,
                    state.averageBodyMovement,
                    ChartsUtils.roundToNearestTenPlusTen(state.movementsMax)
                ),
                MotionsValueFormatter(),
                BarChartMotionsMarkerView(
                    context,
                    R.layout.view_week_custom_marker,
                    ChartPeriodTypeEnum.WEEK
                )
            )

            // Splits the average session in minutes with integer division, e.g. 455 gives 7 hours
            // and 35 minutes.
            val hours = state.sleepSessionPercent / 60
            val minutes = state.sleepSessionPercent % 60
            this.sleepEffectTextValue.text = state.sleepEffectPercent.toString()
            this.sleepEffectTextUnits.text = getString(R.string.percent)
            this.sleepSessionTextValue.text = hours.toString()
            this.sleepSessionTextUnits.text = getString(R.string.unit_hours)
            this.sleepSessionTextValueAdditional.text = minutes.toString()
            this.sleepSessionTextUnitsAdditional.text = getString(R.string.unit_min)
            this.heartbeatSessionTextValue.text = state.heartSessionPercent.toString()
            this.heartbeatSessionTextUnits.text = getString(R.string.beats_per_min)
            this.breathingSessionTextValue.text = state.breathSessionPercent.toString()
            this.breathingSessionTextUnits.text = getString(R.string.times_per_min)
            this.sleepMotionsTextValue.text = state.movementsSessionPercent.toString()
            // The plural form follows the count itself, so one movement and several movements get
            // different wording.
            this.sleepMotionsTextUnits.text =
                resources.getQuantityString(
                    R.plurals.plural_times,
                    state.movementsSessionPercent
                )

            this.sleepEffectMax.text =
                getString(
                    R.string.report_legend_max_percent,
                    state.sleepEffectMax.toString()
                )
            this.sleepEffectMin.text =
                getString(
                    R.string.report_legend_min_percent,
                    state.sleepEffectMin.toString()
                )
            this.heartbeatMax.text =
                getString(R.string.report_legend_max_heart, state.heartMax.toString())
            this.heartbeatMin.text =
                getString(R.string.report_legend_min_heart, state.heartMin.toString())
            this.breathingMax.text =
                getString(R.string.report_legend_max_breath, state.breathMax.toString())
            this.breathingMin.text =
                getString(R.string.report_legend_min_breath, state.breathMin.toString())
            // The max and min movement lines are assembled from the literal words max and min
            // instead of string resources, each with its own plural form.
            this.sleepMotionsMax.text =
                "max" + " - " + state.movementsMax + " " + resources.getQuantityString(
                    R.plurals.plural_times,
                    state.movementsMax
                )
            this.sleepMotionsMin.text =
                "min" + " - " + state.movementsMin + " " + resources.getQuantityString(
                    R.plurals.plural_times,
                    state.movementsMin
                )
            // Takes the longest session, or 0 if the list is empty. Float division truncated to
            // Int gives whole hours and rem gives the leftover minutes, e.g. 455.0 gives 7 and 35.
            this.sleepSessionMax.text = getString(
                R.string.report_legend_max_session,
                ((state.sessionChartList.maxOfOrNull { it.y } ?: 0f).div(60f)).toInt().toString(),
                ((state.sessionChartList.maxOfOrNull { it.y } ?: 0f).rem(60f)).toInt().toString()
            )
            // Zero-valued days are dropped before taking the minimum, so [0, 400, 455] gives 400,
            // which is 6 h 40 min. An all-zero or empty list gives 0 and 0.
            this.sleepSessionMin.text = getString(
                R.string.report_legend_min_session,
                ((state.sessionChartList.filter { it.y > 0f }.minOfOrNull { it.y }
                    ?: 0f).div(60f)).toInt().toString(),
                ((state.sessionChartList.filter { it.y > 0f }.minOfOrNull { it.y }
                    ?: 0f).rem(60f)).toInt().toString()
            )

            this.sleepEffectivenessProgress.setProgress(state.sleepEffectivenessProgress.toFloat())
            // Each phase card gets hours and leftover minutes from a duration split by integer
            // division, the same way as the session total.
            phasesCards.cardPhaseAwake.setValueText(
                state.awakeDuration / 60,
                state.awakeDuration % 60
            )
            phasesCards.cardPhaseDeep.setValueText(state.deepDuration / 60, state.deepDuration % 60)
            phasesCards.cardPhaseLite.setValueText(state.lightDuration / 60, state.lightDuration % 60)
            phasesCards.cardPhaseFast.setValueText(
                state.inSleepDuration / 60,
                state.inSleepDuration % 60
            )

            // The title is sent again so it is the last thing this render pushes to the parent,
            // after the updateWeekState call made by renderLoading.
            updateTitle(
                state.startTime,
                state.endTime,
                state.isLastPage,
                state.hasPrevPage,
                state.hasNextPage
            )
        }
    }

    /**
     * On a ClickWeek event, marks WEEK as the parent's initial summary tag and clears the loading
     * state with null paging flags.
     */
    private fun renderInitial(){
        parentViewModel.setSummaryTagInitial(SummaryTag.WEEK)
        renderLoading(false)
    }

    private fun renderLoading() {
        // In demo mode nothing is hidden and no spinner is shown.
        if(!viewModel.params.demo){
            binding.apply {
                this.rvContainer.visibility = View.GONE
                // Scrolls back to the top so the next page is not shown at the old scroll
                // position.
                this.scrollView.smoothScrollTo(0, 0)
                renderLoading(true)
            }
        }

    }

    /**
     * Each of the five tip buttons opens its legend sheet. Each details section can be toggled
     * from both its arrow and its card, and both handlers run the same flip so the arrow always
     * matches the section. Throttled listeners limit repeated taps.
     */
    private fun tipsListeners() {
        binding.apply {
            this.showTipsTextViewEffectiveness.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.WeekSleepEffectiveness)
            }
            this.showTipsTextViewSleepSession.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.WeekSleepSession)
            }
            this.showTipsTextViewHeartRate.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.WeekHeartRate)
            }
            this.showTipsTextViewBreathRate.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.WeekBreathRate)
            }
            this.showTipsTextViewMovementsRate.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.WeekMovementsRate)
            }

            this.effectivenessArrow.setThrottledClickListener {
                // The arrow is set from the visibility just written, so it reflects the new open
                // or closed state.
                this.sleepEffectivenessDetails.visibility = if (this.sleepEffectivenessDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.effectivenessArrow.setArrow(this.sleepEffectivenessDetails.visibility == View.VISIBLE)
            }
            this.sleepEffectivenessCard.setThrottledClickListener {
                this.sleepEffectivenessDetails.visibility = if (this.sleepEffectivenessDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.effectivenessArrow.setArrow(this.sleepEffectivenessDetails.visibility == View.VISIBLE)
            }
            this.sessionArrow.setThrottledClickListener {
                this.sleepSessionDetails.visibility = if (this.sleepSessionDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.sessionArrow.setArrow(this.sleepSessionDetails.visibility == View.VISIBLE)
            }
            this.sleepSessionCard.setThrottledClickListener {
                this.sleepSessionDetails.visibility = if (this.sleepSessionDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.sessionArrow.setArrow(this.sleepSessionDetails.visibility == View.VISIBLE)
            }
            this.heartArrow.setThrottledClickListener {
                this.heartBeatDetails.visibility = if (this.heartBeatDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.heartArrow.setArrow(this.heartBeatDetails.visibility == View.VISIBLE)
            }
            this.heartbeatCard.setThrottledClickListener {
                this.heartBeatDetails.visibility = if (this.heartBeatDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.heartArrow.setArrow(this.heartBeatDetails.visibility == View.VISIBLE)
            }
            this.breathArrow.setThrottledClickListener {
                this.breathDetails.visibility = if (this.breathDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.breathArrow.setArrow(this.breathDetails.visibility == View.VISIBLE)
            }
            this.breathingCard.setThrottledClickListener {
                this.breathDetails.visibility = if (this.breathDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.breathArrow.setArrow(this.breathDetails.visibility == View.VISIBLE)
            }
            this.motionsArrow.setThrottledClickListener {
                this.motionsDetails.visibility = if (this.motionsDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.motionsArrow.setArrow(this.motionsDetails.visibility == View.VISIBLE)
            }
            this.sleepMotionsCard.setThrottledClickListener {
                this.motionsDetails.visibility = if (this.motionsDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                this.motionsArrow.setArrow(this.motionsDetails.visibility == View.VISIBLE)
            }
            // The retry button on the failure view reloads through the same call as onResume.
            this.failure.repeatFetch.onClickAction = {
                viewModel.loadData()
            }
        }
    }

    /**
     * Hides the failure view, shows or hides the spinner and forwards the flags to the parent.
     * Null paging flags are passed on unchanged.
     */
    private fun renderLoading(isLoading: Boolean, hasNextPage: Boolean? = null, hasPrevPage: Boolean? = null) {
        binding.apply {
            this.failure.root.visibility = View.GONE
            this.progressReports.visibility = if (isLoading) View.VISIBLE else View.GONE

            // titles are left at their defaults, only the loading and paging flags change
            parentViewModel.updateWeekState(
                isLoading = isLoading,
                hasNext = hasNextPage,
                hasPrevious = hasPrevPage
            )

            // The spinner animation runs only while it is visible and is paused otherwise.
            if (isLoading) this.progressReports.playAnimation()
            else this.progressReports.pauseAnimation()
        }
    }

    private fun showDialog(reportLegend: ReportLegendFragmentEnum) {
        // All legend sheets share this one tag; the lambda creates the ReportLegendFragment for
        // the chosen legend.
        showDialog("BOTTOMSHEET_DIALOG_TAG") {
            ReportLegendFragment.newInstance(
                reportLegend
            )
        }
    }

    /**
     * The title is still updated, so the header names the week that failed. Content is swapped for
     * the failure view, and the spinner is left as it is.
     */
    private fun renderError(state: WeekState.Error) {
        binding.apply {
            updateTitle(
                state.startTime,
                state.endTime,
                state.isLastPage,
                state.hasPrevPage,
                state.hasNextPage
            )
            this.scrollView.visibility = View.GONE
            this.failure.root.visibility = View.VISIBLE
        }
    }


    private fun showServerErrorState(){
        // Stops the spinner, switches the view model to its error state, then sets the failure
        // view to the server error content.
        renderLoading(false)
        viewModel.setErrorState()
        binding.failure.setServerError()
    }

    private fun showNoInternetState(){
        renderLoading(false)
        viewModel.setErrorState()
        binding.failure.setInternetConnectionError()
        // With no loaded page, the title comes from the view model's calculated start and end
        // times. It is labelled as the current week with both paging directions disabled.
        updateTitle(viewModel.calculateStartTime().toLong(), viewModel.calculateEndTime().toLong(), isCurrent = true, hasNextPage = false, hasPrevPage = false)
    }

    private fun showEmpty(state: WeekState.Empty) {
        // renderLoading also hides the failure root before setNoSuch sets the empty content on it.
        renderLoading(false)
        binding.failure.setNoSuch()
        updateTitle(
            state.startTime,
            state.endTime,
            state.isLastPage,
            state.hasPrevPage,
            state.hasNextPage
        )
    }

    /**
     * The body is empty, so this fragment applies no insets of its own.
     */
    override fun handleInsets() {
    }

    /**
     * Wraps one metric's bars and day labels in a BarChartModel with a dashed average line. null
     * and 0 are passed through to the model unchanged, and a null maxYValue is passed on as-is.
     */
    private fun getChartModelData(
        grouppedData: List<BarEntry>,
        legendList: List<String>,
        colorAccent: Int,
        averageValue: Int,
        maxYValue: Int? = null,
    ): BarChartModel {
        val limitLine = getLimitLine(colorAccent, averageValue)
        return BarChartModel(
            null,
            grouppedData,
            0,
            legendList,
            limitLine,
            maxYValue
        )
    }

    /**
     * Builds the same model as getChartModelData, but maxYValue comes before averageValue, so
     * positional call sites must keep that order.
     */
    private fun getStackedChartModelData(
        grouppedData: List<BarEntry>,
        legendList: List<String>,
        colorAccent: Int,
        maxYValue: Int? = null,
        averageValue: Int,
    ): BarChartModel {
        val limitLine = getLimitLine(colorAccent, averageValue)
        return BarChartModel(
            null,
            grouppedData,
            0,
            legendList,
            limitLine,
            maxYValue
        )
    }

    private fun getLimitLine(colorAccent: Int, averageValue: Int): LimitLine {
        // The line sits at the average value with an empty label, is 1.0 wide and has 20-unit
        // dashes and 20-unit gaps starting at phase 0.
        return LimitLine(averageValue.toFloat(), "").apply {
            lineWidth = 1.0f
            lineColor = colorAccent
            enableDashedLine(20f, 20f, 0f)
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // The first button of dialogs 1011 and 1017 is ignored here so the base class does not
            // act on it.
            1011,
            1017 -> Unit
            1018 -> {
                // For dialog 1018 the first button confirms the unauthorized prompt through the
                // view model.
                viewModel.unauthorizedConfirmed()
            }
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    companion object {

        /**
         * Creates the fragment with params attached through withInitialArguments.
         */
        fun newInstance(params: ReportsScreenParams) =
            WeekFragment().withInitialArguments(params)
    }
}
