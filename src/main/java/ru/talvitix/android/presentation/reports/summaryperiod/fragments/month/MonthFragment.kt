/*
 * Shows one month of sleep reports. It renders each MonthState from MonthViewModel into five bar
 * charts, summary numbers, min/max legends and sleep-phase cards, and it reports the title and
 * paging flags to the parent SummaryAdsViewModel so the parent can show them. Events arrive from
 * the parent's eventSummaryLiveData, which is observed in onViewCreated and routed through event:
 * next/previous month clicks page the view model, and error events switch the failure view. Each
 * onResume calls loadData again. States then come back through updateState to exactly one of four
 * render paths.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.month

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.yariksoffice.lingver.Lingver
import java.util.Calendar
import ru.talvitix.android.R
import ru.talvitix.android.charts.components.LimitLine
import ru.talvitix.android.charts.data.BarEntry
import ru.talvitix.android.databinding.FragmentReportsMonthBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.ClickMonth
import ru.talvitix.android.presentation.core.ClickNextMonth
import ru.talvitix.android.presentation.core.ClickPreMonth
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NoInternetEvent
import ru.talvitix.android.presentation.core.OnNoInternetDialogCancelClicked
import ru.talvitix.android.presentation.core.ServerUnknownErrorEvent
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.SummaryAdsViewModel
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
import ru.talvitix.android.util.ext.shortMonthName
import ru.talvitix.android.util.ext.setArrow
import ru.talvitix.android.util.ext.setInternetConnectionError
import ru.talvitix.android.util.ext.setNoSuch
import ru.talvitix.android.util.ext.setServerError
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.withInitialArguments

/**
 * The host must be a ReportsFragment, because parentViewModel casts parentFragment to it. Every
 * rendering method writes through binding, so it should only run while the view exists.
 */
class MonthFragment : BaseFragment<MonthViewModel, MonthState>(R.layout.fragment_reports_month) {

    private val binding by viewBinding(FragmentReportsMonthBinding::bind)
    /**
     * The cast runs on first access, which happens in onViewCreated. Hosting this fragment in any
     * other parent makes that cast fail.
     */
    private val parentViewModel: SummaryAdsViewModel by lazy { (parentFragment as ReportsFragment).parentViewModel }

    override fun viewModelClass() = MonthViewModel::class.java

    companion object {
        /**
         * The params are attached as the fragment's initial arguments, so build instances through
         * this method rather than the bare constructor.
         */
        fun newInstance(params: ReportsScreenParams) =
            MonthFragment().withInitialArguments(params)
    }

    /**
     * OnNoInternetDialogCancelClicked is caught here on purpose, so it never reaches the base
     * class. Any event not listed falls through to BaseFragment.
     */
    override fun event(event: Event) {
        // ClickMonth does not start a load. It only marks MONTH as the parent's active tag and
        // clears the loading indicator.
        when (event) {
            is ClickMonth -> renderInitial()
            is ClickNextMonth -> viewModel.getNextPage()
            is ClickPreMonth -> viewModel.getPrevPage()
            is ServerUnknownErrorEvent -> showServerErrorState()
            is NoInternetEvent -> showNoInternetState()
            is OnNoInternetDialogCancelClicked -> {}
            else -> super.event(event)
        }
    }

    /**
     * exhaustive turns the when into an expression, so adding a MonthState subtype without a
     * branch here fails to compile.
     */
    override fun updateState(state: MonthState) {
        when (state) {
            is MonthState.Loading -> renderLoading()
            is MonthState.Loaded -> renderIdle(state)
            is MonthState.Error -> renderError(state)
            is MonthState.Empty -> showEmpty(state)
        }.exhaustive
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers are attached once per created view, before parent events can trigger any
        // rendering.
        tipsListeners()
        // Observing with viewLifecycleOwner ties the subscription to the view, so events stop once
        // the view is destroyed.
        initParentEvents()
    }

    private fun initParentEvents() {
        parentViewModel.eventSummaryLiveData.observe(viewLifecycleOwner, ::event)
    }

    /**
     * Builds the period title and the current/previous label, then pushes them to the parent with
     * loading turned off and the given paging flags.
     */
    private fun updateTitle(
        startTime: Long,
        endTime: Long,
        isCurrent: Boolean,
        hasPrev: Boolean,
        hasNext: Boolean
    ) {
        // The locale comes from Lingver rather than the system, so month names follow the language
        // chosen in the app.
        val currentLocale = Lingver.getInstance().getLocale()
        val startCalendar =
            startTime.fromSecondsToCalendar()
        val endCalendar =
            endTime.fromSecondsToCalendar()
        // The end date's day and month are passed before the start date's. The dots are then
        // stripped from the result, which removes the trailing dot that some locales put on
        // abbreviated month names.
        val reportTitle = resources.getString(
            R.string.union_report_title,
            endCalendar.get(Calendar.DAY_OF_MONTH),
            endCalendar.shortMonthName(currentLocale),
            startCalendar.get(Calendar.DAY_OF_MONTH),
            startCalendar.shortMonthName(currentLocale),
        ).replace(".", "")
        // Callers pass isLastPage as isCurrent, so only the newest page is labelled the current
        // month.
        val label =
            if (isCurrent) getString(R.string.current_month) else getString(R.string.prev_month)

        parentViewModel.updateMonthState(
            title = reportTitle,
            subtitle = label,
            isLoading = false,
            hasNext = hasNext,
            hasPrevious = hasPrev,
        )
    }

    /**
     * Resets the parent's summary tag to MONTH and hides the progress indicator, without touching
     * the data already loaded.
     */
    private fun renderInitial() {
        parentViewModel.setSummaryTagInitial(SummaryTag.MONTH)
        renderLoading(false)
    }

    /**
     * In demo mode nothing changes visually. Otherwise the content is hidden and the scroll jumps
     * to the top before the progress indicator starts, so a new month never appears mid-scroll.
     */
    private fun renderLoading() {
        if (!viewModel.params.demo) {
            binding.rvContainer.visibility = View.GONE
            binding.scrollView.smoothScrollTo(0, 0)
            renderLoading(true)
        }
    }

    /**
     * Every call hides the failure view first, so the loading, idle, empty and error paths that go
     * through here all clear a previous error screen. A null hasNext or hasPrev is passed on to
     * the parent unchanged.
     */
    private fun renderLoading(isLoading: Boolean, hasNext: Boolean? = null, hasPrev: Boolean? = null) {
        binding.failure.root.visibility = View.GONE

        binding.progressReports.visibility = if (isLoading) View.VISIBLE else View.GONE
        parentViewModel.updateMonthState(isLoading = isLoading, hasNext = hasNext, hasPrevious = hasPrev)

        // The indicator's animation is paused when hidden, so it does not keep running off screen.
        if (isLoading) binding.progressReports.playAnimation()
        else binding.progressReports.pauseAnimation()
    }

    /**
     * Restores scrollView visibility, which renderError hides, so a successful load after an error
     * shows the content again.
     */
    private fun renderIdle(state: MonthState.Loaded) {
        binding.rvContainer.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE

        // This updates the title first. The second call below then sets loading to false again,
        // this time together with the paging flags.
        updateTitle(state.startTime, state.endTime, state.isLastPage, state.hasPrevPage, state.hasNextPage)
        renderLoading(isLoading = false, hasNext = state.hasNextPage, hasPrev = state.hasPrevPage)

        val colorAccent = ContextCompat.getColor(requireContext(), R.color.bright_cyan)
        val chartSleepSession =
            StackedBarChart()
        // The session values are minute counts. The y-axis top is the largest entry across all
        // groups plus 60, so a 480-minute peak gives a 540 ceiling. This expects at least one
        // session entry.
        val chartModelDataSleepSession =
            getStackedChartModelData(
                grouppedData = state.sessionChartList,
                legendList = state.legendTextList,
                colorAccent = colorAccent,
                maxYValue = state.sessionChartList.flatten().maxOf { it.y }.toInt() + 60,
                averageValue = state.sleepSessionPercent.toInt(),
            )
        chartSleepSession.drawBarChart(
            barChart = binding.chartBarSleepSession,
            barChartModel = chartModelDataSleepSession,
            valueFormatter = SleepSessionValueFormatter(getString(R.string.unit_hours)),
            markerView = BarChartHourMinutesMarkerView(
                context = context,
                layoutResource = R.layout.view_custom_marker,
                chartPeriodTypeEnum = ChartPeriodTypeEnum.MONTH
            ),
        )

        // Scores are percentages, so this axis is fixed at 100 instead of being derived from the
        // data.
        val chartScore = SimpleBarChart()
        val chartModelDataScore = getChartModelData(
            grouppedData = state.scoreChartList,
            legendList = state.legendTextList,
            colorAccent = colorAccent,
            averageValue = state.averageSleepScore.toInt(),
            maxYValue = 100
        )
        chartScore.drawBarChart(
            barChart = binding.chartBarSleepEffectiveness,
            barChartModel = chartModelDataScore,
            valueFormatter = SleepEffectivenessValueFormatter("%"),
            markerView = BarChartEffectivnessMarkerView(
                context = context,
                layoutResource = R.layout.view_custom_marker,
                chartPeriodTypeEnum = ChartPeriodTypeEnum.MONTH,
                naming = getString(R.string.percent),
            ),
            isEffectivenessChart = true
        )

        val breathRate = SimpleBarChart()
        val breathRateModelData = getChartModelData(
            grouppedData = state.breathChartList,
            legendList = state.legendTextList,
            colorAccent = colorAccent,
            averageValue = state.averageBreathRate.toInt(),
            maxYValue = ChartsUtils.roundToNearestTenPlusTen(state.breathMax)
        )
        breathRate.drawBarChart(
            barChart = binding.chartBarBreathing,
            barChartModel = breathRateModelData,
            valueFormatter = BreathRateValueFormatter(getString(R.string.times_per_min_short)),
            markerView = BarChartMarkerView(
                context = context,
                layoutResource = R.layout.view_custom_marker,
                chartPeriodTypeEnum = ChartPeriodTypeEnum.MONTH,
                naming = getString(R.string.times_per_min),
            ),
        )

        val heartRate =
            SimpleBarChart()
        val heartRateModelData = getChartModelData(
            grouppedData = state.heartChartList,
            legendList = state.legendTextList,
            colorAccent = colorAccent,
            averageValue = state.averageHeartBeatRate.toInt(),
            maxYValue = ChartsUtils.roundToNearestTenPlusTen(state.heartMax)
        )
        heartRate.drawBarChart(
            barChart = binding.chartBarHeartBeat,
            barChartModel = heartRateModelData,
            valueFormatter = HeartBeatValueFormatter(getString(R.string.beats_per_min_short)),
            markerView = BarChartMarkerView(
                context = context,
                layoutResource = R.layout.view_custom_marker,
                chartPeriodTypeEnum = ChartPeriodTypeEnum.MONTH,
                naming = getString(R.string.beats_per_min),
            ),
        )

        val layoutMotions =
            SimpleBarChart()
        val mathModelDataMotions = getChartModelData(
            grouppedData = state.movementsChartList,
            legendList = state.legendTextList,
            colorAccent = colorAccent,
            averageValue = state.averageBodyMovement.toInt(),
            maxYValue = ChartsUtils.roundToNearestTenPlusTen(state.movementsMax)
        )
        layoutMotions.drawBarChart(
            barChart = binding.chartBarMotionsSleep,
            barChartModel = mathModelDataMotions,
            valueFormatter = MotionsValueFormatter(),
            markerView = BarChartMotionsMarkerView(
                context = context,
                layoutResource = R.layout.view_custom_marker,
                chartPeriodTypeEnum = ChartPeriodTypeEnum.MONTH
            ),
        )

        // sleepSessionPercent is split here as a minute count: 452 becomes 7 hours and 32 minutes.
        val sleepSessionMinutes =
            state.sleepSessionPercent.toInt() % 60
        val sleepSessionHours =
            state.sleepSessionPercent.toInt() / 60

        binding.sleepEffectTextValue.text = state.sleepEffectPercent.toString()
        binding.sleepEffectTextUnits.text = getString(R.string.percent)

        binding.sleepSessionTextValue.text = sleepSessionHours.toString()
        binding.sleepSessionTextUnits.text = getString(R.string.unit_hours)
        binding.sleepSessionTextValueAdditional.text = sleepSessionMinutes.toString()

        binding.sleepSessionTextUnitsAdditional.text = getString(R.string.unit_min)
        binding.heartbeatSessionTextValue.text = state.heartSessionPercent.toString()
        binding.heartbeatSessionTextUnits.text = getString(R.string.beats_per_min)

        binding.breathingSessionTextValue.text = state.breathSessionPercent.toString()
        binding.breathingSessionTextUnits.text = getString(R.string.times_per_min)

        binding.sleepMotionsTextValue.text = state.movementsSessionPercent.toString()
        // getQuantityString chooses the plural form matching the count, for example one versus
        // many.
        binding.sleepMotionsTextUnits.text = resources.getQuantityString(
            R.plurals.plural_times,
            state.movementsSessionPercent
        )

        binding.sleepEffectMax.text = getString(R.string.report_legend_max_percent, state.sleepEffectMax.toString())
        binding.sleepEffectMin.text = getString(R.string.report_legend_min_percent, state.sleepEffectMin.toString())

        binding.heartbeatMax.text = getString(R.string.report_legend_max_heart, state.heartMax.toString())
        binding.heartbeatMin.text = getString(R.string.report_legend_min_heart, state.heartMin.toString())

        binding.breathingMax.text = getString(R.string.report_legend_max_breath, state.breathMax.toString())
        binding.breathingMin.text = getString(R.string.report_legend_min_breath, state.breathMin.toString())

        // The motion legends join the count and its plural unit inline instead of using a
        // formatted string resource.
        binding.sleepMotionsMax.text = "max - ${state.movementsMax} ${
            resources.getQuantityString(
                R.plurals.plural_times,
                state.movementsMax
            )
        }"
        binding.sleepMotionsMin.text = "min - ${state.movementsMin} ${
            resources.getQuantityString(
                R.plurals.plural_times,
                state.movementsMin
            )
        }"

        // maxOfOrNull falls back to 0f, so an empty list shows 0 hours 0 minutes. A 485-minute
        // peak shows as 8 and 5.
        val maxSession = state.sessionChartList.flatten().maxOfOrNull { it.y } ?: 0f
        binding.sleepSessionMax.text = getString(
            R.string.report_legend_max_session,
            (maxSession / 60).toInt().toString(),
            (maxSession % 60).toInt().toString()
        )
        // Zero-height entries, such as days with no session, are filtered out so they do not
        // become the minimum. If every entry is zero, the value falls back to 0.
        val minSession = state.sessionChartList.flatten().filter { it.y > 0 }.minOfOrNull { it.y } ?: 0f
        binding.sleepSessionMin.text = getString(
            R.string.report_legend_min_session,
            (minSession / 60).toInt().toString(),
            (minSession % 60).toInt().toString()
        )

        binding.sleepEffectivenessProgress.progress = state.sleepEffectivenessProgress.toFloat()

        // Each phase duration is minutes split into hours and minutes, so 95 shows as 1 hour 35
        // minutes.
        val awakeHours = state.awakeDuration / 60
        val awakeMinutes = state.awakeDuration % 60

        binding.phasesCards.cardPhaseAwake.setValueText(hours = awakeHours, minutes = awakeMinutes)

        val deepHours = state.deepDuration / 60
        val deepMinutes = state.deepDuration % 60

        binding.phasesCards.cardPhaseDeep.setValueText(hours = deepHours, minutes = deepMinutes)

        val lightHours = state.lightDuration / 60
        val lightMinutes = state.lightDuration % 60

        binding.phasesCards.cardPhaseLite.setValueText(hours = lightHours, minutes = lightMinutes)

        val sleepHours = state.inSleepDuration / 60
        val sleepMinutes = state.inSleepDuration % 60

        binding.phasesCards.cardPhaseFast.setValueText(hours = sleepHours, minutes = sleepMinutes)
    }

    /**
     * groupMaxSize is the number of legend labels, so each chart expects one group per label. The
     * dashed average line is attached through limitLine.
     */
    private fun getChartModelData(
        grouppedData: List<List<BarEntry>>,
        legendList: List<String>,
        colorAccent: Int,
        averageValue: Int,
        maxYValue: Int? = null
    ): BarChartModel {
        val ll: LimitLine = getLimitLine(colorAccent, averageValue)
        return BarChartModel(
            data = grouppedData,
            simpleData = null,
            groupMaxSize = legendList.size,
            legend = legendList,
            limitLine = ll,
            maxYValue = maxYValue
        )
    }

    /**
     * The body is the same as getChartModelData. Only the parameter order differs, and callers use
     * named arguments, so the order has no effect.
     */
    private fun getStackedChartModelData(
        grouppedData: List<List<BarEntry>>,
        legendList: List<String>,
        colorAccent: Int,
        maxYValue: Int? = null,
        averageValue: Int
    ): BarChartModel {
        val ll: LimitLine = getLimitLine(colorAccent, averageValue)
        return BarChartModel(
            data = grouppedData,
            simpleData = null,
            groupMaxSize = legendList.size,
            legend = legendList,
            limitLine = ll,
            maxYValue = maxYValue
        )
    }

    /**
     * The limit line sits at the rounded average and has an empty label. It is dashed with 20-unit
     * dashes and 20-unit gaps, starting at phase 0.
     */
    private fun getLimitLine(colorAccent: Int, averageValue: Int): LimitLine {
        return LimitLine(averageValue.toFloat(), "").apply {
            lineWidth = 1f
            lineColor = colorAccent
            enableDashedLine(20f, 20f, 0f)
        }
    }

    /**
     * Every legend sheet uses the same dialog tag. Only the enum decides which explanation the
     * bottom sheet shows.
     */
    private fun showDialog(reportLegend: ReportLegendFragmentEnum) {
        showDialog("BOTTOMSHEET_DIALOG_TAG") {
            ReportLegendFragment.newInstance(
                reportLegend
            )
        }
    }

    /**
     * Every tap target uses a throttled listener, which limits repeated quick taps.
     */
    private fun tipsListeners() {
        with(binding) {
            showTipsTextViewEffectiveness.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.MonthSleepEffectiveness)
            }
            showTipsTextViewSleepSession.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.MonthSleepSession)
            }
            showTipsTextViewHeartRate.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.MonthHeartRate)
            }
            showTipsTextViewBreathRate.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.MonthBreathRate)
            }
            showTipsTextViewMovementsRate.setThrottledClickListener {
                showDialog(ReportLegendFragmentEnum.MonthMovementsRate)
            }

            // The card and its arrow share one handler. The visibility is flipped first, and the
            // arrow is then set from the new visibility, so the arrow always matches the panel.
            val effectivenessHandler = {
                sleepEffectivenessDetails.visibility =
                    if (sleepEffectivenessDetails.isVisible) View.GONE else View.VISIBLE
                effectivenessArrow.setArrow(sleepEffectivenessDetails.isVisible)
            }

            effectivenessArrow.setThrottledClickListener { effectivenessHandler() }
            sleepEffectivenessCard.setThrottledClickListener { effectivenessHandler() }

            val sessionHandler = {
                sleepSessionDetails.visibility =
                    if (sleepSessionDetails.isVisible) View.GONE else View.VISIBLE
                sessionArrow.setArrow(sleepSessionDetails.isVisible)
            }

            sessionArrow.setThrottledClickListener { sessionHandler() }
            sleepSessionCard.setThrottledClickListener { sessionHandler() }

            val heartBeatHandler = {
                heartBeatDetails.visibility =
                    if (heartBeatDetails.isVisible) View.GONE else View.VISIBLE
                heartArrow.setArrow(heartBeatDetails.isVisible)
            }

            heartArrow.setThrottledClickListener { heartBeatHandler() }
            heartbeatCard.setThrottledClickListener { heartBeatHandler() }

            val breathDetailsHandler = {
                breathDetails.visibility =
                    if (breathDetails.isVisible) View.GONE else View.VISIBLE
                breathArrow.setArrow(breathDetails.isVisible)
            }

            breathArrow.setThrottledClickListener { breathDetailsHandler() }
            breathingCard.setThrottledClickListener { breathDetailsHandler() }

            val motionsDetailsHandler = {
                motionsDetails.visibility =
                    if (motionsDetails.isVisible) View.GONE else View.VISIBLE
                motionsArrow.setArrow(motionsDetails.isVisible)
            }

            motionsArrow.setThrottledClickListener { motionsDetailsHandler() }
            sleepMotionsCard.setThrottledClickListener { motionsDetailsHandler() }

            // Retrying on the failure view asks the view model to load the current month again.
            failure.repeatFetch.onClickAction = {
                viewModel.loadData()
            }
        }
    }

    /**
     * Only the content is swapped for the failure view here. The title is still updated so the
     * period and paging stay correct.
     */
    private fun renderError(state: MonthState.Error) {
        updateTitle(state.startTime, state.endTime, state.isLastPage, state.hasPrevPage, state.hasNextPage)
        binding.scrollView.visibility = View.GONE
        binding.failure.root.visibility = View.VISIBLE
    }

    /**
     * The failure view is filled with the no-data content, and the title still shows the empty
     * period's dates.
     */
    private fun showEmpty(state: MonthState.Empty) {
        renderLoading(false)
        binding.failure.setNoSuch()
        updateTitle(state.startTime, state.endTime, state.isLastPage, state.hasPrevPage, state.hasNextPage)
    }

    /**
     * The view model's state is marked as an error. With no loaded state to read from, the title
     * uses the view model's computed period, is labelled current, and both paging directions are
     * turned off.
     */
    private fun showNoInternetState() {
        renderLoading(false)
        viewModel.setErrorState()
        binding.failure.setInternetConnectionError()
        updateTitle(
            viewModel.calculateStartTime().toLong(), viewModel.calculateEndTime().toLong(),
            isCurrent = true, hasNext = false, hasPrev = false
        )
    }

    /**
     * Unlike the no-internet path, this leaves the title and paging flags exactly as they were.
     */
    private fun showServerErrorState() {
        renderLoading(false)
        viewModel.setErrorState()
        binding.failure.setServerError()
    }

    /**
     * Overrides the base inset handling so this fragment applies no insets of its own.
     */
    override fun handleInsets() {
        // no-op
    }

    /**
     * Data is fetched again on every resume, including when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    /**
     * Codes 1011 and 1017 are consumed with no action, so the base handler never sees them. Code
     * 1018 confirms the unauthorized state through the view model, and any other code goes to the
     * base class.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            1011, 1017 -> {}
            1018 -> {
                viewModel.unauthorizedConfirmed()
            }
            else -> return super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

}
