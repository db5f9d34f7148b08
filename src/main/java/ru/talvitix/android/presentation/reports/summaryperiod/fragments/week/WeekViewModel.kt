/*
 * Drives the weekly sleep summary screen: it requests one page of seven-period union reports for
 * the default device and turns the result into a WeekState for the UI. Each load runs through
 * getUnionReports, and its Job is kept in loadJob so that paging or reloading cancels the previous
 * request before starting a new one. Navigation moves currentPage between minPage and totalPages,
 * where totalPages comes from the last response's pagination. preCurrentPage records the page
 * before a move so setErrorState can choose a date range. In demo mode the report is read from a
 * bundled JSON resource instead, and it goes through the same conversion into chart lists and a
 * weekday legend.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.week

import android.annotation.SuppressLint
import com.github.terrakok.modo.newStack
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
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
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthState
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.toMillis
import ru.talvitix.android.util.ext.toSeconds
import ru.talvitix.android.util.ext.reportsLastWeek
import ru.talvitix.android.util.ext.MoshiHolder

/**
 * A restoredState, when given, becomes the initial state; otherwise the screen starts in
 * WeekState.Loading.
 */
class WeekViewModel @Inject constructor(
    restoredState: WeekState?,
    val params: ReportsScreenParams,
    private val reportsInteractor: ReportsInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val userInteractor: UserInteractor,
    private val prefs: Prefs
) :
    BaseViewModel<WeekState>(restoredState ?: WeekState.Loading) {

    /**
     * Page 1 is minPage: there hasPrevPage is false and isLastPage is true.
     */
    private var currentPage: Int = 1
    /**
     * Stays 1 until a response supplies pagination.totalPages, so getNextPage does nothing before
     * the first successful load and in demo mode.
     */
    private var totalPages: Int = 1
    private val minPage: Int = 1
    /**
     * Page shown before the latest getPrevPage or getNextPage; setErrorState compares it with
     * currentPage to learn which way the user moved.
     */
    private var preCurrentPage: Int = this.currentPage
    /**
     * The running getUnionReports coroutine is cancelled before each new load, so a request for a
     * page the user has left cannot go on to overwrite the state if it is still suspended.
     */
    private var loadJob: Job? = null

    /**
     * Loading starts on construction, so a restored state is replaced once the first request or
     * the demo data produces a new state.
     */
    init {
        loadData()
    }


    /**
     * Загружает сводный отчёт за неделю для страницы [page].
     * Если отчёта нет, выставляет пустое состояние.
     */

    @SuppressLint("SuspiciousIndentation")
    private fun getUnionReports(page: Int) = vmScopeErrorHandled.launch {

        // These Int-second fallbacks come from the no-argument calculateStartTime and
        // calculateEndTime, and are used when there is no device or the response has no report.
        val sourceDateFrom = calculateStartTime()
        val sourceDateTo = calculateEndTime()
        // Loading is set before the device lookup; with no default device the empty state is
        // shown instead.
        updateState { WeekState.Loading }
        val device = deviceInteractor.defaultDeviceOrNull() ?: run {
            updateState { emptyState(sourceDateFrom.toLong(), sourceDateTo.toLong()) }
            return@launch
        }
        val deviceId = device.deviceId
        val periodCount = 7
        // Sent as a whole-hour string such as "+3".
        val zone = getSystemTimeZoneOffset()
        val data = reportsInteractor.getUnionReports(page, periodCount, deviceId, zone)
        // realDateFrom takes the endTime of the last sleepInfo entry and realDateTo that of the
        // first, and each falls back to the computed range when the report is null.
        val realDateFrom = data.report?.sleepInfo?.last()?.endTime ?: sourceDateFrom
        val realDateTo = data.report?.sleepInfo?.first()?.endTime ?: sourceDateTo
        // Stored before toState or emptyState runs, since both compute hasNextPage from
        // totalPages; assigning it later would build the flags from the previous response's count.
        totalPages = data.pagination.totalPages

        data.report?.let {
            // The dates are handed over crosswise: the Loaded startTime gets the first entry's
            // endTime, its endTime gets the last entry's, and the legend starts from the last
            // entry's date.
            val unionReports = it.toState(
                reportProcessedDateFrom = realDateTo.toLong(),
                reportProcessedDateTo = realDateFrom.toLong()
            )
            updateState {
                unionReports
            }
        } ?: emptyState(realDateFrom.toLong(), realDateTo.toLong()).also { me -> updateState { me } }
    }

    /**
     * The flags follow currentPage rather than the requested page; e.g. with currentPage 2 and
     * totalPages 3, hasPrevPage and hasNextPage are true and isLastPage is false.
     */
    private fun emptyState(startTime: Long, endTime: Long) = WeekState.Empty(
        startTime = startTime,
        endTime = endTime,
        hasPrevPage = currentPage > minPage,
        hasNextPage = currentPage < totalPages,
        isLastPage = currentPage == minPage
    )

    /**
     * Если текущая страница больше минимальной, запоминает её как предыдущую,
     * уменьшает текущую страницу на 1 и загружает для неё отчёт.
     */
    fun getPrevPage() {
        // The bounds check and the page change run inside the launched coroutine; on page 1
        // nothing happens and loadJob is left untouched.
        vmScopeErrorHandled.launch {
            if (currentPage <= minPage) return@launch
            preCurrentPage = currentPage
            --currentPage
            loadJob?.cancel()
            loadJob = getUnionReports(currentPage)
        }
    }

    /**
     * Если текущая страница меньше общего числа страниц, запоминает её как предыдущую,
     * увеличивает текущую страницу на 1 и загружает для неё отчёт.
     */
    fun getNextPage() {

        // Blocked while currentPage equals totalPages, which includes the starting case where both
        // are 1 before any response.
        vmScopeErrorHandled.launch {
            if (currentPage >= totalPages) return@launch
            preCurrentPage = currentPage
            ++currentPage
            loadJob?.cancel()
            loadJob = getUnionReports(currentPage)
        }
    }

    /**
     * Copies the report's aggregates into WeekState.Loaded, several of them into more than one
     * field (averageSleepScore fills three, averageDuration two); the five chart lists and the
     * legend come from the helpers below.
     */
    private fun UnionReport.toState(
        reportProcessedDateFrom: Long,
        reportProcessedDateTo: Long,
    ): WeekState.Loaded {
        return WeekState.Loaded(
            hasPrevPage = currentPage > minPage,
            hasNextPage = currentPage < totalPages,
            startTime = reportProcessedDateFrom,
            endTime = reportProcessedDateTo,
            isLastPage = currentPage == minPage,
            averageSleepScore = averageSleepScore,
            sleepEffectMax = maxSleepScore,
            sleepEffectMin = minSleepScore,
            heartMax = maxHeartBeatRate,
            heartMin = minHeartBeatRate,
            breathMax = maxBreathRate,
            breathMin = minBreathRate,
            movementsMax = maxBodyMovement,
            movementsMin = minBodyMovement,
            sleepMax = maxDuration,
            sleepMin = minDuration,
            sleepEffectPercent = averageSleepScore,
            sleepSessionPercent = averageDuration,
            heartSessionPercent = averageHeartBeatRate,
            breathSessionPercent = averageBreathRate,
            movementsSessionPercent = averageBodyMovement,
            awakeDuration = sumWakeUpAllTime,
            lightDuration = sumLightSleepAllTime,
            inSleepDuration = sumInSleepAllTime,
            deepDuration = sumDeepSleepAllTime,
            sleepEffectivenessProgress = this.averageSleepScore,
            avgTime = this.averageDuration,
            averageHeartBeatRate = this.averageHeartBeatRate,
            averageBreathRate = this.averageBreathRate,
            averageBodyMovement = this.averageBodyMovement,
            heartChartList = getHeartGroupedData(this),
            breathChartList = getBreathGroupedData(this),
            movementsChartList = getMovementsGroupedData(this),
            sessionChartList = getSleepSessionData(this),
            scoreChartList = getSleepEffectiveGroupedData(this),
            legendTextList = getCustomLegend(reportProcessedDateTo)
        )
    }

    /**
     * Entry point for the first load and for retries: demo screens read bundled data, while other
     * screens cancel any running load and request currentPage again, so a retry reloads the page
     * the user moved to.
     */
    fun loadData() {
        vmScopeErrorHandled.launch {
            if (params.demo) {
                getMockData()
            } else {
                loadJob?.cancel()
                loadJob = getUnionReports(page = currentPage)
            }
        }
    }

    /**
     * With no response available, the error state's date range is derived from page numbers alone.
     */
    fun setErrorState() {
        updateState {
            // On page 1 the range is the same no-argument pair that the loader uses as its
            // fallback.
            if (currentPage == 1) {
                WeekState.Error(
                    startTime = calculateStartTime().toLong(),
                    endTime = calculateEndTime().toLong(),
                    hasPrevPage = currentPage > minPage,
                    hasNextPage = currentPage < totalPages,
                    isLastPage = currentPage == minPage
                )
            } else if (currentPage < preCurrentPage) {
                // Reached after a move back; e.g. going from page 3 to 2 gives
                // calculateStartTime(1) to calculateEndTime(2).
                WeekState.Error(
                    startTime = calculateStartTime(currentPage - 1).toLong(),
                    endTime = calculateEndTime(currentPage).toLong(),
                    hasPrevPage = currentPage > minPage,
                    hasNextPage = currentPage < totalPages,
                    isLastPage = currentPage == minPage
                )
            } else {
                // Reached after a move forward; e.g. going from page 2 to 3 gives
                // calculateStartTime(3) to calculateEndTime(4).
                WeekState.Error(
                    startTime = calculateStartTime(currentPage).toLong(),
                    endTime = calculateEndTime(currentPage + 1).toLong(),
                    hasPrevPage = currentPage > minPage,
                    hasNextPage = currentPage < totalPages,
                    isLastPage = currentPage == minPage
                )
            }

        }
    }

    /**
     * Время в секундах: по концу загруженного отчёта за месяц, иначе по текущему времени
     * и странице [currentPage]; без страницы возвращает текущее время.
     */
    fun calculateStartTime(currentPage: Int? = null): Int {
        // A stored endTime is read only when the state is a MonthState.Loaded; when
        // reportsLastWeek yields a value, the method returns it early, and callers widen the Int
        // result with toLong().
        val lastHistoryEndTime = (state as? MonthState.Loaded)?.endTime
        lastHistoryEndTime?.toMillis?.fromMillisToCalendar()?.reportsLastWeek()?.let { return it }

        return currentPage
            ?.let {
                Calendar.getInstance().timeInMillis.fromMillisToCalendar().reportsLastWeek(it)
            } ?: Calendar.getInstance().timeInMillis.toSeconds
    }

    /**
     * Время в секундах: по началу загруженного отчёта за месяц, иначе по текущему времени
     * и странице [currentPage] (по умолчанию 1).
     */
    fun calculateEndTime(currentPage: Int? = null): Int {
        val lastHistoryStartTime = (state as? MonthState.Loaded)?.startTime
        lastHistoryStartTime?.toMillis?.fromMillisToCalendar()?.reportsLastWeek()?.let { return it }

        // Unlike calculateStartTime, a missing page is treated as page 1 and still passed to
        // reportsLastWeek.
        return Calendar.getInstance().timeInMillis.fromMillisToCalendar()
            .reportsLastWeek(currentPage ?: 1)
    }

    // Смещение часового пояса в целых часах, например "+3"
    private fun getSystemTimeZoneOffset(): String = (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000).let {
        // getOffset includes daylight saving at the current moment, and integer division truncates
        // toward zero: 19800000 ms (+5:30) gives "+5", and -12600000 ms (-3:30) gives "-3", whose
        // minus sign comes from toString.
        if (it >= 0) "+$it" else it.toString()
    }

    /**
     * Wraps each Report in a SleepReportItem tagged with the given deviceType, keeping its times,
     * id, history and list order.
     */
    fun List<Report>.toReportItems(deviceType: DeviceType): List<SleepReportItem> {
        return map {
            SleepReportItem(
                startTime = it.startTime,
                endTime = it.endTime,
                id = it.id,
                history = it.history,
                deviceType = deviceType,
            )
        }
    }

    /**
     * Null scores become 0f bars rather than gaps; after reversal the last array element is drawn
     * first at x = 0.5, and each following bar sits one unit further right.
     */
    private fun getSleepEffectiveGroupedData(item: UnionReport): MutableList<BarEntry> {
        val barChartModelGroupedData = mutableListOf<BarEntry>()
        item.sleepScoreArray.map { it.value?.toFloat() ?: 0f }.reversed()
            .forEachIndexed { index, element ->
                barChartModelGroupedData.add(
                    BarEntry(
                        x = index + 0.5f,
                        y = element,
                        label = "Сон"
                    )
                )
            }
        return barChartModelGroupedData
    }

    /**
     * Same layout for heartBeatRateArray: [60, null, 70] gives bars (0.5, 70), (1.5, 0) and (2.5,
     * 60).
     */
    private fun getHeartGroupedData(item: UnionReport): MutableList<BarEntry> {
        val barChartModelGroupedData = mutableListOf<BarEntry>()
        item.heartBeatRateArray.map { it.value?.toFloat() ?: 0f }.reversed()
            .forEachIndexed { index, element ->
                barChartModelGroupedData.add(
                    BarEntry(
                        x = index + 0.5f,
                        y = element,
                        label = "Сердцебиение"
                    )
                )
            }
        return barChartModelGroupedData
    }

    /**
     * Same reversed, half-offset layout for breathRateArray.
     */
    private fun getBreathGroupedData(item: UnionReport): MutableList<BarEntry> {
        val nestedScrollGroupedChartModel = mutableListOf<BarEntry>()
        item.breathRateArray.map { it.value?.toFloat() ?: 0f }.reversed()
            .forEachIndexed { index, element ->
                nestedScrollGroupedChartModel.add(
                    BarEntry(
                        x = index + 0.5f,
                        y = element,
                        label = "Дыхание"
                    )
                )
            }
        return nestedScrollGroupedChartModel
    }

    /**
     * Same reversed, half-offset layout for bodyMovementTimesArray.
     */
    private fun getMovementsGroupedData(item: UnionReport): MutableList<BarEntry> {
        val barChartModelGroupedData = mutableListOf<BarEntry>()
        item.bodyMovementTimesArray.map { it.value?.toFloat() ?: 0f }.reversed()
            .forEachIndexed { index, element ->
                barChartModelGroupedData.add(
                    BarEntry(
                        x = index + 0.5f,
                        y = element,
                        label = "Движение"
                    )
                )
            }
        return barChartModelGroupedData
    }

    /**
     * Each sleepInfo entry becomes one stacked bar with segments ordered deep, in-sleep, light,
     * awake, and a null duration or part yields a zero segment. After reversal, bar 0 belongs to
     * the last entry, whose endTime also starts the legend.
     */
    private fun getSleepSessionData(item: UnionReport): MutableList<BarEntry> {
        val sleepSessionGroupedChartModel = mutableListOf<BarEntry>()
        item.sleepInfo.map { it.sleepDuration }
            .reversed()
            .forEachIndexed { index, element ->
                sleepSessionGroupedChartModel.add(
                    BarEntry(
                        x = index + 0.5f,
                        y = floatArrayOf(
                            element?.deepSleepAllTime?.toFloat() ?: 0f,
                            element?.inSleepAllTime?.toFloat() ?: 0f,
                            element?.lightSleepAllTime?.toFloat() ?: 0f,
                            element?.wakeUpAllTime?.toFloat() ?: 0f
                        ),
                        label = "Сеанс Сна"
                    )
                )
            }
        return sleepSessionGroupedChartModel
    }

    private fun getCustomLegend(startTime: Long): List<String> {
        // startTime is in seconds, so it is scaled to milliseconds and read as a date in the
        // device zone; seven consecutive dates follow, e.g. a Wednesday start gives Wednesday
        // through Tuesday.
        var currentDate = Instant.ofEpochMilli(startTime * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        val localDateList = mutableListOf<LocalDate>()
        for (i in 0..6) {
            localDateList.add(currentDate)
            currentDate = currentDate.plusDays(1L)
        }
        return localDateList.map {
            // DayOfWeek ordinals run from Monday (0) to Sunday (6), so DaysEnum is indexed by them
            // and needs at least seven entries in Monday-first order.
            prefs.getString(DaysEnum.values()[it.dayOfWeek.ordinal].nameRes)
        }
    }

    /**
     * Runs inside loadData's coroutine without the network and without setting totalPages, so
     * paging stays on the single page.
     */
    private fun getMockData() {
        val json = prefs.getJson(R.raw.week_union_example)
        val moshi = MoshiHolder.instance
        // If parsing yields null or the report is null, no state update happens.
        val union = moshi.adapter(UnionReportsDto::class.java).fromJson(json)?.toUnionReports()

        // Same date handling as the network path, including the crosswise hand-over to toState.
        val rawStartTime =
            union?.report?.sleepInfo?.last()?.endTime ?: calculateStartTime()
        val rawEndTime =
            union?.report?.sleepInfo?.first()?.endTime ?: calculateEndTime()

        union?.let {
            it.report?.let { unionReport ->
                val unionReportCombo = unionReport.toState(
                    reportProcessedDateFrom = rawEndTime.toLong(),
                    reportProcessedDateTo = rawStartTime.toLong()
                )
                updateState { unionReportCombo }
            }
        }
    }

    /**
     * Logout finishes before navigation, and newStack then replaces the stack with the Welcome
     * screen.
     */
    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }
}
