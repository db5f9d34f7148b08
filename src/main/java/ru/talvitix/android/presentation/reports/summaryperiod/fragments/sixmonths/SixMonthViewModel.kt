/*
 * Loads a combined sleep report, either from the server for the default device or from a bundled
 * example JSON in demo mode, and turns it into a SixMonthState for the reports screen.
 * Construction calls loadData, which picks the path, and the result becomes Empty or Loaded;
 * setErrorState replaces the state with Error from outside. toState builds Loaded by copying the
 * report's summary numbers and passing each per-entry array through one of five builders into
 * BarEntryData. groupingNewForBarChart then regroups those entries by month and position, and
 * getCustomLegend labels six months. Bounds are epoch seconds; when the data gives none,
 * calculateStartTime and calculateEndTime derive them from the current Loaded state or the clock.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths

import com.github.terrakok.modo.newStack
import com.squareup.moshi.JsonAdapter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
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
import ru.talvitix.android.presentation.reports.barchart.model.MonthsEnum
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.toMillis
import ru.talvitix.android.util.ext.toSeconds
import ru.talvitix.android.util.ext.reportsLast6Months
import ru.talvitix.android.util.ext.MoshiHolder

/**
 * A null restoredState starts the screen in Loading; params.demo chooses the example data, and
 * prefs supplies both the raw JSON and the localized month names.
 */
class SixMonthViewModel @Inject constructor(
    restoredState: SixMonthState?,
    val params: ReportsScreenParams,
    private val reportsInteractor: ReportsInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val userInteractor: UserInteractor,
    private val prefs: Prefs,
) : BaseViewModel<SixMonthState>(restoredState ?: SixMonthState.Loading) {

    /**
     * Loading runs on every construction, so a restored state is shown only until the load first
     * updates the state.
     */
    init {
        loadData()
    }


    /**
     * fromJson turns a JSON null into null, after which every later step short-circuits and the
     * state stays as it was. The bounds come from the last and then the first sleepInfo entry's
     * end time, in that order, and fall back to calculateStartTime and calculateEndTime.
     */
    private fun getMockData() {
        val json = prefs.getJson(R.raw.six_month_union_example)
        val jsonAdapter: JsonAdapter<UnionReportsDto> =
            MoshiHolder.instance.adapter(UnionReportsDto::class.java)
        val dto = jsonAdapter.fromJson(json)
        val data = dto?.toUnionReports()
        val startTime =
            data?.report?.sleepInfo?.last()?.endTime ?: calculateStartTime()
        val endTime = data?.report?.sleepInfo?.first()?.endTime ?: calculateEndTime()
        data?.report?.let { report ->
            updateState {
                report.toState(startTime.toLong(), endTime.toLong())
            }
        }
    }

    /**
     * Launches its own coroutine on vmScopeErrorHandled, so the coroutine started by loadData
     * returns right after this launch.
     */
    private fun getUnionReports() = vmScopeErrorHandled.launch {
        updateState { SixMonthState.Loading }

        val currentDevice = deviceInteractor.defaultDeviceOrNull()

        // With no default device the coroutine shows Empty and returns early.
        if (currentDevice == null) {
            updateState { SixMonthState.Empty(calculateStartTime().toLong(), calculateEndTime().toLong()) }
            return@launch
        }

        // The device id and the offset string from getSystemTimeZoneOffset, such as "+3", go with
        // the request.
        val data = reportsInteractor.getUnionReports(
            1,
            183,
            currentDevice.deviceId,
            getSystemTimeZoneOffset()
        )

        // The elvis covers a null report and a null or empty array.
        val startTime = data.report?.heartBeatRateArray?.firstOrNull()?.endTime
            ?: calculateStartTime()
        val endTime = data.report?.heartBeatRateArray?.lastOrNull()?.endTime
            ?: calculateEndTime()



        // Here both bounds come from calculateStartTime and calculateEndTime, because a null
        // report sends both elvis expressions to their fallbacks.
        if (data.report == null) {
            updateState { SixMonthState.Empty(startTime.toLong(), endTime.toLong()) }
        } else {
            data.report?.let { report ->
                updateState {
                    // The arguments are swapped, so toState receives the last heart-rate entry's
                    // end time as startTime and the first entry's as endTime, the same positions
                    // that getMockData takes from sleepInfo.
                    report.toState(endTime.toLong(), startTime.toLong())
                }
            }
        }
    }

    /**
     * With no sleepInfo the session bounds fall back to the range passed in, newest first as
     * sleepInfo gives them. The session bounds come from sleepInfo, while the legend uses the range
     * passed in.
     */
    private fun UnionReport.toState(startTime: Long, endTime: Long): SixMonthState.Loaded {

        // Example: for sleepInfo entries A then B, the state's startTime is A.endTime and its
        // endTime is B.startTime; a single entry gives its own end time and start time.
        val sessionStartTime = this.sleepInfo.firstOrNull()?.endTime?.toLong() ?: endTime
        val sessionEndTime = this.sleepInfo.lastOrNull()?.startTime?.toLong() ?: startTime

        // averageSleepScore fills three fields (averageSleepScore, sleepEffectPercent,
        // sleepEffectivenessProgress), and averageDuration fills both sleepSessionPercent and
        // avgTime, so these pairs and triples always match.
        return SixMonthState.Loaded(
            averageSleepScore = this.averageSleepScore,
            sleepEffectMax = this.maxSleepScore,
            sleepEffectMin = this.minSleepScore,
            heartMax = this.maxHeartBeatRate,
            heartMin = this.minHeartBeatRate,
            breathMax = this.maxBreathRate,
            breathMin = this.minBreathRate,
            movementsMax = this.maxBodyMovement,
            movementsMin = this.minBodyMovement,
            sleepMax = this.maxDuration,
            sleepMin = this.minDuration,
            sleepEffectPercent = this.averageSleepScore,
            sleepSessionPercent = this.averageDuration,
            heartSessionPercent = this.averageHeartBeatRate,
            breathSessionPercent = this.averageBreathRate,
            movementsSessionPercent = this.averageBodyMovement,
            awakeDuration = this.sumWakeUpAllTime,
            lightDuration = this.sumLightSleepAllTime,
            inSleepDuration = this.sumInSleepAllTime,
            deepDuration = this.sumDeepSleepAllTime,
            sleepEffectivenessProgress = this.averageSleepScore,
            avgTime = this.averageDuration,
            averageHeartBeatRate = this.averageHeartBeatRate,
            averageBreathRate = this.averageBreathRate,
            averageBodyMovement = this.averageBodyMovement,
            heartChartList = groupingNewForBarChart(getHeartGroupedData(this)),
            breathChartList = groupingNewForBarChart(getBreathGroupedData(this)),
            movementsChartList = groupingNewForBarChart(getMovementsGroupedData(this)),
            sessionChartList = groupingNewForBarChart(getSleepSessionData(this)),
            scoreChartList = groupingNewForBarChart(getSleepEffectiveGroupedData(this)),
            legendTextList = getCustomLegend(startTime, endTime),
            startTime = sessionStartTime.toLong(),
            endTime = sessionEndTime.toLong()
        )

    }

    /**
     * It is public, so the screen can reload. Each call launches a new coroutine: the demo path
     * parses inside it, and the live path launches once more.
     */
    fun loadData() {
        vmScopeErrorHandled.launch {
            if (params.demo) {
                getMockData()
            } else {
                getUnionReports()
            }
        }
    }

    /**
     * Falls back to the current time in seconds when state is not a SixMonthState.Loaded.
     */
    fun calculateStartTime(): Int {
        // The Loaded branch reads the state's endTime, while calculateEndTime reads startTime,
        // which mirrors the swapped bounds in toState; both hand the calendar to
        // reportsLast6Months.
        return (state as? SixMonthState.Loaded)?.let {
            val calendar = it.endTime.toMillis.fromMillisToCalendar()
            calendar.reportsLast6Months()
        } ?: Calendar.getInstance().timeInMillis.toSeconds
    }

    /**
     * Unlike calculateStartTime, the fallback also passes the current time through
     * reportsLast6Months, so the two fallbacks give different values even when nothing is loaded.
     */
    fun calculateEndTime(): Int {
        return (state as? SixMonthState.Loaded)?.let {
            val calendar = it.startTime.toMillis.fromMillisToCalendar()
            calendar.reportsLast6Months()
        } ?: run {
            val calendar = Calendar.getInstance().timeInMillis.fromMillisToCalendar()
            calendar.reportsLast6Months()
        }
    }

    /**
     * Builds the whole-hour offset string that getUnionReports sends with the request.
     */
    private fun getSystemTimeZoneOffset(): String {
        val timeZone = TimeZone.getDefault()
        val offset = timeZone.getOffset(System.currentTimeMillis())
        // Integer division truncates toward zero, so +5:30 becomes "+5" and -3:30 becomes "-3".
        // The current offset includes daylight saving, so the hour sent follows summer time.
        val offsetHours = offset / 3600000
        // A zero offset gives "+0", and a negative value already carries its minus sign, so
        // -18000000 ms gives "-5".
        return if (offsetHours >= 0) {
            "+$offsetHours"
        } else {
            "$offsetHours"
        }
    }

    /**
     * Copies each Report's times, id and history into a SleepReportItem, tags every item with the
     * same deviceType and keeps the input order.
     */
    fun List<Report>.toReportItems(deviceType: DeviceType): List<SleepReportItem> {
        return map { report ->
            SleepReportItem(
                report.startTime,
                report.endTime,
                report.id,
                report.history,
                deviceType
            )
        }
    }

    /**
     * Keeps the six distinct months with the highest month value and returns them in ascending
     * order of that value, with no year involved: months 2, 3 and 4 sort to 4, 3, 2 and reverse to
     * 2, 3, 4. A value v maps to the MonthsEnum entry with ordinal v - 1, and if there is none the
     * month's upper-cased name is used.
     */
    private fun getCustomLegend(weeksWithMonths: List<WeekWithMonth>): List<String> {
        val months = weeksWithMonths
            .map { it.month }
            .distinct()
            .sortedByDescending { it.value }
            .take(6)

        return months.map { month ->
            MonthsEnum.entries
                .firstOrNull { it.ordinal == month.value - 1 }
                ?.let { prefs.getString(it.resName) }
                ?: month.name.uppercase()
        }.reversed()
    }

    private fun groupingNewForBarChart(data: List<BarEntryData>): List<List<BarEntry>> {
        // An empty list gives no bars. The first entry alone decides whether every bar is
        // built from yVals (stacked) or from y.
        val useYVals = data.firstOrNull()?.bar?.yVals != null
        val groupedMonths = mutableListOf<MutableList<BarEntry>>()

        var xIndexCounter = 0
        // Months keep the order in which their first entry appears in data, which the builders
        // have reversed from the report's array order, while dates within a month are sorted in
        // ascending order. Grouping uses the calendar month alone, so entries from the same month
        // in different years share a group.
        data.groupBy { it.startTime.month }.forEach {
            val sortedData = it.value.sortedBy { weekData -> weekData.startTime }

            val currentMonth = mutableListOf<BarEntry>()
            sortedData.forEach { it ->

                if (useYVals) currentMonth.add(
                    BarEntry(
                        xIndexCounter.toFloat(),
                        it.bar.yVals,
                        it.bar.data
                    )
                )
                else
                    currentMonth.add(
                        BarEntry(
                            xIndexCounter.toFloat(),
                            it.bar.y,
                            it.bar.data
                        )
                    )

                // The x counter runs across all months, so months with 2 and 3 entries give bars
                // with x values 0, 1 and then 2, 3, 4.
                xIndexCounter++
            }
            groupedMonths.add(currentMonth)
        }

        // Pad the front of each month with empty bars to center its entries
        groupedMonths.forEach {
            // Integer division gives (6-2)/2 = 2 blanks for 2 entries, 0 for 5, and (6-7)/2 = 0
            // for 7; repeat does nothing for a count of zero or less. The padding bars get x 0 and
            // are not renumbered.
            val additionalEntriesCount = (6 - it.size) / 2
            val needData = "Нет данных"
            repeat(additionalEntriesCount) { _ ->
                if (useYVals)
                    // FloatArray(4) holds four zeros, so the padding bar has the same shape as a
                    // stacked session bar.
                    it.add(0, BarEntry(0f, FloatArray(4), data = needData))
                else it.add(0, BarEntry(0f, 0f, data = needData))
            }
        }

        // Regroup entries by position across months, filling gaps with empty bars
        val weekGroups = mutableListOf<List<BarEntry>>()

        // The outer index runs over the larger of the month count and the longest month, so no
        // entry is skipped. Group i holds the i-th entry of every month.
        val weekCount = maxOf(groupedMonths.size, groupedMonths.maxOfOrNull { it.size } ?: 0)
        // Example: three months padded to 4, 5 and 6 bars give six groups of three bars each; the
        // first month gets fillers at positions 4 and 5, and the second at position 5.
        for (weekIndex in 0 until weekCount) {
            val weekGroup = mutableListOf<BarEntry>()

            for (monthIndex in groupedMonths.indices) {
                val weekInMonth = groupedMonths[monthIndex].getOrNull(weekIndex)
                if (weekInMonth != null) {
                    weekGroup.add(weekInMonth)
                } else {
                    if (useYVals)
                        weekGroup.add(
                            BarEntry(
                                0f,
                                floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f),
                                color = null,
                                data = "Нет данных"
                            )
                        )
                    else
                        weekGroup.add(
                            BarEntry(
                                0f,
                                0f,
                                data = "Нет данных"
                            )
                        )
                }
            }

            weekGroups.add(weekGroup)
        }

        // The outer index is the position within a month and the inner index is the month, so
        // every inner list has exactly one bar per month.
        return weekGroups
    }


    private fun getCustomLegend(startTime: Long, endTime: Long): List<String> {
        val weekOfYearField = WeekFields.of(Locale.getDefault()).weekOfYear()
        // The inputs are epoch seconds, turned into dates in the device's default zone; endDate
        // alone decides the labels that are returned.
        val startDate =
            Instant.ofEpochMilli((startTime * 1000L)).atZone(ZoneId.systemDefault()).toLocalDate()
        val endDate =
            Instant.ofEpochMilli((endTime * 1000L)).atZone(ZoneId.systemDefault()).toLocalDate()

        val endMonth = endDate.month

        val allDates = generateSequence(startDate) { it.plusDays(1) }
            .takeWhile { it <= endDate }
            .toList()

        val countDaysInMonths = allDates.groupBy { date -> date.month }

        val countDaysInWeeks = countDaysInMonths.values.map { days ->
            days.groupBy { it[weekOfYearField] }
        }

        // Six month names going back from the end month, wrapping around the year
        val monthLegend = mutableListOf<String>()
        var index = endMonth.ordinal
        while (monthLegend.size < 6) {
            monthLegend.add(
                prefs.getString(
                    MonthsEnum.entries[index].resName
                )
            )
            // Ordinal 0 steps to 11. For a March end month the indices run 2, 1, 0, 11, 10, 9, so
            // after the reversal the labels run from October to March.
            index = if (index - 1 < 0) index + 11 else index - 1
        }



        return monthLegend.reversed()
    }

    /**
     * Each sleep-score entry becomes a bar with x from its index, y from its value (0 when null)
     * and the date-range string as data. Alongside it go the start and end dates in the default
     * zone and the start date's week of the week-based year for the default locale. Multiplying
     * Int seconds by 1000L widens to Long before the product is formed.
     */
    private fun getSleepEffectiveGroupedData(unionReport: UnionReport): List<BarEntryData> {
        val dataList = mutableListOf<BarEntryData>()

        unionReport.sleepScoreArray.forEach {
            val startTime =
                Instant.ofEpochMilli(it.startTime * 1000L).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            val endTime = Instant.ofEpochMilli(it.endTime * 1000L).atZone(ZoneId.systemDefault())
                .toLocalDate()
            val weekOfYearField = startTime[WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()]

            val bar = BarEntry(
                x = it.index,
                y = it.value?.toFloat() ?: 0f,
                data = getTimeIntervalString(it.startTime, it.endTime)
            )

            dataList.add(
                BarEntryData(
                    bar = bar,
                    startTime = startTime,
                    endTime = endTime,
                    weekIndex = weekOfYearField
                )
            )
        }

        // The reversal puts the entries in the opposite of the array order. groupingNewForBarChart
        // sorts again within each month, so this step mainly sets the order of the months.
        return dataList.reversed()
    }

    /**
     * Built the same way as getSleepEffectiveGroupedData, but fed from heartBeatRateArray.
     */
    private fun getHeartGroupedData(unionReport: UnionReport): List<BarEntryData> {
        val dataList = mutableListOf<BarEntryData>()

        unionReport.heartBeatRateArray.forEach {
            val startTime =
                Instant.ofEpochMilli(it.startTime * 1000L).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            val endTime = Instant.ofEpochMilli(it.endTime * 1000L).atZone(ZoneId.systemDefault())
                .toLocalDate()
            val weekOfYearField = startTime[WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()]

            val bar = BarEntry(
                x = it.index,
                y = it.value?.toFloat() ?: 0f,
                data = getTimeIntervalString(it.startTime, it.endTime)
            )

            dataList.add(
                BarEntryData(
                    bar = bar,
                    startTime = startTime,
                    endTime = endTime,
                    weekIndex = weekOfYearField
                )
            )
        }

        return dataList.reversed()
    }

    /**
     * Built the same way as getSleepEffectiveGroupedData, but fed from breathRateArray.
     */
    private fun getBreathGroupedData(unionReport: UnionReport): List<BarEntryData> {
        val dataList = mutableListOf<BarEntryData>()

        unionReport.breathRateArray.forEach {
            val startTime =
                Instant.ofEpochMilli(it.startTime * 1000L).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            val endTime = Instant.ofEpochMilli(it.endTime * 1000L).atZone(ZoneId.systemDefault())
                .toLocalDate()
            val weekOfYearField = startTime[WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()]

            val bar = BarEntry(
                x = it.index,
                y = it.value?.toFloat() ?: 0f,
                data = getTimeIntervalString(it.startTime, it.endTime)
            )

            dataList.add(
                BarEntryData(
                    bar = bar,
                    startTime = startTime,
                    endTime = endTime,
                    weekIndex = weekOfYearField
                )
            )
        }

        return dataList.reversed()
    }

    /**
     * Built the same way as getSleepEffectiveGroupedData, but fed from bodyMovementTimesArray.
     */
    private fun getMovementsGroupedData(unionReport: UnionReport): List<BarEntryData> {
        val dataList = mutableListOf<BarEntryData>()

        unionReport.bodyMovementTimesArray.forEach {
            val startTime =
                Instant.ofEpochMilli(it.startTime * 1000L).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            val endTime = Instant.ofEpochMilli(it.endTime * 1000L).atZone(ZoneId.systemDefault())
                .toLocalDate()
            val weekOfYearField = startTime[WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()]

            val bar = BarEntry(
                x = it.index,
                y = it.value?.toFloat() ?: 0f,
                data = getTimeIntervalString(it.startTime, it.endTime)
            )

            dataList.add(
                BarEntryData(
                    bar = bar,
                    startTime = startTime,
                    endTime = endTime,
                    weekIndex = weekOfYearField
                )
            )
        }

        return dataList.reversed()
    }

    /**
     * This is the only builder here that fills yVals, so the session chart comes out stacked. Its
     * four slots hold deep, in-sleep, light and wake-up time, in that order, each 0 when
     * sleepDuration or the field is null.
     */
    private fun getSleepSessionData(unionReport: UnionReport): List<BarEntryData> {
        val dataList = mutableListOf<BarEntryData>()

        unionReport.sleepInfo.forEach {
            val startTime =
                Instant.ofEpochMilli(it.startTime * 1000L).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            val endTime = Instant.ofEpochMilli(it.endTime * 1000L).atZone(ZoneId.systemDefault())
                .toLocalDate()
            val weekOfYearField = startTime[WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()]
            val bar = BarEntry(
                x = it.index,
                yVals = floatArrayOf(
                    it.sleepDuration?.deepSleepAllTime?.toFloat() ?: 0f,
                    it.sleepDuration?.inSleepAllTime?.toFloat() ?: 0f,
                    it.sleepDuration?.lightSleepAllTime?.toFloat() ?: 0f,
                    it.sleepDuration?.wakeUpAllTime?.toFloat() ?: 0f
                ),
                data = getTimeIntervalString(it.startTime, it.endTime),
            )

            dataList.add(
                BarEntryData(
                    bar = bar,
                    startTime = startTime,
                    endTime = endTime,
                    weekIndex = weekOfYearField
                )
            )
        }

        return dataList.reversed()
    }

    /**
     * Both inputs are epoch seconds. The result shows the first
     * argument's date, then the second's, for example "03.02-09.02".
     */
    private fun getTimeIntervalString(startSeconds: Int, endSeconds: Int): String {
        // The 1000L makes the product a Long; an Int product would overflow for any value beyond
        // 2,147,483 seconds.
        val endMillis = (endSeconds * 1000L)
        val startMillis = (startSeconds * 1000L)

        val formatter = DateTimeFormatter.ofPattern("dd.MM")

        // Dates follow the device's default zone, so the same seconds can print as different days
        // on devices set to different zones.
        val end =
            Instant.ofEpochMilli(endMillis).atZone(ZoneId.systemDefault()).toLocalDate()
        val start = Instant.ofEpochMilli(startMillis).atZone(ZoneId.systemDefault()).toLocalDate()

        val startFormat = start.format(formatter)
        val endFormat = end.format(formatter)

        return "$startFormat-$endFormat"
    }

    /**
     * The bounds come from calculateStartTime and calculateEndTime: from the loaded bounds when
     * the state is Loaded, and otherwise from the clock.
     */
    fun setErrorState() {
        updateState { SixMonthState.Error(calculateStartTime().toLong(), calculateEndTime().toLong()) }
    }

    /**
     * Inside one coroutine, logout is called before the navigation stack is replaced with the
     * Welcome screen.
     */
    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }


}
