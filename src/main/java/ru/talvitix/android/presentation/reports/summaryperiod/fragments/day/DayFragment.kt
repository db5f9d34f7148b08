/*
 * Shows sleep reports for one day as a horizontally paged RecyclerView and keeps the date header,
 * neighbouring-day buttons, time-range chips and page dots in step with the swipe. ReportsState
 * values arrive in updateState, which stores the report list, feeds the adapter and pushes title
 * and sync flags up to the parent SummaryAdsViewModel. Events from this fragment's view model and
 * from the parent's live data go through the same event() handler. While the user swipes, the
 * scroll listener finds the snapped page, reports a new position to the view model and recomputes
 * alphas and dot offsets from that page's left edge. Listeners and the adapter observer added in
 * onViewCreated are removed in onDestroyView, because the lazily built adapter lives as long as
 * the fragment, not the view.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.day

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentReportsDayBinding
import ru.talvitix.android.presentation.calendar.CalendarFragment
import ru.talvitix.android.presentation.calendar.CalendarResult
import ru.talvitix.android.presentation.chartdemo.ChartDemoFragment
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.ClickCalendar
import ru.talvitix.android.presentation.core.ClickDay
import ru.talvitix.android.presentation.core.ClickNextDay
import ru.talvitix.android.presentation.core.ClickPreDay
import ru.talvitix.android.presentation.core.ClickSync
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.OnNoInternetDialogCancelClicked
import ru.talvitix.android.presentation.core.RetryClicked
import ru.talvitix.android.presentation.core.ScrollEvent
import ru.talvitix.android.presentation.core.ScrollWhenChangeStateEvent
import ru.talvitix.android.presentation.core.ShowPreconditionFailedDialog
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.view.recyclerview.AnyChangesAdapterDataObserver
import ru.talvitix.android.presentation.recommendations.RecommendationSharedViewModel
import ru.talvitix.android.presentation.reports.EmptyReportItem
import ru.talvitix.android.presentation.reports.ReportItem
import ru.talvitix.android.presentation.reports.ReportsAbsViewModel
import ru.talvitix.android.presentation.reports.ReportsCondition
import ru.talvitix.android.presentation.reports.ReportsDemoViewModel
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.ReportsState
import ru.talvitix.android.presentation.reports.ReportsViewModel
import ru.talvitix.android.presentation.reports.SleepReportItem
import ru.talvitix.android.presentation.reports.SummaryAdsViewModel
import ru.talvitix.android.presentation.reports.SummaryTag
import ru.talvitix.android.presentation.reports.adapter.ReportAdapter
import ru.talvitix.android.presentation.reports.adapter.ReportsLayoutManager
import ru.talvitix.android.presentation.reports.popup.BreathStopDialog
import ru.talvitix.android.presentation.reports.sleepScoreQualityRes
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.dayName
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.isSameDays
import ru.talvitix.android.util.ext.isToday
import ru.talvitix.android.util.ext.position
import ru.talvitix.android.util.ext.rangeStringTo
import ru.talvitix.android.util.ext.shortMonthName
import ru.talvitix.android.util.ext.toDayStart
import ru.talvitix.android.util.ext.withInitialArguments
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

class DayFragment : BaseFragment<ReportsAbsViewModel, ReportsState>(R.layout.fragment_reports_day) {

    companion object {
        /**
         * Params are stored as initial arguments and read back lazily by isDemo, so viewModelClass
         * can choose the demo or real view model from them.
         */
        fun newInstance(params: ReportsScreenParams): DayFragment {
            return DayFragment().withInitialArguments(params)
        }
    }

    private val binding by viewBinding { FragmentReportsDayBinding.bind(it) }

    /**
     * Height of a time-range chip in pixels, set in initTimeRanges. It is the furthest the dots
     * are pushed down before scrolling pulls them up to 0.
     */
    private var dotsTranslation = 0f
    private lateinit var reportsLayoutManager: ReportsLayoutManager
    private lateinit var reportsSnapHelper: SnapHelper

    /**
     * One-shot flag set by the render methods just before setItems. The adapter observer reads it,
     * jumps to the last report, and then clears it.
     */
    private var scrollToEnd: Boolean = false

    /**
     * Last report handed over by Today or Archive state. renderInitial and openCalendar fall back
     * on it when no state carries a selection.
     */
    private var selectedReport: ReportItem? = null

    private val sharedViewModel: RecommendationSharedViewModel by activityViewModels()

    /**
     * Assumes the parent fragment is a ReportsFragment. Any other parent makes the first access
     * throw ClassCastException.
     */
    private val parentViewModel: SummaryAdsViewModel by lazy { (parentFragment as ReportsFragment).parentViewModel}

    /**
     * Built once per fragment instance, so it survives view recreation. That is why its data
     * observer has to be unregistered in onDestroyView.
     */
    private val reportsAdapter: ReportAdapter by lazy {
        ReportAdapter(
            recommendListener = { viewModel.recommendationsClicked(it) },
            aiRecommendationListener = { viewModel.moveToAIRecommendationScreen(it, isDemo.demo) },
            legendListener = { viewModel.legendClicked(it) },
            showDemoChartIfNeed = {
                if (!viewModel.isNeedShowTheDemoChart()) showDialog { ChartDemoFragment.newInstance() }
            },
            showHeartVisible = { time, isVisible -> viewModel.saveShowHeartVisible(time, isVisible) },
            showMovementsVisible = { time, isVisible -> viewModel.saveShowMovementsVisible(time, isVisible) },
            showBreathVisible = { time, isVisible -> viewModel.saveShowBreathVisible(time, isVisible) },
            showReportVisible = { time, isVisible -> viewModel.saveShowReportVisible(time, isVisible) },

            showBreathStopDialog = { breathStops, reportTime ->
                showDialog { BreathStopDialog.newInstance(breathStops, reportTime) { viewModel.showBreathStopInfoFragment() } }
            },
        )
    }
    /**
     * Last snapped position sent to reportSwitched. It keeps the view model from hearing about the
     * same page again on every scroll frame.
     */
    private var lastReportPosition = RecyclerView.NO_POSITION
    /**
     * Copy of the list last given to the adapter. All position-based lookups in the scroll helpers
     * index into it.
     */
    private var reportItems: List<ReportItem> = emptyList()
    /**
     * Reports grouped by the day start of their endTime. It is recomputed from reportItems on
     * every updateTimeUiParams call and read by isReportWithSeveralReportsInDay.
     */
    private var sameDayReports: Map<Calendar, List<ReportItem>> = emptyMap()
    /**
     * Set true by renderIdle and false by renderArchive, then passed to updateDayState.
     * renderInitial reuses whatever value was last set.
     */
    private var isToday: Boolean = true

    private val isDemo: ReportsScreenParams by lazy {
        initialArguments() as ReportsScreenParams
    }

    private val reportsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Once the pager settles, the snapped item is rebound so it can redraw for its final
            // resting position.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val position = reportsSnapHelper.position(recyclerView)
                reportsAdapter.notifyItemChanged(position)
            }
        }

        // Runs on every scroll frame. checkActualReport must run first, because it refreshes
        // reportItems-based alphas that the fake-view switch sits on top of.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkActualReport()
            checkAnimationBlocking()
        }
    }

    /**
     * ViewTreeObserver callbacks can still arrive after the view is gone, so binding is read only
     * while the fragment has a view.
     */
    private val scrollViewPositionListener = ViewTreeObserver.OnScrollChangedListener {
        if (view == null) return@OnScrollChangedListener
        binding.timeRangeDots.translationY = timeRangeDotsTranslation(binding.scrollView.scrollY)
    }

    override fun viewModelClass(): Class<out ReportsAbsViewModel> {
        // ReportsDemoViewModel is used when the screen params have demo set; otherwise
        // ReportsViewModel is used. isDemoMode later tests this same choice through an instance
        // check.
        return if (isDemo.demo) ReportsDemoViewModel::class.java else ReportsViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The RecyclerView and adapter observer must be set up before any state is rendered into
        // them.
        initReportsRecyclerView()
        initTimeRanges()

        binding.apply {
            scoreDays.previousDay.setOnClickListener { viewModel.prevDayClicked() }
            scoreDays.nextDay.setOnClickListener { viewModel.nextDayClicked() }

            scoreDays.previousDayCalendar.setOnClickListener { openCalendar() }
            scoreDays.nextDayCalendar.setOnClickListener { openCalendar() }
        }

        calendarDayListener()
        initParentEvents()

        // Only the non-demo ReportsViewModel takes shared recommendation data. With the demo model
        // the safe cast gives null and the update is skipped.
        sharedViewModel.sharedData.observe(viewLifecycleOwner) {
            val viewModel = viewModel as? ReportsViewModel
            viewModel?.updateRecommendations(it)
        }
    }

    /**
     * Removes the observer and listeners while binding is still valid. Registering the same
     * observer twice on the next onViewCreated would make RecyclerView's observable throw.
     */
    override fun onDestroyView() {
        reportsAdapter.unregisterAdapterDataObserver(reportsAdapterObserver)
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollViewPositionListener)
        binding.reports.removeOnScrollListener(reportsScrollListener)
        super.onDestroyView()
    }

    override fun updateState(state: ReportsState) {
        when (state) {
            is ReportsState.Today -> renderIdle(state)
            is ReportsState.Initial -> renderInitial()
            is ReportsState.Archive -> renderArchive(state)
            ReportsState.Loading -> renderLoading()
        }.exhaustive
    }

    override fun handleInsets() {
        // no op
    }


    override fun event(event: Event) {
        super.event(event)
        // ScrollEvent and ScrollWhenChangeStateEvent are posted to the handler, so the scroll runs
        // after work already queued. ClickNextDay and ClickPreDay are accepted but do nothing
        // here.
        when (event) {
            is ScrollEvent -> handler.post { binding.reports.smoothScrollToPosition(event.position) }
            is ScrollWhenChangeStateEvent -> handler.post { binding.reports.scrollToPosition(event.position) }
            is ClickCalendar -> openCalendar()
            is ClickSync -> viewModel.syncClicked()
            is OnNoInternetDialogCancelClicked -> viewModel.onNoInternetDialogCancelClicked()
            is RetryClicked -> viewModel.retryClicked()
            is ClickDay -> renderInitial()
            is ClickNextDay -> {}
            is ClickPreDay -> {}
            is ShowPreconditionFailedDialog -> showReportsNotEnoughErrorDialog()
        }
    }

    /**
     * Routes parent events into the same event() switch, so a parent-driven scroll or calendar
     * click behaves like a local one.
     */
    private fun initParentEvents() {
        parentViewModel.eventSummaryLiveData.observe(viewLifecycleOwner) {
            event(it)
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Request codes 1011 and 1017 send the first button to retryClicked. Code 1018 casts the
        // view model to ReportsViewModel. Any other code goes to the base class.
        when (requestCode) {
            1011,
            1017 -> viewModel.retryClicked()
            1018 -> (viewModel as ReportsViewModel).unauthorizedConfirmed()
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        // For codes 1011 and 1017 the second button calls onNoInternetDialogCancelClicked. Any
        // other code goes to the base class.
        when (requestCode) {
            1011,
            1017 -> viewModel.onNoInternetDialogCancelClicked()
            else -> super.dialogSecondButtonClick(dialog, requestCode)
        }
    }

    /**
     * Only onChanged is overridden. When the scrollToEnd flag is set, the next change notification
     * jumps the list to the newest report.
     */
    private val reportsAdapterObserver: AnyChangesAdapterDataObserver = object : AnyChangesAdapterDataObserver() {
        override fun onChanged() {
            if (scrollToEnd) {
                scrollToEnd()
            }
        }
    }

    private fun scrollToEnd() {
        // Uses lastIndex of the adapter's own items rather than reportItems, so the target matches
        // what the adapter has just received.
        binding.reports.scrollToPosition(reportsAdapter.items.lastIndex)
        scrollToEnd = false
    }

    private fun initReportsRecyclerView() {
        binding.reports.apply {
            // The layout manager and snap helper are kept in fields, because the scroll helpers
            // need width, visible positions and the snap view outside this block.
            this@DayFragment.reportsLayoutManager = ReportsLayoutManager(requireContext())
            layoutManager = reportsLayoutManager
            adapter = reportsAdapter
            // With no item animator, rebinding a page after a snap happens without an animation.
            itemAnimator = null
            @Suppress("DEPRECATION")
            clearOnChildAttachStateChangeListeners()

            // PagerSnapHelper settles on one full-width page per swipe. Scroll logic everywhere
            // assumes the snapped child is the current report.
            this@DayFragment.reportsSnapHelper = PagerSnapHelper()
            this@DayFragment.reportsSnapHelper.attachToRecyclerView(this)

            addOnScrollListener(this@DayFragment.reportsScrollListener)

            // Проверяем, нужно ли выполнить первоначальное смещение
            if (isLaidOut && !isLayoutRequested) {
                // RecyclerView уже имеет размер, можем сразу дёрнуть
                val targetView = reportsSnapHelper.findSnapView(layoutManager)
                // calculateDistanceToFinalSnap returns an [x, y] pair. Only x is used, because the
                // pager scrolls horizontally.
                targetView?.let {
                    reportsSnapHelper.calculateDistanceToFinalSnap(reportsLayoutManager, it)
                        ?.firstOrNull()
                        ?.let { scroll -> smoothScrollBy(scroll, 0) }
                }
            } else {
                // если ещё в процессе layout, слушаем следующий layout-change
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
                        // The listener removes itself first, so the initial snap correction runs
                        // only on the first layout after creation.
                        v.removeOnLayoutChangeListener(this)
                        reportsSnapHelper.findSnapView(layoutManager)?.let {
                            reportsSnapHelper.calculateDistanceToFinalSnap(reportsLayoutManager, it)
                                ?.firstOrNull()
                                ?.let { scroll -> smoothScrollBy(scroll, 0) }
                        }
                    }
                })
            }
        }
        // Fake day views start hidden. checkAnimationBlocking shows them only while two visible
        // pages share a day.
        binding.fakeScoreDays.root.visibility = View.INVISIBLE
        reportsAdapter.registerAdapterDataObserver(reportsAdapterObserver)
    }

    private fun initTimeRanges() {
        // Falls back to 0 without a context. Then timeRangeDotsTranslation gives 0 for any scroll,
        // because scroll positions are never negative.
        dotsTranslation = context?.resources?.getDimension(R.dimen.time_range_chip_height) ?: 0f
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollViewPositionListener)
    }

    /**
     * Slides the dots up together with the scroll view until they reach 0. For example, with a
     * chip height of 40 px: a scroll of 10 gives 30, a scroll of 40 gives 0, and a scroll of 50
     * also gives 0.
     */
    private fun timeRangeDotsTranslation(scrollPosition: Int): Float = if (scrollPosition.toFloat() <= dotsTranslation) {
        dotsTranslation - scrollPosition
    } else {
        0f
    }

    private fun checkActualReport() {
        // findSnapView returns the child the pager would settle on, which is the page most in view
        // during a drag.
        reportsSnapHelper.findSnapView(reportsLayoutManager)?.let { view ->
            val position = binding.reports.getChildLayoutPosition(view)

            // NO_POSITION is skipped, and a repeated position is not resent, so reportSwitched
            // fires once per page change. Alpha and time UI still update on every frame.
            if (position != RecyclerView.NO_POSITION && position != lastReportPosition) {
                lastReportPosition = position
                viewModel.reportSwitched(position)
            }
            updateDaysAlpha(view, position)
            updateTimeUiParams(view, position)
        }
    }

    private fun updateTimeUiParams(it: View, position: Int) {
        val left = it.left

        // Same-day grouping is rebuilt from reportItems on each call, so a new report list is
        // picked up on the next scroll frame.
        sameDayReports = viewModel.calcSameDayReports(reportItems)

        // Clamps a position past the end to the last report, for when the layout still shows a
        // page the new list no longer has.
        val currentPosition = if (position >= reportItems.size) reportItems.size - 1 else position
        val preLeftPos = reportItems[currentPosition]
        // Looks up this report's day group by the day start of its endTime. Count and index then
        // drive the chip and dots, for example 3 and 1 for the middle of three same-day reports.
        val reports = sameDayReports[preLeftPos.endTime.fromMillisToCalendar().toDayStart()]
        val timeRangeItemCount = reports?.size ?: 0
        val timeRangeItemPosition = reports?.indexOf(preLeftPos) ?: 0

        // Full alpha while the page is centred, or while it moves toward a neighbour that also
        // belongs to a day with several reports. Moving toward a neighbour without such a day
        // fades the chip. A report alone in its day hides it.
        val alpha = if (isReportWithSeveralReportsInDay(currentPosition)) {
            when {
                left == 0 && isReportWithSeveralReportsInDay(currentPosition) || left > 0 && isReportWithSeveralReportsInDay(currentPosition) && isReportWithSeveralReportsInDay(currentPosition - 1) || left < 0 && isReportWithSeveralReportsInDay(currentPosition) && isReportWithSeveralReportsInDay(currentPosition + 1) -> {
                    1f
                }
                left < 0 && isReportWithSeveralReportsInDay(currentPosition) && !isReportWithSeveralReportsInDay(currentPosition + 1) -> {
                    // Fades twice as fast as the swipe. For example, with left at -250 and a width
                    // of 1000: 1 - 500/1000 = 0.5. At left -500 it reaches 0.
                    1 - (2 * abs(left)) / reportsLayoutManager.width.toFloat()
                }
                left > 0 && isReportWithSeveralReportsInDay(currentPosition) && !isReportWithSeveralReportsInDay(currentPosition - 1) -> {
                    1 - (2 * abs(left)) / reportsLayoutManager.width.toFloat()
                }
                else -> 0f
            }
        } else {
            0f
        }

        with(binding) {
            // The chip is hidden only at exactly 0. Compression is enabled only at full opacity,
            // and position data is pushed only while the chip is at least partly shown.
            timeRange.isVisible = alpha != 0f
            timeRange.alpha = alpha
            timeRange.compressionEnabled = alpha == 1f
            if (alpha > 0f) {
                timeRange.update(timeRangeItemCount, timeRangeItemPosition, left)
            }
            updateTimeDots(timeRangeItemCount, timeRangeItemPosition, left, alpha)
        }
    }

    private fun updateTimeDots(count: Int, selected: Int, offset: Int, alpha: Float) {
        with(binding) {
            // Count and alpha are always applied. Page positioning is applied only at full alpha,
            // so half-faded dots keep their last offset.
            timeRangeDots.setCount(count)
            timeRangeDots.alpha = alpha
            if (alpha < 1f) return@with

            // Dragging left moves from selected toward selected + 1. For example, with offset -250
            // and a width of 1000, the call is onPageScrolled(selected, 0.25, -250).
            if (offset < 0 && selected < count) {
                val positionOffset = abs(offset.toFloat()) / reportsLayoutManager.width
                timeRangeDots.onPageScrolled(selected, positionOffset, offset)
            } else if (offset > 0 && selected > 0) {
                val positionOffset = 1 - (offset / reportsLayoutManager.width.toFloat())
                timeRangeDots.onPageScrolled(selected - 1, positionOffset, offset)
            } else if (offset == 0) {
                timeRangeDots.onPageScrolled(selected, 0f, offset)
            }
        }
    }

    /**
     * False for any out-of-range position, so callers may pass currentPosition ± 1 at the list
     * edges without checking.
     */
    private fun isReportWithSeveralReportsInDay(position: Int): Boolean =
        position >= 0 && position < reportItems.size && (sameDayReports[reportItems[position].endTime.fromMillisToCalendar().toDayStart()]?.size
            ?: 0) > 1

    private fun updateDaysAlpha(it: View, position: Int) {
        // Fraction of the page width the snapped page is off-centre, from 0 to 1.
        val alpha = (abs(it.left)) / reportsLayoutManager.width.toFloat()
        // The 12th power makes the day buttons fade out soon after a swipe starts. With left at
        // -100 and a width of 1000: 0.9^12 ≈ 0.28, and it drops to about 0.11 when divided by a
        // scale of 2.5.
        val alphaCalc =
            (1 - alpha).toDouble().pow(12.0).toFloat()
        // A scale of 2.5 is returned for a neighbour report on the same day. That dims the real
        // button, and the fake twin stays at 1/2.5 = 0.4.
        val (previousScale: Float, nextScale: Float) = checkSameDays(position)
        with(binding) {
            scoreDays.previousDay.alpha = alphaCalc / previousScale
            // фейковый не участвует в привычных потоках. Используется только для плавного перехода контента
            // здесь он скалится обратно с помощью общего коэффинциента.
            fakeScoreDays.fakePreviousDay.alpha = 1f / previousScale

            scoreDays.nextDay.alpha = alphaCalc / nextScale
            fakeScoreDays.fakeNextDay.alpha = 1f / nextScale
        }
    }

    private fun checkSameDays(position: Int): Pair<Float, Float> {
        var safePosition = position
        var previousScale = 1.0f
        var nextScale = 1.0f
        // Clamps a stale position to the last index. With an empty list, lastIndex is -1, neither
        // check passes, and the result is (1, 1).
        if (safePosition > reportItems.lastIndex) safePosition = reportItems.lastIndex

        try {
            // получаем коэффициент размера предыдущего дня
            if (safePosition > 0 && reportItems[safePosition].endTime.isSameDays(
                    reportItems[safePosition - 1].endTime
                )
            ) {
                previousScale = 2.5f
            }
        } catch (exception: Exception) {
            Timber.e(exception, "Error in checkSameDays")
            return Pair(1.0f, 1.0f)
        }

        // получаем коэффициент размера следующего дня
        try {
            if (safePosition < reportItems.lastIndex && reportItems[safePosition].endTime.isSameDays(
                    reportItems[safePosition + 1].endTime
                )
            ) {
                nextScale = 2.5f
            }
        } catch (exception: Exception) {
            Timber.e(exception, "Error in checkSameDays")
        }
        return Pair(previousScale, nextScale)
    }

    private fun checkAnimationBlocking() {
        // The fake views cover the real day row only while two pages from the same day are visible
        // at once.
        binding.fakeScoreDays.root.visibility = if (isSameDaysSwitch()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    private fun isSameDaysSwitch(): Boolean {
        if (reportItems.isEmpty()) return false
        
        // These local positions shadow the lastReportPosition field and leave it unchanged.
        val firstReportPosition = reportsLayoutManager.findFirstVisibleItemPosition()
        val lastReportPosition = reportsLayoutManager.findLastVisibleItemPosition()
        
        if (firstReportPosition == RecyclerView.NO_POSITION || lastReportPosition == RecyclerView.NO_POSITION) {
            return false
        }
        
        // Guards against the layout manager still showing positions from an older, longer list
        // than reportItems.
        if (firstReportPosition < 0 || firstReportPosition >= reportItems.size || 
            lastReportPosition < 0 || lastReportPosition >= reportItems.size) {
            Timber.w("isSameDaysSwitch: invalid positions first=$firstReportPosition, last=$lastReportPosition, size=${reportItems.size}")
            return false
        }
        
        // A single visible page never counts. Two pages count only when both endTimes fall on the
        // same calendar day.
        return firstReportPosition != lastReportPosition &&
                reportItems[firstReportPosition].endTime.isSameDays(reportItems[lastReportPosition].endTime)
    }

    private fun renderInitial() = with(binding) {
        // The title comes from the last selected report, or from the current time if none was ever
        // selected. The day state is marked unsynced, with an empty selection.
        parentViewModel.setSummaryTagInitial(SummaryTag.DAY)
        val (label: String, dayName: String) = if (selectedReport != null) {
            updateTitle(selectedReport!!.endTime)
        } else {
            updateTitle(System.currentTimeMillis())
        }
        parentViewModel.updateDayState(
            label,
            dayName,
            false,
            true,
            isSynced = false,
            isToday = isToday,
            selectedReportIsEmpty = true
        )
        reports.visibility = View.VISIBLE
    }

    private fun renderIdle(
        state: ReportsState.Today,
    ) = with(binding) {
        // Today state reports the sync flag and calendar icon from the state. The selection is
        // flagged as empty when it is an EmptyReportItem.
        isToday = true

        val (label: String?, dayName: String?) = if (state.selectedReport != null) {
            updateTitle(state.selectedReport.endTime)
        } else {
            null to null
        }

        parentViewModel.updateDayState(label, dayName, false, true, state.syncState, state.isCalendarIconVisible, isToday, state.selectedReport is EmptyReportItem)

        rvContainer.visibility = View.VISIBLE

        // reportItems is replaced before the adapter update, so scroll callbacks fired by the new
        // items index the new list.
        reportItems = state.reports
        reports.visibility = View.VISIBLE

        // When the adapter held at most one item and more than one arrive, the flag is set before
        // setItems. The resulting change notification then jumps to the newest report. For
        // example, 1 item becoming 5 scrolls to index 4.
        if (reportsAdapter.itemCount <= 1 && state.reports.size > 1) {
            scrollToEnd = true
        }
        reportsAdapter.setItems(state.reports)

        updateFakeScore(state)

        if (state.selectedReport != null) {
            selectedReport = state.selectedReport
            updateTime(state.selectedReport)
        }
        // The inverted sync state is passed as isSync, so calendar shortcuts can replace the
        // neighbour-day buttons only when the view is not syncing.
        updateDayViews(state, state.syncState.not())
    }

    private fun renderArchive(
        state: ReportsState.Archive
    ) = with(binding) {
        // Archive days always report not today, not syncing, and a non-empty selection to the
        // parent. updateDayViews keeps its default isSync of true.
        isToday = false
        val (label: String?, dayName: String?) = if (state.selectedReport != null) {
            updateTitle(state.selectedReport.endTime)
        } else {
            null to null
        }

        parentViewModel.updateDayState(label, dayName, false, false, false, true, isToday, false)

        rvContainer.visibility = View.VISIBLE

        reportItems = state.reports
        reports.visibility = View.VISIBLE

        if (reportsAdapter.itemCount <= 1 && state.reports.size > 1) {
            scrollToEnd = true
        }
        reportsAdapter.setItems(state.reports)

        updateFakeScore(state)

        if (state.selectedReport != null) {
            selectedReport = state.selectedReport
            updateTime(state.selectedReport)
        }
        updateDayViews(state)
    }

    private fun renderLoading() = with(binding) {
        // Hides the report pager and scrolls the outer view back to the top, so the new content
        // starts at its header.
        parentViewModel.updateDayState(isLoading = true, isSynced = false)
        rvContainer.isVisible = false
        scrollView.smoothScrollTo(0, 0)
    }

    private fun updateTime(report: ReportItem?) {
        // Only sleep reports have a time range. For any other item the previous text stays.
        if (report !is SleepReportItem) return
        binding.timeRange.timeText = report.startTime.rangeStringTo(report.endTime)
    }

    private fun updateFakeScore(state: ReportsCondition) {
        val scoreView = binding.fakeScoreDays.fakeScoreView
        val isReport = state.selectedReport is SleepReportItem
        if (isReport) {
            val sleepReport = state.selectedReport as SleepReportItem
            val report = sleepReport.history.analysis
            val score = report.sleepScore
            // A missing sleep score is shown as 0, and the colour still follows the analysis
            // quality.
            scoreView.score = score ?: 0
            scoreView.setColor(report.sleepScoreQualityRes().color)
            scoreView.showValue(true)
        } else {
            scoreView.showValue(false)
        }
    }

    /**
     * isSync defaults to true, so calendar shortcuts then show only in demo mode. The real and
     * fake rows get the same texts and scores, so the fake row can stand in during same-day
     * swipes.
     */
    private fun updateDayViews(state: ReportsCondition, isSync: Boolean = true) {
        val locale = Lingver.getInstance().locale
        with(binding) {
            // day UI update
            val showCalendarPrev =
                (!isSync || isDemoMode()) && state.previousReportDay?.showCalendar == true
            with(scoreDays) {
                previousDay.isVisible = state.previousReportDay != null && !showCalendarPrev
                fakeScoreDays.fakePreviousDay.isVisible = state.previousReportDay != null && !showCalendarPrev
                with(state.previousReportDay) {
                    if (this != null) {
                        // The real calendar icon is never shown in demo mode, but the fake one
                        // follows showCalendar alone.
                        previousDayCalendar.isVisible = showCalendar && !isDemoMode()
                        previousDayText.isVisible = !showCalendar
                        with(binding.fakeScoreDays) {
                            fakePreviousDayCalendar.isVisible = showCalendar
                            fakePreviousDayText.isVisible = !showCalendar
                        }

                        val calendar = day.fromMillisToCalendar()
                        // Formats day and short month. Every dot is then removed, so an
                        // abbreviation such as "Jan." becomes "Jan".
                        val text =
                            getString(
                                R.string.day_view_date,
                                calendar[Calendar.DAY_OF_MONTH],
                                calendar.shortMonthName(locale)
                            )
                                .replace(".", "")
                        previousDayText.text = text
                        previousDayScore.progress = score.toFloat()
                        fakeScoreDays.fakePreviousDayText.text = text
                        fakeScoreDays.fakePreviousDayScore.progress = score.toFloat()
                    }
                }
                // Same rule as showCalendarPrev, applied to the next day.
                fun isNextCalendarShown(state: ReportsCondition, isSync: Boolean) = (!isSync || isDemoMode()) && state.nextReportDay?.showCalendar == true

                val showCalendarNext = isNextCalendarShown(state, isSync)
                nextDay.isVisible = state.nextReportDay != null && !showCalendarNext
                fakeScoreDays.fakeNextDay.isVisible = state.nextReportDay != null && !showCalendarNext
                with(state.nextReportDay) {
                    if (this != null) {
                        nextDayCalendar.isVisible = showCalendar && !isDemoMode()
                        nextDayText.isVisible = !showCalendar
                        with(binding.fakeScoreDays) {
                            fakeNextDayCalendar.isVisible = showCalendar
                            fakeNextDayText.isVisible = !showCalendar
                        }

                        val calendar = day.fromMillisToCalendar()
                        val text =
                            getString(
                                R.string.day_view_date,
                                calendar[Calendar.DAY_OF_MONTH],
                                calendar.shortMonthName(locale)
                            )
                                .replace(".", "")
                        nextDayText.text = text
                        nextDayScore.progress = score.toFloat()
                        fakeScoreDays.fakeNextDayText.text = text
                        fakeScoreDays.fakeNextDayScore.progress = score.toFloat()
                    }
                }
            }
        }
    }

    private fun updateTitle(day: Long): Pair<String, String> {
        val locale = Lingver.getInstance().locale
        val calendar = day.fromMillisToCalendar()
        // All dots are removed from the title in the same way as in the neighbour-day labels.
        val title = getString(
            R.string.report_title,
            calendar[Calendar.DAY_OF_MONTH],
            calendar.shortMonthName(locale)
        ).replace(".", "")
        // Today's date gets the localised "today" string. Other dates get the weekday name in the
        // app locale, with its first letter uppercased using Locale.ROOT.
        val dayName = when (calendar.isToday()) {
            true -> getString(R.string.today)
            else -> calendar.dayName(locale).replaceFirstChar { letter ->
                letter.uppercase(Locale.ROOT)
            }
        }
        return title to dayName
    }

    private fun isDemoMode(): Boolean = viewModel is ReportsDemoViewModel

    /**
     * Demo mode reports no screen name. Any other mode reports "reports".
     */
    override fun analyticsScreenName(): String? {
        if (isDemoMode()) return null
        return "reports"
    }

    private fun openCalendar() {
        // For an EmptyReportItem selection, the calendar preselects the endTime of the last report
        // in the list. Otherwise it uses the selected report's endTime, or null if nothing is
        // selected.
        val selectedDay = (selectedReport as? EmptyReportItem)?.let {
            reportItems[reportItems.lastIndex].endTime
        } ?: selectedReport?.endTime

        showDialog("BOTTOMSHEET_DIALOG_TAG") {
            CalendarFragment.newInstance(
                bundleOf(
                    "BOTTOM_SHEET_CALENDAR_BUNDLE_KEY_SELECTED_DAY" to selectedDay,
                )
            )
        }
    }

    /**
     * Listens on childFragmentManager, where showDialog is expected to host the calendar, under
     * the same request key the calendar answers with.
     */
    private fun calendarDayListener() {
        childFragmentManager.setFragmentResultListener(
            "BOTTOM_SHEET_CALENDAR_REQUEST",
            this
        ) { _, result ->
            val value: CalendarResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later use the typed getParcelable. Older versions use the untyped
                // call plus a safe cast, so a missing or foreign value becomes null.
                result.getParcelable(
                    "RESULT",
                    CalendarResult::class.java
                )
            } else {
                result.getParcelable<Parcelable>("RESULT") as? CalendarResult
            }
            // Choosing the current day activates today mode twice: right away, and again after 500
            // ms in lifecycleScope. Any other selected time switches to archive mode. With the
            // demo view model the casts give null and nothing happens.
            if (value?.isSelectedCurrentDay == true) {
                (viewModel as? ReportsViewModel)?.activateTodayMode()
                lifecycleScope.launch {
                    delay(500)
                    (viewModel as? ReportsViewModel)?.activateTodayMode()
                }
            } else if (value?.selectedDayTime != null) {
                (viewModel as? ReportsViewModel)?.activateArchiveMode(value.selectedDayTime)
            }
        }
    }

    private fun showReportsNotEnoughErrorDialog() {
        // A dialog that cannot be cancelled and has a single button. The first-button click goes
        // through dialogFirstButtonClick with the request code assigned by showDialog.
        showDialog {
            val noAll = getString(R.string.recommendations_collected_data)
            NotificationDialog.newInstance(
                message = getString(R.string.recommendations_collected_data_not_enough_sleep_data),
                title = noAll,
                firstButtonText = getString(R.string.got_it),
                iconResId = R.drawable.ic_yes,
                isCancelable = false,
            )


        }
    }

    override fun onResume() {
        super.onResume()
        // The sync check runs on every resume, including returns from dialogs or other screens.
        viewModel.checkSyncIsNeeded()
    }
}
