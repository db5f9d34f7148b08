/*
 * Drives a monthly sleep summary screen. It loads paged union reports for the default device, or a
 * bundled JSON sample in demo mode, and turns one report into a Loaded, Empty or Error MonthState.
 * Navigation methods move currentPage and refetch, and getUnionReports drops any response whose
 * page no longer matches currentPage. Chart data is built in three steps: the report's date range
 * is grouped into weeks, each metric array becomes a BarEntry list, and those lists are regrouped
 * into seven weekday slots per week. Start and end times travel as epoch seconds in Int form and
 * are widened to Long before being turned into dates.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.month

import com.github.terrakok.modo.newStack
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalField
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.charts.data.BarEntry
import ru.talvitix.android.data.network.unionreports.UnionReportsDto
import ru.talvitix.android.data.network.unionreports.toUnionReports
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.ReportsInteractor
import ru.talvitix.android.domain.unionReports.UnionReport
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.SleepReportItem
import ru.talvitix.android.presentation.reports.barchart.model.DaysEnum
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.toMillis
import ru.talvitix.android.util.ext.toSeconds
import ru.talvitix.android.util.ext.reportsLastMonth
import ru.talvitix.android.util.ext.MoshiHolder

/**
 * Starts from the restored state when one is given, otherwise from Loading, and construction
 * triggers a load through init.
 */
class MonthViewModel @Inject constructor(
    restoredState: MonthState?,
    val params: ReportsScreenParams,
    private val reportsInteractor: ReportsInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val userInteractor: UserInteractor,
    private val prefs: Prefs,

    ) : BaseViewModel<MonthState>(
    restoredState ?: MonthState.Loading
) {
    /**
     * One-based page being shown. Only getPrevPage and getNextPage change it, and getUnionReports
     * compares against it to discard late responses.
     */
    private var currentPage = 1
    /**
     * Taken from the last response's pagination. It stays 1 until a response arrives, so
     * getNextPage does nothing before then.
     */
    private var totalPages = 1
    private val minPage = 1
    /**
     * Page shown before the last navigation. setErrorState compares it with currentPage to tell
     * whether the user moved back or forward.
     */
    private var preCurrentPage = 1

    init {
        loadData()
    }


    /**
     * Demo path: parses the bundled month sample with Moshi and shows it without a device or
     * network. The range runs from the last sleepInfo entry's endTime to the first one's, and
     * falls back to calculateStartTime/calculateEndTime when that chain yields null. A null report
     * leaves the state unchanged.
     */
    private fun getMockData() {
        val result = prefs.getJson(R.raw.month_union_example)
        val adapter = MoshiHolder.instance.adapter(UnionReportsDto::class.java)
        val unionReportsDto = adapter.fromJson(result)
        val unionReports = unionReportsDto?.toUnionReports()
        val validStartTime = unionReports?.report?.sleepInfo?.last()?.endTime
            ?: calculateStartTime()

        val validEndTime = unionReports?.report?.sleepInfo?.first()?.endTime
            ?: calculateEndTime()
        unionReports?.report?.let { report ->
            updateState { report.toState(validStartTime.toLong(), validEndTime.toLong()) }
        }
    }

    /**
     * Fetches one 30-item page for the default device, passing the local UTC offset. The range
     * starts from calculateStartTime/calculateEndTime and is replaced by the last and first
     * sleepInfo endTimes when sleepInfo is present.
     */
    private fun getUnionReports(currentPage: Int) = vmScopeErrorHandled.launch {

        var validStartTime = calculateStartTime()
        var validEndTime = calculateEndTime()

        updateState { MonthState.Loading }

        // With no default device the empty state is shown instead.
        val device = deviceInteractor.defaultDeviceOrNull() ?: run {
            updateState { emptyState(validStartTime.toLong(), validEndTime.toLong(), currentPage) }
            return@launch
        }
        val unionReports = reportsInteractor.getUnionReports(
            currentPage = currentPage,
            pageSize = 30,
            deviceName = device.deviceId,
            getSystemTimeZoneOffset(),
        )
        // A newer navigation changed currentPage while this request was in flight. Applying this
        // result would show the wrong page, so it is dropped.
        if (currentPage != this@MonthViewModel.currentPage) return@launch

        unionReports.report?.sleepInfo?.let {
            validStartTime = it.last().endTime
        }

        unionReports.report?.sleepInfo?.let {
            validEndTime = it.first().endTime
        }
        // Updated before any state is built, so toState and emptyState compute the has-next flag
        // against the fresh page count.
        totalPages = unionReports.pagination.totalPages

        // A response with a null report still updates totalPages first, so the empty state's
        // navigation flags match the server's pagination.
        if (unionReports.report == null) {
            updateState { emptyState(validStartTime.toLong(), validEndTime.toLong(), currentPage) }
        } else {
            unionReports.report?.let { report ->
                updateState {
                    report.toState(validStartTime.toLong(), validEndTime.toLong())
                }
            }
        }
    }


    /**
     * Maps a report into Loaded, with paging flags derived from currentPage, minPage and
     * totalPages. The startTime and endTime arguments only shape the charts and legend. Each chart
     * recomputes the same week grouping of that range and is then regrouped into seven weekday
     * slots.
     */
    private fun UnionReport.toState(startTime: Long, endTime: Long) = MonthState.Loaded(
        this@MonthViewModel.currentPage > minPage,
        this@MonthViewModel.currentPage < totalPages,
        this.sleepInfo.first().endTime.toLong(),
        this.sleepInfo.last().endTime.toLong(),
        this@MonthViewModel.currentPage == minPage,
        this.averageSleepScore,
        this.maxSleepScore,
        this.minSleepScore,
        this.maxHeartBeatRate,
        this.minHeartBeatRate,
        this.maxBreathRate,
        this.minBreathRate,
        this.maxBodyMovement,
        this.minBodyMovement,
        this.maxDuration,
        this.minDuration,
        this.averageSleepScore,
        this.averageDuration,
        this.averageHeartBeatRate,
        this.averageBreathRate,
        this.averageBodyMovement,
        this.sumWakeUpAllTime,
        this.sumLightSleepAllTime,
        this.sumInSleepAllTime,
        this.sumDeepSleepAllTime,

        this.averageSleepScore,
        this.averageDuration,
        this.averageHeartBeatRate,
        this.averageBreathRate,
        this.averageBodyMovement,
        groupingForBarChart(getDateForTargetMonth(startTime, endTime), getHeartGroupedData(this)),
        groupingForBarChart(getDateForTargetMonth(startTime, endTime), getBreathGroupedData(this)),
        groupingForBarChart(getDateForTargetMonth(startTime, endTime), getMovementsGroupedData(this)),
        groupingForBarChart(getDateForTargetMonth(startTime, endTime), getSleepSessionData(this)),
        groupingForBarChart(getDateForTargetMonth(startTime, endTime), getSleepEffectiveGroupedData(this)),
        getLegendText(getDateForTargetMonth(startTime, endTime)).orEmpty()

    )

    /**
     * Does nothing on page 1. Otherwise it records the old page for setErrorState and loads the
     * previous one.
     */
    fun getPrevPage() {
        vmScopeErrorHandled.launch {
            if (currentPage <= minPage) return@launch
            preCurrentPage = currentPage
            currentPage--
            getUnionReports(currentPage)
        }
    }

    /**
     * Does nothing once currentPage reaches totalPages, which is still 1 before the first
     * response.
     */
    fun getNextPage() {
        vmScopeErrorHandled.launch {
            if (currentPage >= totalPages) return@launch
            preCurrentPage = currentPage
            currentPage++
            getUnionReports(currentPage)
        }
    }

    /**
     * Also run from init. Outside demo mode it reloads currentPage, so calling it again retries
     * the page being shown.
     */
    fun loadData() {
        vmScopeErrorHandled.launch {
            if (params.demo) {
                getMockData()
            } else {
                getUnionReports(currentPage)
            }
        }
    }

    /**
     * Builds an Error state that still carries a date range and paging flags. On page 1 the
     * default range is used. Otherwise the page arguments depend on the last direction: after
     * going back they are currentPage - 1 and currentPage, and after going forward they are
     * currentPage and currentPage + 1. For example, moving from page 2 to 3 passes page 3 for the
     * start and page 4 for the end.
     */
    fun setErrorState() {
        updateState {
            when (currentPage) {
                1 -> {
                    MonthState.Error(
                        calculateStartTime().toLong(),
                        calculateEndTime().toLong(),
                        currentPage > minPage,
                        currentPage < totalPages,
                        currentPage == minPage
                    )
                }

                else -> {
                    when {

                        currentPage < preCurrentPage -> {
                            MonthState.Error(
                                calculateStartTime(currentPage = currentPage - 1).toLong(),
                                calculateEndTime(currentPage = currentPage).toLong(),
                                currentPage > minPage,
                                currentPage < totalPages,
                                currentPage == minPage
                            )
                        }
                        else -> {
                            MonthState.Error(
                                calculateStartTime(currentPage = currentPage).toLong(),
                                calculateEndTime(currentPage = currentPage + 1).toLong(),
                                currentPage > minPage,
                                currentPage < totalPages,
                                currentPage == minPage
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * When the state is Loaded, the result is reportsLastMonth() applied to its endTime and the
     * page argument is ignored. Otherwise, with no page it is the current time through toSeconds,
     * and with a page it is reportsLastMonth(page) of the current time.
     */
    fun calculateStartTime(currentPage: Int? = null): Int {
        return (state as? MonthState.Loaded)?.let {
            it.endTime.toMillis.fromMillisToCalendar()
        }?.reportsLastMonth()
            ?: if (currentPage == null) Calendar.getInstance().timeInMillis.toSeconds else {
                Calendar.getInstance().timeInMillis.fromMillisToCalendar().reportsLastMonth(currentPage)
            }
    }

    /**
     * Mirrors calculateStartTime but reads the Loaded startTime. Without a Loaded state it applies
     * reportsLastMonth to the current time with the given page, or 1.
     */
    fun calculateEndTime(currentPage: Int? = null): Int {
        return (state as? MonthState.Loaded)?.let {
            it.startTime.toMillis.fromMillisToCalendar()
        }?.reportsLastMonth() ?: Calendar.getInstance().timeInMillis.fromMillisToCalendar()
            .reportsLastMonth(currentPage ?: 1)
    }

    /**
     * Flags come from the given page rather than the field. For example, page 1 with totalPages 3
     * gives no previous page, a next page, and first-page true.
     */
    private fun emptyState(startTime: Long, endTime: Long, page: Int) = MonthState.Empty(
        startTime,
        endTime,
        page > minPage,
        page < totalPages,
        page == minPage,
    )

    private fun getSystemTimeZoneOffset(): String {
        // The offset in effect now includes daylight saving, and integer division drops minutes
        // toward zero, e.g. +5:30 gives "+5" and -3:30 gives "-3". Negative values already carry
        // their sign.
        val utcHours = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60 * 60)
        // A zero offset yields "+0".
        return if (utcHours >= 0) "+$utcHours" else "$utcHours"
    }


    /**
     * Wraps each Report in a SleepReportItem with the same times, id and history, plus the given
     * device type.
     */
    fun List<Report>.toReportItems(deviceType: DeviceType) =
        map { report ->
            SleepReportItem(
                startTime = report.startTime,
                endTime = report.endTime,
                id = report.id,
                history = report.history,
                deviceType = deviceType

            )
        }

    /**
     * Lists every local date from start to end inclusive in the system zone, then groups the dates
     * by week number. The inputs are seconds, hence the * 1000. groupBy keeps first-seen order, so
     * weeks come out in calendar order, and a start after the end yields an empty map. For
     * example, a month whose 1st is a Wednesday gives groups 1-5, 6-12, 13-19, 20-26 and 27-31.
     */
    private fun getDateForTargetMonth(
        startTime: Long,
        endTime: Long
    ): Map<Int, List<LocalDate>> {

        // Week numbers follow the Russian locale rules, so a week begins on Monday.
        val firstDayOfWeek: TemporalField = WeekFields.of(Locale.forLanguageTag("ru")).weekOfYear()

        val startLocalDate =
            Instant.ofEpochMilli(startTime * 1000).atZone(ZoneId.systemDefault()).toLocalDate()
        val endLocalDate =
            Instant.ofEpochMilli(endTime * 1000).atZone(ZoneId.systemDefault()).toLocalDate()

        val datesInRange = mutableListOf<LocalDate>()
        var current = startLocalDate

        while (!current.isAfter(endLocalDate)) {
            datesInRange.add(current)
            current = current.plusDays(1)
        }
        return datesInRange.groupBy { it.get(firstDayOfWeek) }
    }


    /**
     * Each metric builder makes one entry per item, drawing a missing value as 0 and labelling it
     * with the weekday of its endTime. It then reverses the list so the item the range starts
     * from, the last one, comes first and matches the ascending dates of getDateForTargetMonth.
     */
    private fun getSleepEffectiveGroupedData(unionReports: UnionReport): List<BarEntry> {

        return unionReports.sleepScoreArray.map {
            BarEntry(x = it.index, y = it.value?.toFloat() ?: 0f, data = getWeekDayStringForMonth(it.endTime))

        }.reversed()
    }

    private fun getHeartGroupedData(unionReports: UnionReport): List<BarEntry> {

        return unionReports.heartBeatRateArray.map {
            BarEntry(x = it.index, y = it.value?.toFloat() ?: 0f, data =getWeekDayStringForMonth(it.endTime), )
        }.reversed()
    }

    private fun getBreathGroupedData(unionReports: UnionReport): List<BarEntry> {
        return unionReports.breathRateArray.map {
            BarEntry(x = it.index, y = it.value?.toFloat() ?: 0f, data = getWeekDayStringForMonth(it.endTime))
        }.reversed()
    }

    private fun getMovementsGroupedData(unionReports: UnionReport): List<BarEntry> {
        return unionReports.bodyMovementTimesArray.map {
            BarEntry(x = it.index, y = it.value?.toFloat() ?: 0f, data =getWeekDayStringForMonth(it.endTime))
        }.reversed()
    }

    /**
     * Stacked bars with segments in the order deep, in-sleep, light, then wake-up time, each
     * defaulting to 0. The non-null yVals is what makes groupingForBarChart treat this series as
     * stacked.
     */
    private fun getSleepSessionData(unionReports: UnionReport): List<BarEntry> {
        return unionReports.sleepInfo.map {
            BarEntry(
                x = it.index,
                yVals = floatArrayOf(
                    it.sleepDuration?.deepSleepAllTime?.toFloat() ?: 0f,
                    it.sleepDuration?.inSleepAllTime?.toFloat() ?: 0f,
                    it.sleepDuration?.lightSleepAllTime?.toFloat() ?: 0f,
                    it.sleepDuration?.wakeUpAllTime?.toFloat() ?: 0f
                ),
                data =getWeekDayStringForMonth(it.endTime)
            )
        }.reversed()
    }

    /**
     * One label per week group: a single day gives "dd", and a longer week gives its first and
     * last day as "dd - dd", such as "27 - 31". A null map returns null, which toState turns into
     * an empty list.
     */
    private fun getLegendText(datesForTargetMonth: Map<Int, List<LocalDate>>?): List<String>? {
        val formatterDay = DateTimeFormatter.ofPattern("dd")

        return datesForTargetMonth?.entries?.map {
            if (it.value.size == 1) {
                it.value.first().format(formatterDay).toString()
            } else {
                it.value.first().format(formatterDay) + " - " + it.value.last()
                    .format(formatterDay)
            }
        }
    }


    /**
     * Turns one flat series into seven lists, one per weekday slot, each holding that slot's bar
     * for every week. Entries are consumed in order, one per date, so data needs at least as many
     * entries as the range has dates. Stacked mode is chosen if any entry has yVals, and its
     * fillers then use four zero segments.
     */
    private fun groupingForBarChart(
        datesForTargetMonth: Map<Int, List<LocalDate>>?,
        data: List<BarEntry>
    ): MutableList<MutableList<BarEntry>> {

        val parts = mutableListOf<MutableList<BarEntry>>()
        var x = 0
        val flag = data.any { it.yVals != null }

        datesForTargetMonth?.entries?.forEach {

            val part: MutableList<BarEntry> = mutableListOf()
            // x indexes data, not the date, so it keeps counting across weeks.
            it.value.forEach { _ ->

                part.add(
                    if (flag) {
                        BarEntry(
                            x = data.get(x).x,
                            yVals = data.get(x).yVals,
                            data = data.get(x).data
                        )
                    } else {
                        BarEntry(x = data.get(x).x, y = data.get(x).y, data = data.get(x).data)
                    }
                )

                x++
            }
            parts.add(part)
        }

        // Pad each week on the left so it sits centred within 7 slots
        val iterations = 1..parts.size
        for (iteration in iterations) {
            // Integer division: a 5-day week gets 1 leading filler, a 3-day week gets 2, and 6- or
            // 7-day weeks get none.
            val countNullable = (7 - parts.get(iteration - 1).size) / 2

            repeat(countNullable) {
                if (flag) {
                    parts.get(iteration - 1).add(
                        0, BarEntry(
                            x = 0f,
                            yVals = floatArrayOf(0f, 0f, 0f, 0f),
                        )
                    )
                } else {
                    parts.get(iteration - 1).add(0, BarEntry(x = 0f, y = 0f))
                }
            }
        }
        val chartData: MutableList<MutableList<BarEntry>> = mutableListOf()
        val iterationsList = 0..6

        // Transposes weeks into slots. A week with no entry at a slot index gets a zero filler, so
        // every slot list has exactly one entry per week. For example, weeks padded to sizes 6, 7,
        // 7, 7, 6 leave slot 6 with fillers for the first and last week.
        for (iterationList in iterationsList) {
            val partsForChart: MutableList<BarEntry> = mutableListOf()
            parts.forEach { barEntry ->
                barEntry.getOrNull(iterationList)?.let { partsForChart.add(it) } ?: kotlin.run {
                    if (flag) {
                        partsForChart.add(
                            BarEntry(
                                x = 0f,
                                yVals = floatArrayOf(0f, 0f, 0f, 0f),
                            )
                        )
                    } else {
                        partsForChart.add(BarEntry(x = 0f, y = 0f))
                    }
                }
            }
            chartData.add(partsForChart)
        }
        return chartData
    }

    /**
     * Logs the user out first, then replaces the navigation stack with the Welcome screen, so back
     * navigation cannot return here.
     */
    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }


    /**
     * endTime is in seconds. DayOfWeek ordinal runs from Monday 0 to Sunday 6 and indexes
     * DaysEnum.values() directly, so that enum's constants must start on Monday. The label comes
     * from the constant's string resource through prefs.
     */
    private fun getWeekDayStringForMonth(endTime: Int): String {
        val localDate = Instant.ofEpochMilli(endTime * 1000L)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        return with(DaysEnum.values()[localDate.dayOfWeek.ordinal]) {
            prefs.getString(nameRes)
        }
    }


}
