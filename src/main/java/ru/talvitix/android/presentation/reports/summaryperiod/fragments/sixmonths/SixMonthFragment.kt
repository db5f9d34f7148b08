/*
 * Shows the six-month sleep report: updateState takes each SixMonthState from SixMonthViewModel
 * and passes it to a renderer for loaded, loading, error or empty data. The loaded renderer draws
 * five bar charts and fills the summary, min/max and phase-card texts. The screen title and
 * loading flag are not shown here but pushed to SummaryAdsViewModel, which is shared with the
 * parent ReportsFragment; events from that parent come back through the same event handler. Data
 * is requested again on every onResume, and the failure view's retry button also reloads it.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.yariksoffice.lingver.Lingver
import java.util.Calendar
import kotlin.math.roundToInt
import ru.talvitix.android.R
import ru.talvitix.android.charts.components.LimitLine
import ru.talvitix.android.charts.data.BarEntry
import ru.talvitix.android.databinding.FragmentReportsSixMonthBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.ClickSixMonth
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
 * Fragment for the six-month report, tied to the six-month layout and to SixMonthViewModel with
 * SixMonthState.
 */
class SixMonthFragment : BaseFragment<SixMonthViewModel, SixMonthState>(R.layout.fragment_reports_six_month) {

    /**
     * View binding over the fragment's inflated layout; it is used only while the view exists.
     */
    private val binding by viewBinding(FragmentReportsSixMonthBinding::bind)
    /**
     * Resolved lazily on first use by casting parentFragment to ReportsFragment, so this fragment
     * must be hosted as a child of ReportsFragment or the cast fails at that first access.
     */
    private val parentViewModel: SummaryAdsViewModel by lazy { (parentFragment as ReportsFragment).parentViewModel }

    /**
     * Tells the base fragment which ViewModel class to create for this screen.
     */
    override fun viewModelClass() = SixMonthViewModel::class.java

    /**
     * Click listeners are wired first, then the parent's event stream is observed; both need the
     * view binding, so they run only after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tipsListeners()
        initParentEvents()
    }

    /**
     * The trailing exhaustive turns the when into an expression, so adding a new SixMonthState
     * subtype without a branch here fails to compile.
     */
    override fun updateState(state: SixMonthState) {
        when (state) {
            is SixMonthState.Loaded -> renderIdle(state)
            SixMonthState.Loading -> renderLoading()
            is SixMonthState.Error -> renderError(state)
            is SixMonthState.Empty -> showEmpty(state)
        }.exhaustive
    }

    /**
     * Renders loaded data: shows the content, stops the loader, sets the title and then draws
     * every chart and label from the same state.
     */
    private fun renderIdle(state: SixMonthState.Loaded) {
        with(binding) {
            rvContainer.isVisible = true
            scrollView.isVisible = true
        }
        renderLoading(false)
        updateTitle(state.startTime, state.endTime)

        val colorAccent = ContextCompat.getColor(requireContext(), R.color.bright_cyan)
        // Largest movement value across all groups, or 0 when there are no entries; it sets both
        // the movement axis maximum and the "max" label below.
        val movementsMaxY = state.movementsChartList.flatten().maxOfOrNull { it.y } ?: 0f

        // The session axis maximum is the largest session value, truncated to Int, plus 60; for
        // example a peak of 455.5 gives 455 + 60 = 515.
        StackedBarChart().drawBarChart(
            binding.chartBarSleepSession,
            getStackedChartModelData(
                grouppedData = state.sessionChartList,
                legendList = state.legendTextList,
                colorAccent = colorAccent,
                maxYValue = (state.sessionChartList.flatten().maxOfOrNull { it.y } ?: 0f).toInt() + 60,
                averageValue = state.sleepSessionPercent,
            ),
            SleepSessionValueFormatter(getString(R.string.unit_hours)),
            BarChartHourMinutesMarkerView(context, R.layout.view_custom_marker, ChartPeriodTypeEnum.SIXMONTH),
        )
        binding.chartBarSleepSession.setExtraLeftOffset(10f)
        // The effectiveness chart has a fixed axis top of 100 because its values are percentages;
        // it is the only chart given the extra true argument.
        SimpleBarChart().drawBarChart(
            binding.chartBarSleepEffectiveness,
            getChartModelData(
                grouppedData = state.scoreChartList,
                legendList = state.legendTextList,
                colorAccent = colorAccent,
                averageValue = state.averageSleepScore,
                maxYValue = 100,
            ),
            SleepEffectivenessValueFormatter("%"),
            BarChartEffectivnessMarkerView(context, R.layout.view_custom_marker, ChartPeriodTypeEnum.SIXMONTH, getString(R.string.percent)),
            true,
        )
        // Breathing and heart charts size their axes from the state's maxima through
        // ChartsUtils.roundToNearestTenPlusTen instead of from the entries.
        SimpleBarChart().drawBarChart(
            binding.chartBarBreathing,
            getChartModelData(
                grouppedData = state.breathChartList,
                legendList = state.legendTextList,
                colorAccent = colorAccent,
                averageValue = state.averageBreathRate,
                maxYValue = ChartsUtils.roundToNearestTenPlusTen(state.breathMax),
            ),
            BreathRateValueFormatter(getString(R.string.times_per_min_short)),
            BarChartMarkerView(context, R.layout.view_custom_marker, ChartPeriodTypeEnum.SIXMONTH, getString(R.string.times_per_min)),
        )
        SimpleBarChart().drawBarChart(
            binding.chartBarHeartBeat,
            getChartModelData(
                grouppedData = state.heartChartList,
                legendList = state.legendTextList,
                colorAccent = colorAccent,
                averageValue = state.averageHeartBeatRate,
                maxYValue = ChartsUtils.roundToNearestTenPlusTen(state.heartMax),
            ),
            HeartBeatValueFormatter(getString(R.string.beats_per_min_short)),
            BarChartMarkerView(context, R.layout.view_custom_marker, ChartPeriodTypeEnum.SIXMONTH, getString(R.string.beats_per_min)),
        )
        // The movement maximum is rounded before it is passed on; for example 12.6 becomes 13.
        SimpleBarChart().drawBarChart(
            binding.chartBarMotionsSleep,
            getChartModelData(
                grouppedData = state.movementsChartList,
                legendList = state.legendTextList,
                colorAccent = colorAccent,
                averageValue = state.averageBodyMovement,
                maxYValue = ChartsUtils.roundToNearestTenPlusTen(movementsMaxY.roundToInt()),
            ),
            MotionsValueFormatter(),
            BarChartMotionsMarkerView(context, R.layout.view_custom_marker, ChartPeriodTypeEnum.SIXMONTH),
        )
        binding.chartBarMotionsSleep.setExtraLeftOffset(10f)

        // The session average is split into hours and minutes with integer division and remainder
        // by 60; for example 465 gives 7 hours and 45 minutes.
        val sleepSessionHours = state.sleepSessionPercent / 60
        val sleepSessionMin = state.sleepSessionPercent % 60

        binding.sleepEffectTextValue.text = state.sleepEffectPercent.toString()
        binding.sleepEffectTextUnits.text = getString(R.string.percent)

        binding.sleepSessionTextValue.text = sleepSessionHours.toString()
        binding.sleepSessionTextUnits.text = getString(R.string.unit_hours)
        binding.sleepSessionTextValueAdditional.text = sleepSessionMin.toString()
        binding.sleepSessionTextUnitsAdditional.text = getString(R.string.unit_min)

        binding.heartbeatSessionTextValue.text = state.heartSessionPercent.toString()
        binding.heartbeatSessionTextUnits.text = getString(R.string.beats_per_min)

        binding.breathingSessionTextValue.text = state.breathSessionPercent.toString()
        binding.breathingSessionTextUnits.text = getString(R.string.times_per_min)

        binding.sleepMotionsTextValue.text = state.movementsSessionPercent.toString()
        // The plural form of "times" is chosen from the same count that is shown in the value
        // text.
        binding.sleepMotionsTextUnits.text = resources.getQuantityString(R.plurals.plural_times, state.movementsSessionPercent)

        binding.sleepEffectMax.text = getString(R.string.report_legend_max_percent, state.sleepEffectMax.toString())
        binding.sleepEffectMin.text = getString(R.string.report_legend_min_percent, state.sleepEffectMin.toString())
        binding.heartbeatMax.text = getString(R.string.report_legend_max_heart, state.heartMax.toString())
        binding.heartbeatMin.text = getString(R.string.report_legend_min_heart, state.heartMin.toString())
        binding.breathingMax.text = getString(R.string.report_legend_max_breath, state.breathMax.toString())
        binding.breathingMin.text = getString(R.string.report_legend_min_breath, state.breathMin.toString())
        // Max and min movement labels are built in code, not from string resources; the max uses
        // the same rounded movementsMaxY as the chart axis.
        binding.sleepMotionsMax.text = "max - ${movementsMaxY.roundToInt()} ${resources.getQuantityString(R.plurals.plural_times, movementsMaxY.roundToInt())}"
        binding.sleepMotionsMin.text = "min - ${state.movementsMin} ${resources.getQuantityString(R.plurals.plural_times, state.movementsMin)}"

        // Recomputes the session peak and splits it into hours and minutes by 60; for example
        // 515.9 gives 8 (from 8.598) and 35 (from 35.9).
        val sleepSessionMaxY = state.sessionChartList.flatten().maxOfOrNull { it.y } ?: 0f
        binding.sleepSessionMax.text = getString(R.string.report_legend_max_session, (sleepSessionMaxY / 60).toInt().toString(), (sleepSessionMaxY % 60).toInt().toString())
        // Zero entries are filtered out so that periods with no session cannot become the minimum;
        // if every entry is zero, or there are none, the minimum falls back to 0.
        val sleepMinY = state.sessionChartList.flatten().filter { it.y > 0 }.minOfOrNull { it.y } ?: 0f
        binding.sleepSessionMin.text = getString(R.string.report_legend_min_session, (sleepMinY / 60).toInt().toString(), (sleepMinY % 60).toInt().toString())

        binding.sleepEffectivenessProgress.setProgress(state.sleepEffectivenessProgress.toFloat())

        // Each phase duration is split by 60 into hours and minutes in the same way, for example
        // 130 gives 2 and 10, before it goes to its card.
        val awakeDurationHours = state.awakeDuration / 60
        val awakeDurationMinutes = state.awakeDuration % 60
        binding.phasesCards.cardPhaseAwake.setValueText(awakeDurationHours, awakeDurationMinutes)

        val deepDurationHours = state.deepDuration / 60
        val deepDurationMinutes = state.deepDuration % 60
        binding.phasesCards.cardPhaseDeep.setValueText(deepDurationHours, deepDurationMinutes)

        val lightDurationHours = state.lightDuration / 60
        val lightDurationMinutes = state.lightDuration % 60
        binding.phasesCards.cardPhaseLite.setValueText(lightDurationHours, lightDurationMinutes)

        val inSleepDurationHours = state.inSleepDuration / 60
        val inSleepDurationMinutes = state.inSleepDuration % 60
        binding.phasesCards.cardPhaseFast.setValueText(inSleepDurationHours, inSleepDurationMinutes)
    }

    /**
     * Builds the title from the end date first and then the start date, using the app locale from
     * Lingver for month names; every dot in the formatted result is removed, which also strips
     * abbreviation dots from short month names.
     */
    private fun updateTitle(startTime: Long, endTime: Long) {
        val lang = Lingver.getInstance().getLocale()
        val startDate = startTime.fromSecondsToCalendar()
        val endDate = endTime.fromSecondsToCalendar()
        // The title also clears the parent's six-month loading flag, so any caller of updateTitle
        // ends the parent's loading state.
        parentViewModel.updateSixMonthState(
            title = getString(
                R.string.union_report_title,
                endDate[Calendar.DAY_OF_MONTH],
                endDate.shortMonthName(lang),
                startDate[Calendar.DAY_OF_MONTH],
                startDate.shortMonthName(lang),
            ).replace(".", ""),
            subtitle = getString(R.string.current_six_month),
            isLoading = false,
        )
    }

    /**
     * Data is requested every time the fragment resumes, not only on first creation, so returning
     * to this screen refreshes the report.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    /**
     * The dialog-cancel event is swallowed, a six-month click resets to the initial state, and
     * network or server failures switch to the failure view; anything else goes to the base
     * fragment's handling.
     */
    override fun event(event: Event) {
        when (event) {
            is OnNoInternetDialogCancelClicked -> return
            is ClickSixMonth -> return renderInitial()
            is NoInternetEvent -> showNoInternetState()
            is ServerUnknownErrorEvent -> showServerErrorState()
            else -> super.event(event)
        }
    }

    /**
     * Events from the shared parent ViewModel are observed with the view lifecycle, so delivery
     * stops when the view is destroyed and starts again with a new view.
     */
    private fun initParentEvents() {
        parentViewModel.eventSummaryLiveData.observe(viewLifecycleOwner) {
            event(it)
        }
    }

    /**
     * Marks the six-month tab as initial in the parent and stops the loader without changing the
     * content that is shown.
     */
    private fun renderInitial() {
        parentViewModel.setSummaryTagInitial(SummaryTag.SIX_MONTH)
        renderLoading(false)
    }

    /**
     * In demo mode this returns early and leaves the content as it is; otherwise it hides the
     * content, scrolls back to the top and shows the loader. The Boolean overload below does the
     * actual loader work.
     */
    private fun renderLoading() {
        if (viewModel.params.demo) return
        with(binding) {
            rvContainer.isVisible = false
            scrollView.smoothScrollTo(0, 0)
        }
        renderLoading(true)
    }

    /**
     * Each metric card and its arrow toggle the same details panel, and the arrow is then set from
     * the panel's new visibility, so both stay in step whichever one is tapped. The tip texts open
     * the matching legend sheet.
     */
    private fun tipsListeners() {
        with(binding) {
            showTipsTextViewEffectiveness.setThrottledClickListener { showDialog(ReportLegendFragmentEnum.SixMonthSleepEffectiveness) }
            showTipsTextViewSleepSession.setThrottledClickListener { showDialog(ReportLegendFragmentEnum.SixMonthSleepSession) }
            showTipsTextViewHeartRate.setThrottledClickListener { showDialog(ReportLegendFragmentEnum.SixMonthHeartRate) }
            showTipsTextViewBreathRate.setThrottledClickListener { showDialog(ReportLegendFragmentEnum.SixMonthBreathRate) }
            showTipsTextViewMovementsRate.setThrottledClickListener { showDialog(ReportLegendFragmentEnum.SixMonthMovementsRate) }
            effectivenessArrow.setThrottledClickListener {
                sleepEffectivenessDetails.visibility = if (sleepEffectivenessDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                effectivenessArrow.setArrow(sleepEffectivenessDetails.visibility == View.VISIBLE)
            }
            sleepEffectivenessCard.setThrottledClickListener {
                sleepEffectivenessDetails.visibility = if (sleepEffectivenessDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                effectivenessArrow.setArrow(sleepEffectivenessDetails.visibility == View.VISIBLE)
            }
            sessionArrow.setThrottledClickListener {
                sleepSessionDetails.visibility = if (sleepSessionDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                sessionArrow.setArrow(sleepSessionDetails.visibility == View.VISIBLE)
            }
            sleepSessionCard.setThrottledClickListener {
                sleepSessionDetails.visibility = if (sleepSessionDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                sessionArrow.setArrow(sleepSessionDetails.visibility == View.VISIBLE)
            }
            heartArrow.setThrottledClickListener {
                heartBeatDetails.visibility = if (heartBeatDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                heartArrow.setArrow(heartBeatDetails.visibility == View.VISIBLE)
            }
            heartbeatCard.setThrottledClickListener {
                heartBeatDetails.visibility = if (heartBeatDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                heartArrow.setArrow(heartBeatDetails.visibility == View.VISIBLE)
            }
            breathArrow.setThrottledClickListener {
                breathDetails.visibility = if (breathDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                breathArrow.setArrow(breathDetails.visibility == View.VISIBLE)
            }
            breathingCard.setThrottledClickListener {
                breathDetails.visibility = if (breathDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                breathArrow.setArrow(breathDetails.visibility == View.VISIBLE)
            }
            motionsArrow.setThrottledClickListener {
                motionsDetails.visibility = if (motionsDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                motionsArrow.setArrow(motionsDetails.visibility == View.VISIBLE)
            }
            sleepMotionsCard.setThrottledClickListener {
                motionsDetails.visibility = if (motionsDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                motionsArrow.setArrow(motionsDetails.visibility == View.VISIBLE)
            }
            // Retry from the failure view reloads data in the same way as onResume.
            failure.repeatFetch.onClickAction = {
                viewModel.loadData()
            }
        }
    }

    /**
     * Wraps grouped entries, labels, average line and optional axis maximum into a BarChartModel;
     * the result is identical to getStackedChartModelData's, and only the parameter order differs.
     */
    private fun getChartModelData(
        grouppedData: List<List<BarEntry>>,
        legendList: List<String>,
        colorAccent: Int,
        averageValue: Int,
        maxYValue: Int? = null,
    ): BarChartModel {
        // The average value becomes a dashed horizontal line in the accent colour.
        val limitLine = getLimitLine(colorAccent, averageValue)
        return BarChartModel(grouppedData, null, 6, legendList, limitLine, maxYValue)
    }

    /**
     * Builds the model for the stacked session chart; a null maxYValue is passed through to the
     * model unchanged.
     */
    private fun getStackedChartModelData(
        grouppedData: List<List<BarEntry>>,
        legendList: List<String>,
        colorAccent: Int,
        maxYValue: Int? = null,
        averageValue: Int,
    ): BarChartModel {
        val limitLine = getLimitLine(colorAccent, averageValue)
        return BarChartModel(grouppedData, null, 6, legendList, limitLine, maxYValue)
    }

    /**
     * The failure view is hidden every time, whether loading starts or stops; the progress view,
     * its animation and the parent's loading flag all follow isLoading.
     */
    private fun renderLoading(isLoading: Boolean) {
        with(binding) {
            failure.root.isVisible = false
            progressReports.isVisible = isLoading
            parentViewModel.updateSixMonthState(isLoading = isLoading)
            if (isLoading) progressReports.playAnimation() else progressReports.pauseAnimation()
        }
    }

    /**
     * Opens the legend bottom sheet under a fixed tag; the legend fragment is created inside the
     * lambda that is handed to the base showDialog.
     */
    private fun showDialog(reportLegend: ReportLegendFragmentEnum) {
        showDialog("BOTTOMSHEET_DIALOG_TAG") {
            ReportLegendFragment.newInstance(reportLegend)
        }
    }

    /**
     * Shows the failure view in place of the scroll content; the title is still set from the
     * state's period so the header keeps showing the range that failed.
     */
    private fun renderError(state: SixMonthState.Error) {
        val binding = binding
        // updateTitle already clears the parent's loading flag, and the next two lines clear it
        // again.
        updateTitle(state.startTime, state.endTime)
        parentViewModel.updateSixMonthState(isLoading = false)
        renderLoading(false)
        binding.scrollView.isVisible = false
        binding.failure.root.isVisible = true
    }

    /**
     * Stops loading, puts the ViewModel into its error state and then sets the failure view's
     * server-error content.
     */
    private fun showServerErrorState() {
        renderLoading(false)
        viewModel.setErrorState()
        binding.failure.setServerError()
    }

    /**
     * With no connection there is no loaded period, so the title uses the start and end times the
     * ViewModel calculates, converted to Long.
     */
    private fun showNoInternetState() {
        renderLoading(false)
        viewModel.setErrorState()
        binding.failure.setInternetConnectionError()
        updateTitle(viewModel.calculateStartTime().toLong(), viewModel.calculateEndTime().toLong())
    }

    /**
     * Sets the failure view to its no-data content and sets the title from the empty state's
     * period; renderLoading(false) runs first, which hides the failure root.
     */
    private fun showEmpty(state: SixMonthState.Empty) {
        renderLoading(false)
        binding.failure.setNoSuch()
        updateTitle(state.startTime, state.endTime)
    }

    /**
     * The limit line carries an empty label and is drawn 1 px wide with 20-unit dashes and 20-unit
     * gaps, starting at phase 0.
     */
    private fun getLimitLine(colorAccent: Int, averageValue: Int): LimitLine {
        return LimitLine(averageValue.toFloat(), "").apply {
            lineWidth = 1f
            lineColor = colorAccent
            enableDashedLine(10f * 2, 10f * 2, 0f)
        }
    }

    /**
     * Request codes 1011 and 1017 finish with no action, 1018 confirms the unauthorized state in
     * the ViewModel, and any other code goes to the base handler.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        return when (requestCode) {
            // These request codes are consumed without any action
            1011,
            1017 -> Unit
            1018 -> viewModel.unauthorizedConfirmed()
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    /**
     * Overridden as a no-op so this fragment applies no window insets of its own.
     */
    override fun handleInsets() {}

    companion object {
        /**
         * Creates the fragment with the screen params attached as its initial arguments.
         */
        fun newInstance(params: ReportsScreenParams) =
            SixMonthFragment().withInitialArguments(params)
    }
}
