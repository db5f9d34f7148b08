/*
 * Abstract view model that turns report lists into a Today or Archive screen state, keeps track of
 * the selected report and its nearest neighbouring days, and sends scroll and navigation events.
 * collectReports is the entry point: it sorts the items by endTime, picks a selection, gets the
 * neighbouring days from calcPrevNextDays and may post a scroll event. reportSwitched and the
 * previous/next day handlers later work from the reports already stored in state. The visibility
 * toggles rewrite only the SleepReportItem whose endTime matches exactly. Subclasses supply sync,
 * retry and recommendation behaviour.
 */
package ru.talvitix.android.presentation.reports

import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import java.util.Calendar
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.presentation.airecommendation.AiRecommendationParams
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.ScrollEvent
import ru.talvitix.android.presentation.core.ScrollWhenChangeStateEvent
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.legend.PillowLegendType
import ru.talvitix.android.presentation.reports.ReportsState.Archive
import ru.talvitix.android.presentation.reports.ReportsState.Today
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.isSameDays
import ru.talvitix.android.util.ext.toDayStart

abstract class ReportsAbsViewModel(
    initialState: ReportsState
) : BaseViewModel<ReportsState>(initialState) {

    abstract fun checkSyncIsNeeded()

    abstract fun onNoInternetDialogCancelClicked()

    abstract fun syncClicked()

    abstract fun retryClicked()

    abstract fun createRecommendations(report: SleepReportItem)

    abstract fun isNeedShowTheDemoChart(): Boolean


    /**
     * Only Today and Archive states react. A position past the end falls back to the last report,
     * so the stored list must not be empty, because last() throws on an empty list.
     */
    fun reportSwitched(itemPosition: Int) {
        ((state as? Today) ?: (state as? Archive))?.let {
            val reportList = it.reports
            val report = reportList.getOrNull(itemPosition) ?: reportList.last()
            if (state is Today) {
                // The state type is checked again inside the update lambda, so a state of another
                // type is returned unchanged. Today passes isToday = true, so the last report gets
                // no calendar marker as its next day.
                updateState { state ->
                    if (state is Today) {
                        val (beforeDay, afterDay) = calcPrevNextDays(reportList, report, true)
                        state.copy(
                            selectedReport = report,
                            previousReportDay = beforeDay,
                            nextReportDay = afterDay
                        )
                    } else state
                }
            }
            if (state is Archive) {
                updateState {
                    val currentState = state
                    if (currentState is Archive) {
                        val (beforeDay, afterDay) = calcPrevNextDays(reportList, report, false)
                        currentState.copy(
                            selectedReport = report,
                            previousReportDay = beforeDay,
                            nextReportDay = afterDay
                        )
                    } else currentState
                }
            }
        }
    }

    fun recommendationsClicked(position: Int) {
        ((state as? Today) ?: (state as? Archive))?.let {
            // Plain indexing throws on an out-of-range position. Items that are not
            // SleepReportItem, such as today's placeholder, are ignored.
            val report = it.reports[position]
            when (report) {
                is SleepReportItem -> {
                    createRecommendations(report)
                }
            }
        }
    }

    fun moveToAIRecommendationScreen(reportId: Int, isDemo: Boolean) =
        modo.forward(Screens.AiRecommendationScreen(AiRecommendationParams(reportId, isDemo)))

    open fun legendClicked(legendType: PillowLegendType) =
        modo.externalForward(Screens.Legend(legendType = legendType))

    fun prevDayClicked() {
        ((state as? Today) ?: (state as? Archive))?.let { condition ->
            val reports = condition.reports
            // Scrolls to the first stored report that ends on the same day as the remembered
            // previous day. Nothing is posted if there is no previous day or no report matches.
            condition.previousReportDay?.day?.let { requiredDay ->
                reports.firstOrNull { it.endTime.isSameDays(requiredDay) }?.let {
                    eventLiveData.postValue(ScrollEvent(reports.indexOf(it)))
                }
            }
        }
    }

    fun nextDayClicked() {
        ((state as? Today) ?: (state as? Archive))?.let { condition ->
            val reports = condition.reports
            // Mirror of prevDayClicked, using nextReportDay instead.
            condition.nextReportDay?.day?.let { requiredDay ->
                reports.firstOrNull { it.endTime.isSameDays(requiredDay) }?.let {
                    eventLiveData.postValue(ScrollEvent(reports.indexOf(it)))
                }
            }
        }
    }

    /**
     * Groups reports under the start of the day of their endTime and keeps input order within each
     * group. For example, reports ending at 23:00 and at 07:00 the next morning fall under two
     * different keys.
     */
    fun calcSameDayReports(reports: List<ReportItem>): Map<Calendar, List<ReportItem>> {
        val result: MutableMap<Calendar, MutableList<ReportItem>> = mutableMapOf()
        reports.forEach {
            val day = it.endTime.fromMillisToCalendar().toDayStart()
            if (result[day] == null) {
                result[day] = mutableListOf()
            }
            result[day]?.add(it)
        }
        return result
    }

    /**
     * With selectedDayTime the result is an Archive state. Without it the result is a Today state
     * that keeps the current sync fields. A non-negative scroll index is posted only after the
     * state update.
     */
    internal fun collectReports(
        items: List<ReportItem>,
        selectedDayTime: Long? = null,
        recommendations: RecommendationsResponse? = null,
    ) {
        val reports = items.toMutableList()

        var requestScrollTo = -1

        if (selectedDayTime != null) {
            val sortedReports = reports.sortedBy { it.endTime }
            // The selection needs an exact endTime match and otherwise falls back to the last
            // report. Empty items throw here.
            val selected = sortedReports.firstOrNull { it.endTime == selectedDayTime } ?: sortedReports.last()
            val (beforeDay, afterDay) = calcPrevNextDays(sortedReports, selected, false)
            // The scroll target only has to share the selected day, so it can differ from the
            // selected report's index. It is -1 when no report is on that day, which suppresses
            // the scroll.
            requestScrollTo = sortedReports.indexOfFirst { it.endTime.isSameDays(selectedDayTime) }
            updateState {
                Archive(sortedReports, selected, beforeDay, afterDay, false)
            }
        } else {
            // Sync flag, progress and connection carry over only from an existing Today state.
            // Otherwise they default to false, 0 and Disconnected.
            val today = state as? Today
            val syncState = today?.syncState ?: false
            val currentSyncProgress = today?.progress ?: 0
            val connectionState = today?.connectionState ?: DeviceConnectionState.Disconnected()

            // The placeholder is added before sorting, so it falls into place by its day-start
            // time.
            addTodayItemIfNeed(
                reportItems = reports,
                syncState = syncState,
                progress = currentSyncProgress
            )
            val sortedReports = reports.sortedBy { it.endTime }
            val selectedReport = calcSelectedReport(sortedReports)
            val (beforeDay, afterDay) = calcPrevNextDays(sortedReports, selectedReport, true)
            // Scroll to the end on first load, when there were no previous Today reports. Also
            // scroll when the old last item was the empty placeholder and the new last one is a
            // real report, for example after a night's report replaces today's placeholder.
            val lastItemFromReports = (state as? Today)?.reports?.lastOrNull()
            if (lastItemFromReports != null) {
                if (sortedReports.lastOrNull() !is EmptyReportItem && lastItemFromReports is EmptyReportItem) {
                    requestScrollTo = sortedReports.lastIndex
                }
            } else {
                requestScrollTo = sortedReports.lastIndex
            }

            val badgedReports = sortedReports.isShowBadgeRecommendation(recommendations)
            updateState {
                Today(
                    reports = badgedReports,
                    selectedReport = selectedReport,
                    previousReportDay = beforeDay,
                    nextReportDay = afterDay,
                    syncState = syncState,
                    isCalendarIconVisible = !syncState,
                    progress = currentSyncProgress,
                    connectionState = connectionState
                )
            }
        }
        if (requestScrollTo >= 0) {
            eventLiveData.postValue(ScrollWhenChangeStateEvent(requestScrollTo))
        }
    }

    private fun addTodayItemIfNeed(
        reportItems: MutableList<ReportItem>,
        syncState: Boolean,
        progress: Int
    ) {
        // The placeholder gets today's midnight as both start and end. It is added only when no
        // report ends today.
        val todayStartTime = Calendar.getInstance().toDayStart().timeInMillis
        if (!reportItems.any { it.endTime.isSameDays(todayStartTime) }) {
            reportItems.add(
                EmptyReportItem(
                    startTime = todayStartTime,
                    endTime = todayStartTime,
                    sync = syncState,
                    progress = progress
                )
            )
        }
    }

    /**
     * Keeps the previous Today selection by matching startTime against the new list, otherwise
     * selects the last report. The list is never empty here because collectReports adds today's
     * placeholder first.
     */
    private fun calcSelectedReport(reports: List<ReportItem>): ReportItem {
        val selectedReport = (state as? Today)?.selectedReport
        val selected = reports.firstOrNull {
            if (selectedReport?.startTime == it.startTime) true else false
        } ?: reports.last()
        return selected
    }

    /**
     * Returns the nearest report on a different day before and after the selection. For example,
     * with days [Mon, Tue, Tue, Wed] and index 1 selected, previous is Mon and next is Wed,
     * because index 2 is skipped as the same day. The position comes from indexOf, which relies on
     * equals.
     */
    private fun calcPrevNextDays(
        reports: List<ReportItem>,
        selected: ReportItem,
        isToday: Boolean
    ): Pair<NearestDay?, NearestDay?> {
        val reportSelectedIndex = reports.indexOf(selected)

        var previousDay: NearestDay? = null
        var nextDay: NearestDay? = null

        // When the first report is selected in either mode, the previous day starts as a calendar
        // marker with day and score 0.
        if (isToday && reportSelectedIndex == 0) {
            previousDay = NearestDay(0, 0, showCalendar = true)
        } else if (!isToday && reportSelectedIndex == 0) {
            previousDay = NearestDay(0, 0, showCalendar = true)
        }
        // Only Archive mode marks a missing next day with the calendar marker. In Today mode it
        // stays null when the last report is selected.
        if (!isToday && (reportSelectedIndex == reports.lastIndex)) {
            nextDay = NearestDay(0, 0, showCalendar = true)
        }

        // Earlier different-day items keep overwriting previousDay, so the closest one wins. The
        // first later different-day item sets nextDay and stops the loop. Either assignment
        // replaces the calendar marker.
        for (index in reports.indices) {
            val item = reports[index]
            if (index < reportSelectedIndex && !item.endTime.isSameDays(selected.endTime)) {
                previousDay = item.toNearestDay()
            }
            if (index > reportSelectedIndex && !item.endTime.isSameDays(selected.endTime)) {
                nextDay = item.toNearestDay()
                break
            }
        }
        return Pair(previousDay, nextDay)
    }

    /**
     * Every domain report becomes a SleepReportItem tagged with the given device type.
     */
    protected fun List<Report>.toReportItems(deviceType: DeviceType) = map {
        SleepReportItem(
            startTime = it.startTime,
            endTime = it.endTime,
            id = it.id,
            history = it.history,
            deviceType = deviceType
        )
    }

    /**
     * The score is 0 for non-sleep items and whenever sleepScore is null.
     */
    private fun ReportItem.toNearestDay(): NearestDay {
        return when (this) {
            is SleepReportItem -> NearestDay(this.endTime, this.history.analysis.sleepScore ?: 0)
            else -> NearestDay(this.endTime, 0)
        }
    }

    /**
     * Changes only the report whose endTime equals the argument exactly, and leaves other state
     * types as they are. The same pattern repeats for heart, movements and the whole report.
     */
    fun saveShowBreathVisible(endTime: Long, show: Boolean) {
        updateState { state ->
            when (state) {
                is Today -> state.copy(reports = state.reports.setBreathVisible(endTime, show))
                is Archive -> state.copy(reports = state.reports.setBreathVisible(endTime, show))
                else -> state
            }
        }
    }

    fun saveShowHeartVisible(endTime: Long, show: Boolean) {
        updateState { state ->
            when (state) {
                is Today -> state.copy(reports = state.reports.setHeartVisible(endTime, show))
                is Archive -> state.copy(reports = state.reports.setHeartVisible(endTime, show))
                else -> state
            }
        }
    }

    fun saveShowMovementsVisible(endTime: Long, show: Boolean) {
        updateState { state ->
            when (state) {
                is Today -> state.copy(reports = state.reports.setMovementsVisible(endTime, show))
                is Archive -> state.copy(reports = state.reports.setMovementsVisible(endTime, show))
                else -> state
            }
        }
    }

    fun saveShowReportVisible(endTime: Long, show: Boolean) {
        updateState { state ->
            when (state) {
                is Today -> state.copy(reports = state.reports.setSleepSessionVisible(endTime, show))
                is Archive -> state.copy(reports = state.reports.setSleepSessionVisible(endTime, show))
                else -> state
            }
        }
    }

    fun showBreathStopInfoFragment() {
        modo.forward(Screens.BreathStopInfo)
    }

    private fun List<ReportItem>.setSleepSessionVisible(
        dayTimeStamp: Long,
        isVisible: Boolean
    ): List<ReportItem> {
        // Writes the given value straight into isReportGone without inverting it. Non-sleep items
        // and reports with other endTimes pass through unchanged.
        return this.map { reportItem ->
            (reportItem as? SleepReportItem)?.let {
                if (it.endTime == dayTimeStamp) {
                    it.copy(isReportGone = isVisible)
                } else it
            } ?: reportItem
        }
    }

    private fun List<ReportItem>.setBreathVisible(
        dayTimeStamp: Long,
        isVisible: Boolean
    ): List<ReportItem> {
        return this.map { reportItem ->
            (reportItem as? SleepReportItem)?.let {
                if (it.endTime == dayTimeStamp) {
                    it.copy(isBreathGone = isVisible)
                } else it
            } ?: reportItem
        }
    }

    private fun List<ReportItem>.setHeartVisible(
        dayTimeStamp: Long,
        isVisible: Boolean
    ): List<ReportItem> {
        return this.map { reportItem ->
            (reportItem as? SleepReportItem)?.let {
                if (it.endTime == dayTimeStamp) {
                    it.copy(isHeartGone = isVisible)
                } else it
            } ?: reportItem
        }
    }

    private fun List<ReportItem>.setMovementsVisible(
        dayTimeStamp: Long,
        isVisible: Boolean
    ): List<ReportItem> {
        return this.map { reportItem ->
            (reportItem as? SleepReportItem)?.let {
                if (it.endTime == dayTimeStamp) {
                    it.copy(isMovementsGone = isVisible)
                } else it
            } ?: reportItem
        }
    }

    private fun List<ReportItem>.isShowBadgeRecommendation(
        recommendations: RecommendationsResponse?
    ): List<ReportItem> {
        // With no recommendations the list is returned unchanged, so no badge flag is touched.
        recommendations ?: return this

        // the badge goes on the last report, skipping today's empty placeholder
        val toHighlight = if (this.last() is EmptyReportItem) {
            this.lastIndex - 1
        } else this.lastIndex

        // Only the item at toHighlight is updated, and only if it is a SleepReportItem. Every
        // other item keeps its previous badge flag. For example, [Sleep, Sleep, Empty] targets
        // index 1.
        return this.mapIndexed { index, item ->
            (item as? SleepReportItem)?.let {
                if (index == toHighlight) {
                    it.copy(isShowBadgeRecommendation = with(RecommendationsResponse) { recommendations.isShowMessage() })
                } else it
            } ?: item
        }
    }
}
